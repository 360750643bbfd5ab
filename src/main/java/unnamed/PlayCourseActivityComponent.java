package unnamed;

import com.mitaro.wordmobile.ui.PlayCourseActivity;

/** Injects PlayCourseActivity's @Inject fields from the singleton graph. */
public interface PlayCourseActivityComponent {
    AppComponent singletonC();

    default void injectPlayCourseActivity(PlayCourseActivity s) {
        s.officeEditorApi = singletonC().docEditorApiProvider.get();
        s.videoSrv = singletonC().videoSrvProvider.get();
    }
}
