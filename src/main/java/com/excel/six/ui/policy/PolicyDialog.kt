/*
 * Builds a policy consent dialog whose message comes from R.string.dialog, with two fixed
 * character ranges turned into blue links that have no underline. onStart sets the window to full
 * width, stops the dialog from being cancelled, builds the links and wires both buttons, and it
 * does this again every time the fragment starts. Confirm passes false for "start_flag" to quick
 * before dismissing, while cancel only dismisses. Each link dismisses the dialog and navigates to
 * the policy screen with the "title" and "message" arguments that PolicyFragment reads.
 */
package com.excel.six.ui.policy

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import com.excel.six.R
import com.excel.six.tools.Quick

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Singleton

@AndroidEntryPoint
@Singleton
class PolicyDialog @Inject constructor(
) : Hilt_PolicyDialog() {
    @Inject
    lateinit var quick: Quick
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_fragment_policy, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Clears the window's default background so that only the inflated layout is visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isCancelable = false
            initialText()
            findViewById<Button>(R.id.cancelButton).setOnClickListener { dismiss() }
            findViewById<Button>(R.id.confirmButton).setOnClickListener {
                quick.encode("start_flag", false)
                dismiss()
            }
        }
    }

    private fun initialText() {
        val msg = getString(R.string.dialog)
        val spanString = SpannableString(msg)
        // Both links are blue.
        val spanColorFuwu = ForegroundColorSpan(Color.BLUE)
        val spanColorYinsi = ForegroundColorSpan(Color.BLUE)
        // Character ranges of the service agreement and privacy policy links inside R.string.dialog
        spanString.setSpan(spanColorFuwu, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // The end index is exclusive, so 17..23 covers indices 17–22 and 24..30 covers 24–29,
        // which is six characters each, and index 23 between them stays plain. R.string.dialog
        // needs at least 30 characters, or setSpan throws.
        spanString.setSpan(spanColorYinsi, 24, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val spanClickFuwu: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                dismiss()
                // Every "***" in R.string.fuwu becomes the app name, and the "###公司" placeholder
                // is replaced before the text is passed on.
                findNavController().navigate(
                    R.id.action_global_policyFragment, bundleOf(
                        "title" to "用户协议",
                        "message" to getString(R.string.fuwu).replace("***", getString(R.string.app_name))
                            .replace("###公司", "示例应用工作室")
                    )
                )
            }

            // Because super is not called, ClickableSpan's default link colour and underline are
            // not applied, so the blue comes only from the separate ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val spanClickYinsi: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                dismiss()
                // Follows the same flow as the first link, but uses R.string.yinsiMsg and its own
                // title.
                findNavController().navigate(
                    R.id.action_global_policyFragment, bundleOf(
                        "title" to "隐私政策",
                        "message" to getString(R.string.yinsiMsg).replace("***", getString(R.string.app_name))
                            .replace("###公司", "示例应用工作室")
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        spanString.setSpan(spanClickFuwu, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spanString.setSpan(spanClickYinsi, 24, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Hides the highlight that LinkMovementMethod draws on a tapped link.
        requireView().findViewById<TextView>(R.id.messageText).highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod, the TextView does not pass taps to ClickableSpan.onClick.
        requireView().findViewById<TextView>(R.id.messageText).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.messageText).text = spanString
    }
}
