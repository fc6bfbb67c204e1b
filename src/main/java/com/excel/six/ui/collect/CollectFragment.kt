/*
 * Shows the saved collection in a two-column grid. initialView asks the view model to load it and
 * wires the adapter, and initialSubscribe replaces the adapter's items whenever the loaded list
 * arrives. Tapping an item opens the video screen with its pid, and the clear button deletes the
 * stored collection and empties the grid.
 */
package com.excel.six.ui.collect

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.excel.six.R
import com.excel.six.entities.ItemData
import com.excel.six.recycler.GridItemDecoration
import com.excel.six.recycler.RecyclerAdapter
import com.excel.six.recycler.deployAdapter
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class CollectFragment : Hilt_CollectFragment() {
    /**
     * Looked up through requireView on every access, so these are only usable while the view
     * exists.
     */
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private val clearFlaButton get() = requireView().findViewById<View>(R.id.clearFlaButton)
    private val hitTextView get() = requireView().findViewById<View>(R.id.hitTextView)
  private val model: CollectViewModel by viewModels()
  private lateinit var adapter: RecyclerAdapter<ItemData>

  override fun getLayout() = R.layout.collect_fragment

  override fun getTitle() = getString(R.string.titile_collect)

  override fun initialView() {
    toolbar?.apply {
      setNavigationIcon(R.drawable.ic_arrow_back)
      setNavigationOnClickListener { findNavController().navigateUp() }
    }
    model.obtainCollect()
    // Two columns here match the span count of the GridLayoutManager below.
    recyclerView.addItemDecoration(
      GridItemDecoration(
        resources.getDimensionPixelSize(R.dimen.interval),
        2
      )
    )
    adapter = recyclerView.deployAdapter<ItemData>(
      R.layout.item_vertical, 3
    ) {
      setLayoutManger(GridLayoutManager(context, 2))
      onItemClick { _, item, _ ->
        findNavController().navigate(
          R.id.action_collectFragment_to_videoFragment, bundleOf(
            "pid" to item.pid
          )
        )
      }
    }
    // The view model's list is not updated here, so the grid and the hint are changed directly.
    clearFlaButton.setOnClickListener { _ ->
      quick.remove("collection")
      adapter.dataList.clear()
      adapter.notifyDataSetChanged()
      hitTextView.visibility = View.VISIBLE
    }
  }

  override fun initialSubscribe() {
    model.collects.observe(viewLifecycleOwner) {
      // An empty list only shows the hint and leaves any items already in the adapter.
      if (it.isEmpty()) {
        hitTextView.visibility = View.VISIBLE
      } else {
        hitTextView.visibility = View.GONE
        adapter.dataList.clear()
        adapter.dataList.addAll(it)
        adapter.notifyDataSetChanged()
      }

    }
  }
}
