/*
 * Interpolator that picks one of two Transition curves by a fixed mode.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class TransitionInterpolator implements Interpolator, EasingCurve {
    public final int mode;
    public TransitionInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float f) {
        // Mode 0 uses a; every other value uses h.
        if (this.mode == 0) {
            return Transition.a(f);
        }
        return Transition.h(f);
    }
}
