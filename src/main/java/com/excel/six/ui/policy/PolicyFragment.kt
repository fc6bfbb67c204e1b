/*
 * Shows the "title" and "message" arguments sent by PolicyDialog's links, with a back arrow that
 * navigates up.
 */
package com.excel.six.ui.policy

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController

import com.excel.six.R
import com.excel.six.base.BaseFragment

import android.widget.TextView

class PolicyFragment : BaseFragment() {
    override fun getTitle(): String {
        // "隐私协议" is used only when there is no "title" key, and requireArguments throws if the
        // fragment has no arguments.
        return requireArguments().getString("title", "隐私协议")
    }

    /**
     * Read once on first use, and a missing "message" shows empty text.
     */
    private val message by lazy {
        requireArguments().getString("message", "")
    }

    override fun getLayout() = R.layout.fragment_policy

    override fun initialView() {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        requireView().findViewById<TextView>(R.id.policyText).text = message

    }
}
