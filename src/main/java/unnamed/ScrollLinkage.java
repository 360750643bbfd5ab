/*
 * Ties a scrollable view to an offset: it decides whether the view can still scroll, animates a
 * remaining distance into it, and shifts header, footer, container, top and bottom views by a
 * shared y. startScroll records the distance an animation must cover, and onAnimationUpdate then
 * scrolls the view by the gap between successive animated values. findScrollTarget walks the view
 * tree under a touch point to pick the view that should scroll.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 滚动联动控制器
 */
public final class ScrollLinkage implements ScrollableContent, ValueAnimator.AnimatorUpdateListener {
    public View bottomView, scrollableView, targetView, topView;
    public final View containerView;
    /**
     * The last animated value applied, or the distance set by startScroll; each frame scrolls by
     * its gap to the new value.
     */
    public int pendingScroll = 0;
    public boolean downEnabled = true, upEnabled = true;
    public ScrollChecker scrollChecker = new ScrollChecker();

    public ScrollLinkage(@NonNull View view) {
        scrollableView = view;
        containerView = view;
        targetView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        try {
            // For example, pendingScroll 100, a next value of 80 and scaleY 1 give a scroll of
            // -20. Lists use scrollListBy so that their items move.
            float delta = (intValue - pendingScroll) * scrollableView.getScaleY();
            View view = scrollableView;
            if (view instanceof AbsListView) {
                ((AbsListView) view).scrollListBy((int) delta);
            } else {
                view.scrollBy(0, (int) delta);
            }
        } catch (Throwable throwable) {
            // Errors are printed and swallowed, and pendingScroll still advances, so the next
            // frame does not repeat this delta.
            throwable.printStackTrace();
        }
        pendingScroll = intValue;
    }

    public final ScrollLinkage startScroll(int dy) {
        View view = scrollableView;
        if (view == null || dy == 0) {
            return null;
        }
        // The distance is kept only if the view can move the matching way: a negative dy needs
        // canScrollVertically(1) and a positive dy needs canScrollVertically(-1). Otherwise null
        // tells the caller there is nothing to animate.
        if (!(dy < 0 && view.canScrollVertically(1)) && (!(dy > 0 && scrollableView.canScrollVertically(-1)))) {
            return null;
        }
        pendingScroll = dy;
        return this;
    }

    /**
     * Both checks look at their enable flag first and then ask the ScrollChecker about targetView,
     * not scrollableView.
     */
    public final boolean canScrollUp() {
        return upEnabled && scrollChecker.canScrollUp(targetView);
    }

    public final boolean canScrollDown() {
        return downEnabled && scrollChecker.canScrollDown(targetView);
    }

    public final void updateTranslations(int y, int headerId, int footerId) {
        // set when a header or footer view takes over the translation
        boolean translatedByEdge = false;
        View view = containerView;
        // -1 means no header. A positive y moves the header down; any other y returns a header
        // still shifted down to 0.
        if (headerId != -1) {
            View headerView = view.findViewById(headerId);
            if (headerView != null) {
                if (y > 0) {
                    headerView.setTranslationY(y);
                    translatedByEdge = true;
                } else if (headerView.getTranslationY() > 0.0f) {
                    headerView.setTranslationY(0.0f);
                }
            }
        }
        if (footerId != -1) {
            View footerView = view.findViewById(footerId);
            if (footerView != null) {
                if (y < 0) {
                    footerView.setTranslationY(y);
                    translatedByEdge = true;
                } else if (footerView.getTranslationY() < 0.0f) {
                    footerView.setTranslationY(0.0f);
                }
            }
        }
        // The container moves by y only if no header or footer took it. For example, y 30 with a
        // header found moves the header 30 and leaves the container at 0, while the top view gets
        // 30 and the bottom view 0.
        if (!translatedByEdge) {
            view.setTranslationY(y);
        } else {
            view.setTranslationY(0.0f);
        }
        View top = topView;
        if (top != null) {
            top.setTranslationY(Math.max(0, y));
        }
        View bottom = bottomView;
        if (bottom != null) {
            bottom.setTranslationY(Math.min(0, y));
        }
    }

    public static View findScrollTarget(View view, PointF pointF, View fallback) {
        if (!(view instanceof ViewGroup)) {
            return fallback;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        PointF childOffset = new PointF();
        // Children are checked from last to first, so the child drawn on top wins, and only the
        // first child under the point is searched.
        for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = viewGroup.getChildAt(childCount);
            if (ViewHelper.isTouchInView(viewGroup, childAt, pointF.x, pointF.y, childOffset)) {
                if (!(childAt instanceof ViewPager) && ViewHelper.isScrollableView(childAt)) {
                    return childAt;
                }
                // The point is shifted into the child's coordinates for the recursive call and
                // shifted back afterwards, leaving the caller's PointF as it was.
                pointF.offset(childOffset.x, childOffset.y);
                View findScrollTarget = findScrollTarget(childAt, pointF, fallback);
                pointF.offset(-childOffset.x, -childOffset.y);
                return findScrollTarget;
            }
        }
        return fallback;
    }
}
