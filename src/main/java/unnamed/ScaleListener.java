/*
 * Forwards each pinch step to the helper's scale handler, together with how far the focus point
 * moved since the previous step. onScaleBegin seeds the stored focus, so the first delta is
 * measured from where the pinch started.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Focus of the last forwarded step; onScaleBegin overwrites both values before they are used.
     */
    public float lastFocusX;
    public float lastFocusY = 0.0f;

    public final GestureHelper helper;

    public ScaleListener(GestureHelper helper) {
        this.helper = helper;
        this.lastFocusY = 0.0f;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // NaN or infinite factors return false, leaving the step unconsumed. Negative factors
        // return true but are not forwarded and don't move the stored focus.
        if (!(Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))) {
            if ((scaleFactor >= 0.0f ? 1 : 0) != 0) {
                // Each delta is current focus minus stored focus: a focus moving from x 100 to 110
                // passes dx 10.
                GestureHelper owner = this.helper;
                ((GestureController.ScaleHandler) owner.listener).onScale(
                        scaleGestureDetector.getScaleFactor(),
                        scaleGestureDetector.getFocusX(),
                        scaleGestureDetector.getFocusY(),
                        scaleGestureDetector.getFocusX() - this.lastFocusX,
                        scaleGestureDetector.getFocusY() - this.lastFocusY
                );
                this.lastFocusX = scaleGestureDetector.getFocusX();
                this.lastFocusY = scaleGestureDetector.getFocusY();
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        this.lastFocusX = scaleGestureDetector.getFocusX();
        this.lastFocusY = scaleGestureDetector.getFocusY();
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
