/*
 * Spaces RecyclerView items by adding a fixed offset before every item except the first; the only
 * constructor sets a vertical orientation, so the gap always goes on top.
 */
package com.solneto.libtinymceeditor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 间距
     */
    public final int spacing;
    /**
     * 方向
     */
    public final int orientation;

    public LinearItemDecoration(int spacing) {
        this.spacing = spacing;
        orientation = RecyclerView.VERTICAL;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent,
                                     RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 and NO_POSITION (-1) get no offset; with spacing 8, item 0 gets top 0 and
        // item 1 gets top 8.
        if (position > 0) {
            if (orientation == RecyclerView.HORIZONTAL) {
                rect.left = spacing;
            } else if (orientation == RecyclerView.VERTICAL) {
                rect.top = spacing;
            }
        }
    }
}
