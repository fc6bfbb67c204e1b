package com.excel.six.binding

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Sets a text colour given as a string such as "#0490ED"; a null colour leaves the view as it is.
 */
@BindingAdapter("app:text_color")
fun setTextColor(textView: TextView, color: String?) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a non-null
    // value must be a valid colour.
    if (color != null) textView.setTextColor(Color.parseColor(color))
}
