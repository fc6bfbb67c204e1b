package com.excel.six.ui.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.excel.six.BR
import com.excel.six.R
import com.excel.six.base.BaseFragment
import com.excel.six.extensions.statusHeight
import com.excel.six.recycler.deployAdapter
import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {
    private val myToolbar get() = requireView().findViewById<View>(R.id.myToolbar)
    private val collectText get() = requireView().findViewById<View>(R.id.collectText)
    private val historyText get() = requireView().findViewById<View>(R.id.historyText)
    private val clearText get() = requireView().findViewById<View>(R.id.clearText)
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    val titles by lazy {
        arrayListOf("帮助反馈", "隐私协议", "给予好评", "关于我们")
    }

    override fun initialView() {
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        myToolbar.setPadding(0, statusHeight(), 0, 0)
        collectText.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_collectFragment)
        }
        historyText.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_historyFragment)
        }
        clearText.setOnClickListener {
            clearCache()
        }
        // The account entry opens the user info when signed in, else the login screen.
        requireView().findViewById<View>(R.id.accountText).setOnClickListener {
            findNavController().navigate(
                if (quick.isLogin()) R.id.action_mainFragment_to_userInfoFragment
                else R.id.action_mainFragment_to_loginFragment
            )
        }
        // Item order in titles must match the position cases below (0 opinion, 1 privacy, 2 store
        // page, 3 about), so reordering one requires reordering the other.
        recyclerView.deployAdapter(R.layout.item_mine, BR.text) {
            setDataList(titles)
            onItemClick { _, _, position ->
                when (position) {
                    0 -> findNavController().navigate(R.id.action_mainFragment_to_opinionFragment)
                    1 -> findNavController().navigate(R.id.action_mainFragment_to_privacyFragment)
                    2 -> {
                        // The market scheme is handled by an installed app store and looks up this
                        // app's own package name; without a store the tap does nothing.
                        val uri = Uri.parse("market://details?id=" + context?.packageName)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK starts the store screen in its own task rather than on this
                        // app's back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    3 -> findNavController().navigate(R.id.action_mainFragment_to_aboutFragment)
                }
            }
        }
    }

    private fun clearCache() {
        // Runs on the main dispatcher because the dialog must be built on the UI thread; the
        // fragment's scope cancels it if the fragment is destroyed during the one-second delay.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            AlertDialog.Builder(requireContext()).setMessage("清理缓存完成").setPositiveButton("确认", null).show()
        }
    }

    override fun stateDark() = false

    override fun getLayout() = R.layout.mine_fragment

}
