/*
 * Sets WelcomeActivity's userRepository from the singleton component's provider, which the
 * implementing component exposes through singletonC.
 */
package unnamed;

import com.mitaro.wordmobile.WelcomeActivity;

/** Injects WelcomeActivity's @Inject fields from the singleton graph. */
public interface WelcomeActivityComponent {
    AppComponent singletonC();

    default void injectWelcomeActivity(WelcomeActivity activity) {
        activity.userRepository = singletonC().userRepoApiProvider.get();
    }
}
