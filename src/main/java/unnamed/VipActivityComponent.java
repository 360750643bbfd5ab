package unnamed;

import com.mitaro.wordmobile.ui.VipActivity;

/** Injects VipActivity's @Inject fields from the singleton graph. */
public interface VipActivityComponent {
    AppComponent singletonC();

    default void injectVipActivity(VipActivity s) {
        s.commonApi = singletonC().commonApiProvider.get();
        s.userRepository = singletonC().userRepoApiProvider.get();
    }
}
