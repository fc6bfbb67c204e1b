/*
 * Displays the privacy page. The toolbar back arrow navigates up, and the text view shows the app
 * name immediately followed by the privacy text resource, with no separator.
 */
package com.excel.six.ui.mine.page

import androidx.navigation.findNavController
import com.excel.six.R
import com.excel.six.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import android.widget.TextView

@AndroidEntryPoint
class PrivacyFragment : Hilt_PrivacyFragment() {
    private val priText get() = requireView().findViewById<TextView>(R.id.priText)

    override fun getTitle(): String {
        return getString(R.string.title_privacy)
    }

    override fun initialView() {
        // The toolbar may be null, in which case no back arrow is set up.
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        priText.text = "${resources.getString(R.string.app_name)}${resources.getString(R.string.private_text)}"
    }

    override fun getLayout() = R.layout.fragment_privacy

}
