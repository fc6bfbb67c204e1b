/*
 * Shows a phone-activation screen that reads a phone number and a verification code from text
 * fields and passes them to ActiveViewModel. Click listeners set in initialView call sendCode and
 * activePhone. initialSubscribe observes the view model's LiveData to show toasts, drive the
 * send-code label's countdown state, and navigate back once activation succeeds. The observers are
 * bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.excel.six.pay.ui.active

import android.graphics.Color
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.excel.six.R
import com.excel.six.base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActiveFragment : Hilt_ActiveFragment() {
    /**
     * The view model is scoped to this fragment through viewModels(), so it and its viewModelScope
     * countdown outlive view recreation.
     */
    private val model: ActiveViewModel by viewModels()


    override fun initialView() {
        requireView().findViewById<TextView>(R.id.senCodeText).setOnClickListener {
            // The fields are looked up at click time, so the values sent are whatever the user has
            // typed when the button is pressed.
            val phoneText = requireView().findViewById<TextInputEditText>(R.id.phoneEditText)
            model.sendCode(phoneText.text.toString())
        }
        requireView().findViewById<Button>(R.id.activePhoneButton).setOnClickListener {
            val phoneText = requireView().findViewById<TextInputEditText>(R.id.phoneEditText)
            val phone = phoneText.text.toString()
            val codeText = requireView().findViewById<TextInputEditText>(R.id.codeEditText)
            val code = codeText.text.toString()
            model.activePhone(phone, code)
        }
    }

    override fun initialSubscribe() {
        model.messageLiveData.observe(viewLifecycleOwner, Observer {
            toast(it)
        })
        model.activePhoneLiveData.observe(viewLifecycleOwner, Observer {
        })
        model.sendBtnLiveData.observe(viewLifecycleOwner, Observer {
            updateSendCode(it)
        })
        // Only a true value navigates back; a false value leaves the screen as it is.
        model.activePhoneLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                findNavController().navigateUp()
            }
        })
    }

    /**
     * status.first both enables the label and picks its color, and status.second is its text; for
     * example, (false, "42s") shows the countdown and makes the label unclickable.
     */
    private fun updateSendCode(status: Pair<Boolean, String>) {
        requireView().findViewById<TextView>(R.id.senCodeText)
            .setTextColor(Color.parseColor(
                if (status.first) {
                    "#FD3E3E"
                } else {
                    "#cccccc"
                }
            ))
        requireView().findViewById<TextView>(R.id.senCodeText).text = status.second
        requireView().findViewById<TextView>(R.id.senCodeText).isEnabled = status.first
    }

    override fun getLayout(): Int {
        return R.layout.active_fragment
    }

}
