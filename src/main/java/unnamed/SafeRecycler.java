package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class SafeRecycler {
    public boolean busy;
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleMessageCallback());

    // Recycles right away unless a recycle is already running or the caller asks to defer; then posts to the main thread
    public final synchronized void recycleSafely(RecyclableResource<?> resource, boolean z) {
        // The method is synchronized and reentrant, so busy can only be true for a recycle() that
        // calls back in. That nested call, or any call with z set, is posted to the main looper
        // instead of recycling inside the running recycle.
        if (this.busy || z) {
            this.handler.obtainMessage(1, resource).sendToTarget();
        } else {
            this.busy = true;
            resource.recycle();
            this.busy = false;
        }
    }

    public static final class RecycleMessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Other message codes return false so the handler's own handling runs.
            if (message.what == 1) {
                ((RecyclableResource) message.obj).recycle();
                return true;
            }
            return false;
        }
    }
}
