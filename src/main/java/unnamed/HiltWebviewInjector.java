/*
 * Runs dependency injection for a Hilt-generated webview activity once its context becomes
 * available. The injected flag limits this to the first callback. The generated component serves
 * as the injector, and the activity is cast to its concrete subclass before being injected.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solneto.xbqsdk.core.ui.Hilt_XbqWebviewActivity;
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity;

public final class HiltWebviewInjector implements OnContextAvailableListener {
    public final Hilt_XbqWebviewActivity activity;

    public HiltWebviewInjector(Hilt_XbqWebviewActivity hilt_XbqWebviewActivity) {
        this.activity = hilt_XbqWebviewActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_XbqWebviewActivity hilt_XbqWebviewActivity = this.activity;
        // The flag is set before injecting, so a repeat callback on the same activity does
        // nothing.
        if (!hilt_XbqWebviewActivity.injected) {
            hilt_XbqWebviewActivity.injected = true;
            WebviewActivityInjector injector = (WebviewActivityInjector) hilt_XbqWebviewActivity.generatedComponent();
            // This cast succeeds only when the activity really is an instance of that subclass.
            XbqWebviewActivity webviewActivity = (XbqWebviewActivity) hilt_XbqWebviewActivity;
            injector.inject(webviewActivity);
        }
    }
}
