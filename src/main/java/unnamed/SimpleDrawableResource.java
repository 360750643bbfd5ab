/*
 * Wraps a Drawable and estimates its size as width times height times 4, with a minimum of 1;
 * recycle does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class SimpleDrawableResource extends wf<Drawable> {
    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final int b() {
        Drawable drawable = this.a;
        // For example, 100 by 50 gives 20000. An intrinsic size of -1 in only one dimension makes
        // the product negative, so the floor of 1 applies.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    @NonNull
    public final Class<Drawable> c() {
        return (Class<Drawable>) this.a.getClass();
    }

    @Override
    public final void recycle() {
    }
}
