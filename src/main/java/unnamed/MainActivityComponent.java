/*
 * Injector hook that MainActivityContextListener calls once per activity. It assigns no fields.
 */
package unnamed;

import com.mitaro.wordmobile.ui.MainActivity;

/** Injects MainActivity's @Inject fields from the singleton graph. */
public interface MainActivityComponent {
    default void injectMainActivity(MainActivity activity) {
    }
}
