/*
 * Injects WelcomeActivity once its context becomes available, by casting the activity's generated
 * component to the welcome component and passing it the activity. The injected flag is set before
 * injection, so repeated context callbacks do nothing and injection runs once per instance.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mitaro.wordmobile.Hilt_WelcomeActivity;
import com.mitaro.wordmobile.WelcomeActivity;

public final class WelcomeActivityContextListener implements OnContextAvailableListener {
    public final Hilt_WelcomeActivity activity;

    public WelcomeActivityContextListener(Hilt_WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((WelcomeActivityComponent) activity.generatedComponent()).injectWelcomeActivity((WelcomeActivity) activity);
        }
    }
}
