/*
 * Supplies ShortcutActivity's injection hook; its default body sets nothing, so injecting changes
 * no fields.
 */
package unnamed;

import com.mitaro.wordmobile.ui.ShortcutActivity;

/** Injects ShortcutActivity's @Inject fields from the singleton graph. */
public interface ShortcutActivityComponent {
    default void injectShortcutActivity(ShortcutActivity activity) {
    }
}
