package com.excel.six.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Named after the gap's shape: spaceVertical is the upright strip after each item (right side),
 * spaceHorizontal the flat strip below it.
 */
class SpacesItemDecoration(private val spaceVertical: Int, private val spaceHorizontal: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Every item, the last one too, gets both gaps; left and top stay 0, so the first column and
     * row sit flush with the list's edge.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, spaceVertical, spaceHorizontal)
    }
}
