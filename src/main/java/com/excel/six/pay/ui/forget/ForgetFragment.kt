/*
 * Drives the password-reset screen. Taps on the send-code label and the submit button go to
 * ForgetViewModel, and the protocol link navigates away. The view model's LiveData streams come
 * back as toasts and as updates to the send-code label. Each view lookup is a getter that calls
 * requireView(), so it only works while the view exists: inside initialView and in observers tied
 * to viewLifecycleOwner.
 */
package com.excel.six.pay.ui.forget

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.excel.six.R
import com.excel.six.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import android.widget.EditText
import android.widget.TextView

@AndroidEntryPoint
class ForgetFragment : Hilt_ForgetFragment() {
    /**
     * Every access runs findViewById again on the current view, so nothing is cached and a
     * recreated view is picked up.
     */
    private val senCodeText get() = requireView().findViewById<TextView>(R.id.senCodeText)
    private val phoneEditText get() = requireView().findViewById<EditText>(R.id.phoneEditText)
    private val pswEditText get() = requireView().findViewById<EditText>(R.id.pswEditText)
    private val codeEditText get() = requireView().findViewById<EditText>(R.id.codeEditText)
    private val editButton get() = requireView().findViewById<View>(R.id.editButton)
    private val protocolText get() = requireView().findViewById<View>(R.id.protocolText)


    /**
     * Scoped to this fragment, so a running countdown survives a configuration change and stops
     * when the fragment is finally destroyed.
     */
    private val viewModel by viewModels<ForgetViewModel>()

    override fun getTitle(): String {

        return getString(R.string.title_forget)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_forget
    }


    override fun initialView() {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        // The label is disabled during the countdown (see updateSendCode), so a tap cannot start a
        // second send.
        senCodeText.setOnClickListener {
            viewModel.sendCode(phoneEditText.text.toString())
        }
        // The code field is passed as raw text; the view model converts it to an Int.
        editButton.setOnClickListener {
            viewModel.modifyPwd(
                phoneEditText.text.toString(),
                pswEditText.text.toString(),
                codeEditText.text.toString()
            )
        }
        protocolText.setOnClickListener {
            findNavController().navigate(R.id.action_forgetFragment_to_protocolFragment)
        }
    }

    override fun initialSubscribe() {
        // Tying the observers to viewLifecycleOwner stops updates once the view is destroyed, so
        // the requireView getters are not reached without a view.
        viewModel.messageLiveData.observe(viewLifecycleOwner, Observer {
            toast(it)
        })

        viewModel.sendBtnLiveData.observe(viewLifecycleOwner, Observer {
            updateSendCode(it)
        })

        viewModel.resetLiveData.observe(viewLifecycleOwner, Observer {
        })
    }

    // The Boolean picks the colour and whether the label can be tapped; the text is shown as
    // given, e.g. "42s" during the countdown.
    private fun updateSendCode(status: Pair<Boolean, String>) {
        // The enabled state shows the accent colour and the disabled state shows grey.
        senCodeText.setTextColor(Color.parseColor(if (status.first) "#FD886A" else "#cccccc"))
        senCodeText.text = status.second
        senCodeText.isEnabled = status.first
    }

}
