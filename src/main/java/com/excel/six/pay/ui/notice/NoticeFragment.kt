/*
 * Shows a notice text with a toolbar back arrow, filling in the contact number saved under
 * "speaker_qq" when one is present.
 */
package com.excel.six.pay.ui.notice

import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.excel.six.R
import com.excel.six.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeFragment : Hilt_NoticeFragment() {
    override fun getLayout(): Int = R.layout.fragment_notice
    override fun getTitle(): String = getString(R.string.title_notice)

    override fun initialView() {
        toolbar?.also {
            it.setNavigationIcon(R.drawable.ic_arrow_back)
            it.setNavigationOnClickListener { findNavController().navigateUp() }
        }
        // The value is read each time the view is built, so a newly saved number appears on the
        // next visit.
        val qq = quick.decodeString("speaker_qq")
        // Put the configured QQ contact in place of the default one in the notice text
        val string =
            if (qq.isBlank()) resources.getString(R.string.notice)
            else resources.getString(R.string.notice).replace("1234567890", qq)
        requireView().findViewById<TextView>(R.id.noticeText).text = string
    }
}
