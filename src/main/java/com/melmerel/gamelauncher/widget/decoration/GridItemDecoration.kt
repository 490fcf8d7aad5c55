package com.melmerel.gamelauncher.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even [spacing] (px) between the cells of a grid of [spanCount] columns. [includeEdge] also puts
 * it at the left and right edges, [includeVerticalEdge] above the first row and below the last.
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val includeVerticalEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
        val itemCount = state.itemCount
        val lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount
        if (position >= spanCount || includeVerticalEdge) outRect.top = spacing
        if (includeVerticalEdge && position >= lastRowStart) outRect.bottom = spacing
    }
}
