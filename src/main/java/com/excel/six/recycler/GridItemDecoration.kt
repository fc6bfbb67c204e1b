package com.excel.six.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal space around and between the cells of a grid; spanCount must match the layout manager's.
 */
class GridItemDecoration(private val space: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Example with space 12 and 3 columns: left and right come to 12/4, 8/8 and 4/12, so both
        // edges and every gap between cells are 12.
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        // Only the first row gets top space; every row adds space below, so the rows are spaced
        // evenly.
        if (position < spanCount) outRect.top = space
        outRect.bottom = space
    }
}
