/*
 * Injector that FragmentC does not list. It sets officeEditorApi and videoSrv from their singleton
 * providers.
 */
package unnamed;

import com.mitaro.wordmobile.ui.PlayCourseActivity;

/** Injects PlayCourseActivity's @Inject fields from the singleton graph. */
public interface PlayCourseActivityComponent {
    AppComponent singletonC();

    default void injectPlayCourseActivity(PlayCourseActivity activity) {
        activity.officeEditorApi = singletonC().docEditorApiProvider.get();
        activity.videoSrv = singletonC().videoSrvProvider.get();
    }
}
