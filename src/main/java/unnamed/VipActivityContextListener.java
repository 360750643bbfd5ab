/*
 * Hooks VipActivity's injection to context availability; unlike the other listeners, it does no
 * injected-flag check here and calls the activity's inject method each time the callback fires.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mitaro.wordmobile.ui.Hilt_VipActivity;

public final class VipActivityContextListener implements OnContextAvailableListener {
    public final Hilt_VipActivity activity;

    public VipActivityContextListener(Hilt_VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
