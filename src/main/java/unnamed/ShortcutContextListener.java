/*
 * Runs ShortcutActivity's injection once its context becomes available, by casting the activity's
 * generated component to the shortcut component and handing it the activity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mitaro.wordmobile.ui.Hilt_ShortcutActivity;
import com.mitaro.wordmobile.ui.ShortcutActivity;

public final class ShortcutContextListener implements OnContextAvailableListener {
    public final Hilt_ShortcutActivity activity;

    public ShortcutContextListener(Hilt_ShortcutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so repeated context callbacks do nothing and injection
        // runs at most once per instance.
        if (!activity.injected) {
            activity.injected = true;
            ((ShortcutActivityComponent) activity.generatedComponent()).injectShortcutActivity((ShortcutActivity) activity);
        }
    }
}
