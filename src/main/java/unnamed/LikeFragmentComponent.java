/*
 * Injector that FragmentC mixes in. It sets videoSrv from videoSrvProvider in the singleton graph.
 */
package unnamed;

import com.mitaro.wordmobile.ui.LikeFragment;

/** Injects LikeFragment's @Inject fields from the singleton graph. */
public interface LikeFragmentComponent {
    AppComponent singletonC();

    default void injectLikeFragment(LikeFragment fragment) {
        fragment.videoSrv = singletonC().videoSrvProvider.get();
    }
}
