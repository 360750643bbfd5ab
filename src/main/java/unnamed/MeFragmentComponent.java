/*
 * Injector that FragmentC mixes in. It sets userRepository from userRepoApiProvider in the
 * singleton graph.
 */
package unnamed;

import com.mitaro.wordmobile.ui.MeFragment;

/** Injects MeFragment's @Inject fields from the singleton graph. */
public interface MeFragmentComponent {
    AppComponent singletonC();

    default void injectMeFragment(MeFragment fragment) {
        fragment.userRepository = singletonC().userRepoApiProvider.get();
    }
}
