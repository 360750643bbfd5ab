/*
 * Shows a loaded value in an ImageView and runs it when it is an Animatable. c passes the value to
 * the subclass's setResource, then remembers and starts it if it is Animatable. e, f and h drop
 * the value and show the given drawable instead. onStart and onStop restart and halt the
 * remembered animation, so it runs only between those calls.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends ui0<ImageView, Z> {
    @Nullable
    public Animatable animatable;

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void c(@NonNull Object obj) {
        setResource((Z) obj);
        if (obj instanceof Animatable) {
            // Kept so that h, onStart and onStop can reach the running animation later; a value
            // that is not Animatable clears the field below.
            this.animatable = (Animatable) obj;
            ((Animatable) obj).start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void e(@Nullable Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.a).setImageDrawable(drawable);
    }

    @Override
    public final void f(@Nullable Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.a).setImageDrawable(drawable);
    }

    @Override
    public final void h(@Nullable Drawable drawable) {
        // The old animation is stopped before the value is dropped, so a replaced Animatable is
        // not left running.
        super.h(drawable);
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.a).setImageDrawable(drawable);
    }

    /**
     * Subclasses put the value into the view here; null is passed each time the image is cleared.
     */
    public abstract void setResource(@Nullable Z resource);

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }
}
