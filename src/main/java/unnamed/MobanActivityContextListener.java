/*
 * Runs MobanActivity's field injection the first time its context is available. It casts the
 * generated component to MobanActivityComponent, which that component must implement.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mitaro.wordmobile.ui.Hilt_MobanActivity;
import com.mitaro.wordmobile.ui.MobanActivity;

public final class MobanActivityContextListener implements OnContextAvailableListener {
    public final Hilt_MobanActivity activity;

    public MobanActivityContextListener(Hilt_MobanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Setting the flag before injecting makes any later callback skip injection.
            activity.injected = true;
            ((MobanActivityComponent) activity.generatedComponent()).injectMobanActivity((MobanActivity) activity);
        }
    }
}
