/*
 * Shows one grid page of courses. The item list is stored in the fragment's arguments, paired with
 * class images when the view is created, and handed to a two-column adapter whose clicks go to
 * onItemClick. Reading items back from the arguments rather than from a field keeps the list
 * available after the fragment is rebuilt from saved state.
 */
package com.excel.six.ui.home.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.excel.six.BR
import com.excel.six.R
import com.excel.six.constants.allClassImages
import com.excel.six.entities.ItemData
import com.excel.six.recycler.GridItemDecoration
import com.excel.six.recycler.deployAdapter

/**
 * The items are kept in the Bundle arguments, so a page the system recreates through the
 * no-argument path shows them again; its clicks then open the course's video as the home page's do.
 */
class HomeSonFragment(
    items: List<ItemData> = emptyList(),
    private val onItemClick: (View, ItemData, Int) -> Unit = { view, item, _ ->
        view.findNavController().navigate(R.id.action_mainFragment_to_videoFragment, bundleOf("pid" to item.pid))
    }
) : Fragment() {
    // The list is copied into an ArrayList because the Bundle stores a parcelable array list, so
    // ItemData must be Parcelable.
    init { arguments = bundleOf("items" to ArrayList(items)) }
    // Read from the arguments on each access; the !! throws if the "items" entry is missing.
    private val items get() = requireArguments().getParcelableArrayList<ItemData>("items")!!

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
            // The span count of 2 passed here must match the two columns of the GridLayoutManager
            // below.
            it.addItemDecoration(GridItemDecoration(resources.getDimensionPixelSize(R.dimen.interval), 2))
        }.deployAdapter<ItemData>(R.layout.item_vertical, BR.itemData) {
            setLayoutManger(GridLayoutManager(requireContext(), 2))
            setDataList(realItems.toMutableList())
            // Forwards clicks to the constructor's handler, which is the home page's lambda or,
            // after recreation, the default one.
            onItemClick(this@HomeSonFragment.onItemClick)
        }
    }

}
