/*
 * Injector hook that LikeActivityContextListener calls once per activity. It assigns no fields.
 */
package unnamed;

import com.mitaro.wordmobile.ui.LikeActivity;

/** Injects LikeActivity's @Inject fields from the singleton graph. */
public interface LikeActivityComponent {
    default void injectLikeActivity(LikeActivity activity) {
    }
}
