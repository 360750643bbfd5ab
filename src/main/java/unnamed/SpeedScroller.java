/*
 * A smooth scroller whose speed depends only on screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedScroller extends LinearSmoothScroller {
    public SpeedScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. At 480 dpi this gives 300/480 = 0.625 ms, so 1000 px takes about
        // 625 ms.
        return 300.0f / ((float) displayMetrics.densityDpi);
    }
}
