/*
 * Displays an about page. The toolbar's back arrow navigates up, and the name text shows the app
 * name, a space, V and the installed version name, all read when the view is set up.
 */
package com.excel.six.ui.mine.page

import androidx.navigation.findNavController
import com.excel.six.R
import com.excel.six.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import android.widget.TextView

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {
    private val nameTv get() = requireView().findViewById<TextView>(R.id.nameTv)

    override fun getTitle(): String {
        return getString(R.string.title_about)
    }

    override fun initialView() {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        // With app name Demo and version 1.0 this reads Demo V1.0; if the context is gone, the
        // null-safe chain yields null and the text ends in Vnull.
        nameTv.text = "${resources.getString(R.string.app_name)} V${context?.packageManager?.getPackageInfo(context?.packageName,0)?.versionName}"
    }

    override fun getLayout() = R.layout.fragment_about

}
