/*
 * Displays a feedback page whose toolbar back arrow navigates up. In this code, tapping submit
 * only runs a timed sequence: a progress dialog for two seconds, then a success dialog with a
 * confirm button.
 */
package com.excel.six.ui.mine.page

import android.app.ProgressDialog
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.excel.six.R
import com.excel.six.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OpinionFragment : Hilt_OpinionFragment() {
    private val commitBtn get() = requireView().findViewById<View>(R.id.commitBtn)

    override fun getTitle(): String {
        return getString(R.string.title_opinion)
    }

    override fun initialView() {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        commitBtn.setOnClickListener {
            // The fragment's lifecycle scope cancels the delay if the fragment is destroyed. Each
            // tap launches its own coroutine with its own pair of dialogs.
            lifecycleScope.launch {
                // Blank title; the dialog stays up for the two-second delay and is then dismissed
                // before the success dialog appears.
                val dialog = ProgressDialog.show(context, "", "提交中...")
                delay(2000)
                dialog.dismiss()
                AlertDialog.Builder(requireContext()).setMessage("提交成功").setPositiveButton("确认", null).show()
            }
        }
    }

    override fun getLayout() = R.layout.fragment_opinion

}
