/*
 * Injects an ArticleListActivity when its context becomes available, once per activity instance.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mitaro.wordmobile.ui.Hilt_ArticleListActivity;
import com.mitaro.wordmobile.ui.ArticleListActivity;

public final class ArticleListActivityContextListener implements OnContextAvailableListener {
    public final Hilt_ArticleListActivity activity;

    public ArticleListActivityContextListener(Hilt_ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a later callback on the same instance skips it; the
        // cast below needs the activity's component to implement ArticleListActivityComponent, as
        // ActivityC does.
        if (!activity.injected) {
            activity.injected = true;
            ((ArticleListActivityComponent) activity.generatedComponent()).injectArticleListActivity((ArticleListActivity) activity);
        }
    }
}
