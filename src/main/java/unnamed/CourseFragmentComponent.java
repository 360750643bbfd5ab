/*
 * Default-method injector that FragmentC mixes in, with FragmentC supplying singletonC(). It sets
 * officeEditorApi from docEditorApiProvider.
 */
package unnamed;

import com.mitaro.wordmobile.ui.CourseFragment;

/** Injects CourseFragment's @Inject fields from the singleton graph. */
public interface CourseFragmentComponent {
    AppComponent singletonC();

    default void injectCourseFragment(CourseFragment fragment) {
        fragment.officeEditorApi = singletonC().docEditorApiProvider.get();
    }
}
