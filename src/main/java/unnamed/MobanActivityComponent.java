/*
 * Injector hook that MobanActivityContextListener calls once per activity. It assigns no fields.
 */
package unnamed;

import com.mitaro.wordmobile.ui.MobanActivity;

/** Injects MobanActivity's @Inject fields from the singleton graph. */
public interface MobanActivityComponent {
    default void injectMobanActivity(MobanActivity activity) {
    }
}
