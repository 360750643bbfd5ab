/*
 * Runs PlayCourseActivity's field injection the first time its context is available. It casts the
 * generated component to PlayCourseActivityComponent, which that component must implement.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mitaro.wordmobile.ui.Hilt_PlayCourseActivity;
import com.mitaro.wordmobile.ui.PlayCourseActivity;

public final class PlayCourseContextListener implements OnContextAvailableListener {
    public final Hilt_PlayCourseActivity activity;

    public PlayCourseContextListener(Hilt_PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Setting the flag before injecting means a repeated callback on the same activity
            // skips injection.
            activity.injected = true;
            ((PlayCourseActivityComponent) activity.generatedComponent()).injectPlayCourseActivity((PlayCourseActivity) activity);
        }
    }
}
