/*
 * Gives each RecyclerView item except the first a fixed gap on its leading edge (left in
 * horizontal lists, top in vertical ones), so neighbours sit spacing pixels apart.
 */
package com.solneto.xbqsdk.component.recyleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing = 12;
    /**
     * The no-argument constructor keeps horizontal with 12, while the int constructor switches to
     * vertical.
     */
    public int orientation = LinearLayoutManager.HORIZONTAL;

    public LinearSpaceItemDecoration() {
    }

    public LinearSpaceItemDecoration(int spacing) {
        this.spacing = spacing;
        this.orientation = LinearLayoutManager.VERTICAL;
    }

    @Override
    final public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view with no adapter position yields -1, which fails the check below and gets no
        // offset.
        int itemPosition = parent.getChildAdapterPosition(view);

        //no spacing before the first item
        if (itemPosition > 0) {
            if (this.orientation == LinearLayoutManager.HORIZONTAL) {
                outRect.left = spacing;
            } else if (this.orientation == LinearLayoutManager.VERTICAL) {
                outRect.top = spacing;
            }
        }
    }
}
