/*
 * Injector hook that DocumentActivityContextListener calls once per activity. It assigns no
 * fields.
 */
package unnamed;

import com.mitaro.wordmobile.ui.DocumentActivity;

/** Injects DocumentActivity's @Inject fields from the singleton graph. */
public interface DocumentActivityComponent {
    default void injectDocumentActivity(DocumentActivity activity) {
    }
}
