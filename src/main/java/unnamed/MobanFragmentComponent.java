/*
 * Injector hook for MobanFragment that FragmentC mixes in. It assigns no fields.
 */
package unnamed;

import com.mitaro.wordmobile.ui.MobanFragment;

/** Injects MobanFragment's @Inject fields from the singleton graph. */
public interface MobanFragmentComponent {
    default void injectMobanFragment(MobanFragment fragment) {
    }
}
