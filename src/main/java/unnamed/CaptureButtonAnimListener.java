/*
 * When the capture button's animation starts, it calls f() on the button's u if that is set, then
 * sets the button's field a to 5. The end callback only runs the default handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.lib.camerax.widget.CaptureButton;

public final class CaptureButtonAnimListener extends AnimatorListenerAdapter {
    public final CaptureButton captureButton;

    public CaptureButtonAnimListener(CaptureButton captureButton) {
        this.captureButton = captureButton;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        CaptureButton captureButton = this.captureButton;
        n8 captureListener = captureButton.u;
        if (captureListener != null) {
            captureListener.f();
        }
        // This write comes after the listener call, so the listener still sees the value of a from
        // before the animation.
        captureButton.a = 5;
    }
}
