/*
 * Data-binding adapters that turn a Boolean selection flag into a background drawable and Double
 * amounts into price text prefixed with the yuan sign.
 */
package com.excel.six.pay.binding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.excel.six.R

@BindingAdapter("app:selected_background")
fun setSelectedBg(layout: ConstraintLayout, selected: Boolean) {
    layout.setBackgroundResource(if (selected) R.drawable.ic_huiyuan_bg_sel else R.drawable.ic_huiyuan_bg_nor)
}

@BindingAdapter("app:amount_text")
fun setAmount(textView: TextView, amount: Double) {
    // The Double uses Kotlin's default formatting, so 30.0 displays as ￥30.0, not ￥30.
    textView.text = "￥$amount"
}

@BindingAdapter("app:origin_text")
fun setOriginAmount(textView: TextView, amount: Double) {
    textView.text = "原价：￥$amount"
}
