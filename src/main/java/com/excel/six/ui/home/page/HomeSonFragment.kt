package com.excel.six.ui.home.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.excel.six.R
import com.excel.six.constants.allClassImages
import com.excel.six.entities.ItemData
import com.excel.six.recycler.GridItemDecoration
import com.excel.six.recycler.deployAdapter

/**
 * Items and the click callback are constructor arguments, not Bundle arguments, so they do not
 * survive the system recreating this fragment through its no-argument path.
 */
class HomeSonFragment(
    private val items: List<ItemData>,
    private val onItemClick: (View, ItemData, Int) -> Unit
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_son, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val images = allClassImages
        // Pair each item with a class image, stopping at the shorter list
        val realItems = buildList {
            val itemIterator = items.iterator()
            val imageIterator = images.iterator()
            while (itemIterator.hasNext() && imageIterator.hasNext()) {
                val item = itemIterator.next()
                val image = imageIterator.next()
                add(ItemData(item.title, null, image, pid = item.pid))
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).also {
            // The span count passed to the decoration (2) must match the GridLayoutManager span
            // below, or the spacing will not fit the columns.
            it.addItemDecoration(GridItemDecoration(resources.getDimensionPixelSize(R.dimen.interval), 2))
        }.deployAdapter<ItemData>(R.layout.item_vertical, 3) {
            setLayoutManger(GridLayoutManager(requireContext(), 2))
            // A mutable copy is handed over, so changes the adapter makes do not reach realItems.
            setDataList(realItems.toMutableList())
            onItemClick(this@HomeSonFragment.onItemClick)
        }
    }

}
