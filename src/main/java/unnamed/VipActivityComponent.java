package unnamed;

import com.mitaro.wordmobile.ui.VipActivity;

/** Injects VipActivity's @Inject fields from the singleton graph. */
public interface VipActivityComponent {
    default void injectVipActivity(VipActivity s) {
    }
}
