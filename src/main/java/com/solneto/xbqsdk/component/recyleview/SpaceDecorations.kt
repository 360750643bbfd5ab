/*
 * Item decorations that turn dp spacing into pixel offsets: a plain gap for linear lists, and a
 * grid gap split so that every column keeps the same width.
 */
package com.solneto.xbqsdk.component.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/** A gap of [spacing] dp between items of a linear list. */
class LinearSpaceDecoration(spacing: Float, orientation: Int) : LinearSpaceItemDecoration() {
    init {
        this.spacing = SizeUtils.dp2px(spacing)
        this.orientation = orientation
    }
}

/** Gaps of [hSpacing]/[vSpacing] dp between the cells of a grid (none at its edges); the span count is the layout manager's. */
class GridSpaceDecoration(hSpacing: Float, vSpacing: Float) : RecyclerView.ItemDecoration() {
    private val hGap = SizeUtils.dp2px(hSpacing)
    private val vGap = SizeUtils.dp2px(vSpacing)

    constructor(spanCount: Int, spacing: Float) : this(spacing, spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as ones being removed, get no offsets.
        if (pos < 0) return
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Each item is assumed to take one span. For example, with span 2 and hGap 24 px, column 0
        // gets left 0 and right 12, and column 1 gets left 12 and right 0, so the inner gap is 24
        // and the outer edges 0.
        val col = pos % span
        outRect.left = col * hGap / span
        outRect.right = hGap - (col + 1) * hGap / span
        // Only rows after the first get a top gap.
        if (pos >= span) outRect.top = vGap
    }
}
