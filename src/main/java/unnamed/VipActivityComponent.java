/*
 * Fills VipActivity's commonApi and userRepository from the singleton component's providers;
 * implementers supply that component through singletonC.
 */
package unnamed;

import com.mitaro.wordmobile.ui.VipActivity;

/** Injects VipActivity's @Inject fields from the singleton graph. */
public interface VipActivityComponent {
    AppComponent singletonC();

    default void injectVipActivity(VipActivity activity) {
        activity.commonApi = singletonC().commonApiProvider.get();
        activity.userRepository = singletonC().userRepoApiProvider.get();
    }
}
