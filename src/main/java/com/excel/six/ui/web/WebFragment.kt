package com.excel.six.ui.web

import android.webkit.WebView
import androidx.navigation.fragment.findNavController
import com.excel.six.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the page of the "url" argument, opened from the explore page's articles.
 */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment() {

    /**
     * The layout must contain a WebView with id webView.
     */
    override fun getLayout(): Int = R.layout.fragment_web

    override fun initialView() {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        // A missing "url" argument loads an empty string; a missing argument bundle throws from
        // requireArguments.
        requireView().findViewById<WebView>(R.id.webView).loadUrl(requireArguments().getString("url", ""))
    }
}
