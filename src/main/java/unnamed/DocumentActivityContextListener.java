/*
 * Runs DocumentActivity's field injection the first time the activity's context becomes available.
 * It casts the activity's generated component to DocumentActivityComponent, so that component must
 * implement the interface.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mitaro.wordmobile.ui.Hilt_DocumentActivity;
import com.mitaro.wordmobile.ui.DocumentActivity;

public final class DocumentActivityContextListener implements OnContextAvailableListener {
    public final Hilt_DocumentActivity activity;

    public DocumentActivityContextListener(Hilt_DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so any later callback on the same activity skips
            // injection.
            activity.injected = true;
            ((DocumentActivityComponent) activity.generatedComponent()).injectDocumentActivity((DocumentActivity) activity);
        }
    }
}
