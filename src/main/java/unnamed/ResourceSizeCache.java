/*
 * Size-bounded cache that sizes each value by its b() result, counting null as 1. Removed non-null
 * values go to the listener, and the cache shrinks on memory trim callbacks.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResourceSizeCache extends eu implements pv {
    public pv.a listener;

    @Override
    public final int b(@Nullable Object obj) {
        p70 resource = (p70) obj;
        return resource == null ? 1 : resource.b();
    }

    @Override
    public final void c(@NonNull Object obj, @Nullable Object value) {
        fs key = (fs) obj;
        p70 resource = (p70) value;
        pv.a removedListener = this.listener;
        // Nothing is forwarded without a listener or for a null value, and the key is never used.
        if (removedListener == null || resource == null) {
            return;
        }
        ((com.bumptech.glide.load.engine.e) removedListener).e.a(resource, true);
    }

    @SuppressLint({"InlinedApi"})
    public final void trimMemory(int trimLevel) {
        // Levels 40 and up (TRIM_MEMORY_BACKGROUND and worse) pass 0 to e. TRIM_MEMORY_UI_HIDDEN
        // (20), levels up to 39 and TRIM_MEMORY_RUNNING_CRITICAL (15) pass half of b, read under
        // the lock; for example, 100 becomes 50. Lower levels such as 5 or 10 change nothing.
        if (trimLevel >= 40) {
            e(0L);
        } else if (trimLevel >= 20 || trimLevel == 15) {
            long maxSize;
            synchronized (this) {
                maxSize = this.b;
            }
            e(maxSize / 2);
        }
    }

    public ResourceSizeCache(long size) {
        super(size);
    }
}
