/*
 * Collects a phone number and password for registration, each typed twice. The two confirmation
 * fields show a mismatch error as the user types. The register button compares the pairs again and
 * only then passes the values to the view model. The fragment subscribes to the view model,
 * showing its messages as toasts and moving to the user-info screen when registration succeeds.
 * Text links lead to the forget, login and protocol screens.
 */
package com.excel.six.pay.ui.register

import android.widget.Button
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.excel.six.R
import com.google.android.material.textfield.TextInputEditText

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment:Hilt_RegisterFragment() {
    override fun getLayout(): Int =
        R.layout.fragment_register

    /**
     * Scoped to this fragment, so it lives as long as the fragment, not just its view.
     */
    private val viewModel:RegisterViewModel by viewModels()

    override fun getTitle(): String =
        getString(R.string.title_register)

    override fun initialView() {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        requireView().findViewById<TextView>(R.id.forgetButton).apply {
            setOnClickListener {
                findNavController().navigate(R.id.action_registerFragment_to_forgetFragment)
            }
        }

        requireView().findViewById<TextView>(R.id.signText).apply {
            setOnClickListener {
                findNavController().navigate(R.id.action_registerFragment_to_loginFragment)
            }
        }

        requireView().findViewById<TextView>(R.id.protocolText).apply {
            setOnClickListener {
                findNavController().navigate(R.id.action_registerFragment_to_protocolFragment)
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.phoneCheckEditText).apply {
            // Runs only when this confirmation field changes, reading the phone field fresh each
            // time; for example, confirming "138" against phone "138" clears the error, while "13"
            // keeps it shown.
            doAfterTextChanged { text ->
                val phone = requireView().findViewById<TextInputEditText>(R.id.phoneEditText).text.toString()
                // Setting the error to null removes the message from the field.
                error = if (text.toString() == phone)
                    null
                else
                    "手机号不一致"
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.pswCheckEditText).apply {
            doAfterTextChanged { text ->
                val psw = requireView().findViewById<TextInputEditText>(R.id.pswEditText).text.toString()
                // The password pair works the same way as the phone pair: the error clears only
                // when both texts are equal.
                error = if (text.toString() == psw)
                    null
                else
                    "密码不一致"
            }
        }

        requireView().findViewById<Button>(R.id.registerButton).apply {
            setOnClickListener {
                checkInput()
            }
        }
    }

    /**
     * Reads all four fields at the moment of the click, not the values the listeners saw earlier.
     */
    private fun checkInput() {
        val phone = requireView().findViewById<TextInputEditText>(R.id.phoneEditText).text.toString()
        val pwd = requireView().findViewById<TextInputEditText>(R.id.pswEditText).text.toString()
        val phoneCheck = requireView().findViewById<TextInputEditText>(R.id.phoneCheckEditText).text.toString()
        val pwdChek = requireView().findViewById<TextInputEditText>(R.id.pswCheckEditText).text.toString()

        // A mismatch returns without any message; the only feedback is the error already set by
        // the field listener.
        if (phone != phoneCheck)
            return
        if (pwd != pwdChek)
            return

        // The returned Job is not kept, and the result comes back only through the LiveData
        // observed in initialSubscribe.
        viewModel.register(phone, pwd)
    }


    override fun initialSubscribe() {
        // Observing with viewLifecycleOwner ties each observer to the current view, so toasts and
        // navigation stop once the view is destroyed.
        viewModel.messageLiveData.observe(viewLifecycleOwner) { message ->
            toast(message)
        }

        // Each posted Unit triggers one navigation; the value itself carries nothing.
        viewModel.registerLiveData.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_registerFragment_to_userInfoFragment)
        }
    }
}
