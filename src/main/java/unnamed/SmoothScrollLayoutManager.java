/*
 * A linear layout manager whose smooth scrolls run at SpeedScroller's density-based speed.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

public final class SmoothScrollLayoutManager extends WrapContentLinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The superclass starts its own scroller first. startSmoothScroll then stops it and runs
        // the SpeedScroller, because a layout manager runs only one smooth scroller at a time.
        super.smoothScrollToPosition(recyclerView, state, position);
        RecyclerView.SmoothScroller speedScroller = new SpeedScroller(recyclerView.getContext());
        speedScroller.setTargetPosition(position);
        startSmoothScroll(speedScroller);
    }
}
