/*
 * Shows the login screen: the sign-in button reads the phone and password fields and hands them to
 * the view model, and three text links navigate to the register, forgot-password and protocol
 * screens. The toolbar back arrow pops the back stack. initialSubscribe then reacts to the model's
 * results: a login emission moves on to the user info screen, and every message is shown as a
 * short toast.
 */
package com.excel.six.pay.ui.login

import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.excel.six.R
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    private val model: LoginViewModel by viewModels()
    override fun getLayout(): Int = R.layout.fragment_login
    override fun getTitle(): String = getString(R.string.title_login)

    override fun initialView() {
        // The toolbar may be null, so the back arrow and its handler are set only when one exists.
        toolbar?.also {
            it.setNavigationIcon(R.drawable.ic_arrow_back);
            it.setNavigationOnClickListener { findNavController().navigateUp() }
        }
        requireView().findViewById<Button>(R.id.signUpButton).setOnClickListener {
            val phone =
                requireView().findViewById<TextInputEditText>(R.id.phoneEditText).text.toString()
            val psw =
                requireView().findViewById<TextInputEditText>(R.id.pswEditText).text.toString()
            // No checks are made here, so empty fields are sent as they are, and the result comes
            // back only through the LiveData observed in initialSubscribe.
            model.login(phone, psw)
        }
        requireView().findViewById<TextView>(R.id.registerText).setOnClickListener(
            Navigation.createNavigateOnClickListener(R.id.action_loginFragment_to_registerFragment))

        requireView().findViewById<TextView>(R.id.forgetText).setOnClickListener(
        Navigation.createNavigateOnClickListener(R.id.action_loginFragment_to_forgetFragment))

        requireView().findViewById<TextView>(R.id.protocolText).setOnClickListener(
        Navigation.createNavigateOnClickListener(R.id.action_loginFragment_to_protocolFragment))
    }


    override fun initialSubscribe() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a late result cannot touch a missing view.
        model.loginLiveData.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_loginFragment_to_userInfoFragment)
        }
        model.messageLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }
}
