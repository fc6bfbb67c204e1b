/*
 * Loads saved entries under the "history" key on an IO thread, then shows them on the main thread
 * in a two-column grid. Tapping an entry navigates to the video screen and passes its pid. A
 * floating button removes the stored key and empties the grid. If nothing is stored, only a hint
 * text is shown.
 */
package com.excel.six.ui.history

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.excel.six.BR
import com.excel.six.R
import com.excel.six.entities.ItemData
import com.excel.six.extensions.show
import com.excel.six.recycler.GridItemDecoration
import com.excel.six.recycler.RecyclerAdapter
import com.excel.six.recycler.deployAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    /**
     * Assigned only when the loaded list is non-empty. The clear button's listener is set after
     * this assignment, so that listener always finds it initialised.
     */
    private lateinit var adapter: RecyclerAdapter<ItemData>

    override fun getLayout(): Int = R.layout.fragment_history

    override fun initialView() {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        initialHistory()
    }

    private fun initialHistory() = lifecycleScope.launch(Dispatchers.Main) {
        val list = obtain()
        // On an empty list the coroutine returns before the grid, adapter and clear-button
        // listener are set up.
        if (list.isEmpty()) {
            requireView().findViewById<TextView>(R.id.hitTextView).show()
            return@launch
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.addItemDecoration(
            GridItemDecoration(
                resources.getDimensionPixelSize(R.dimen.interval),
                2
            )
        )
        adapter = recyclerView.deployAdapter<ItemData>(R.layout.item_vertical, BR.itemData) {
            layoutManger = GridLayoutManager(context, 2) //设置布局策略
            // Copied into a mutable list so the clear button can empty it in place.
            dataList = list.toMutableList()
            onItemClick { _, itemData, _ ->
                findNavController().navigate(
                    R.id.action_historyFragment_to_videoFragment,
                    bundleOf("pid" to itemData.pid)
                )
            }
        }
        requireView().findViewById<FloatingActionButton>(R.id.clearFlaButton).setOnClickListener {
            // Removal runs in its own coroutine, so the on-screen list clears at once without
            // waiting for storage.
            lifecycleScope.launch { clearHistory() }
            adapter.dataList.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Uses the same key that clearHistory removes.
     */
    private suspend fun obtain() = withContext(Dispatchers.IO) {
        quick.decodeList<ItemData>("history")
    }

    private suspend fun clearHistory() {
        withContext(Dispatchers.IO) {
            quick.remove("history")
        }
    }

    override fun getTitle(): String =
        "历史记录"

}
