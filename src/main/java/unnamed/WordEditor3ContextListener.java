/*
 * Injects WordEditor3Activity when its context first becomes available, casting the activity's
 * generated component to the editor's component to set its fields.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mitaro.wordmobile.ui.Hilt_WordEditor3Activity;
import com.mitaro.wordmobile.ui.WordEditor3Activity;

public final class WordEditor3ContextListener implements OnContextAvailableListener {
    public final Hilt_WordEditor3Activity activity;

    public WordEditor3ContextListener(Hilt_WordEditor3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Setting the flag before injecting makes later context callbacks skip, so the database
        // and converter are assigned only once per activity.
        if (!activity.injected) {
            activity.injected = true;
            ((WordEditor3ActivityComponent) activity.generatedComponent()).injectWordEditor3Activity((WordEditor3Activity) activity);
        }
    }
}
