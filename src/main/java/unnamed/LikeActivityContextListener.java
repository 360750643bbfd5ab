/*
 * Runs LikeActivity's field injection the first time its context is available. It casts the
 * generated component to LikeActivityComponent, which that component must implement.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mitaro.wordmobile.ui.Hilt_LikeActivity;
import com.mitaro.wordmobile.ui.LikeActivity;

public final class LikeActivityContextListener implements OnContextAvailableListener {
    public final Hilt_LikeActivity activity;

    public LikeActivityContextListener(Hilt_LikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Setting the flag first makes later callbacks skip injection.
            activity.injected = true;
            ((LikeActivityComponent) activity.generatedComponent()).injectLikeActivity((LikeActivity) activity);
        }
    }
}
