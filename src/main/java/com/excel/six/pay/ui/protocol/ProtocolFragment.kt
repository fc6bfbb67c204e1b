/*
 * Shows the protocol screen with its own layout and title, and makes the toolbar's back arrow
 * return to the previous navigation destination.
 */
package com.excel.six.pay.ui.protocol

import androidx.navigation.fragment.findNavController

import com.excel.six.R
import com.excel.six.base.BaseFragment

class ProtocolFragment: BaseFragment() {
    override fun getLayout(): Int =
        R.layout.fragment_protocol

    override fun getTitle(): String =
        getString(R.string.titile_protocol)

    override fun initialView() {
        // The toolbar is nullable, so the back arrow is wired only when the base class provides
        // one.
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
