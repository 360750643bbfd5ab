/*
 * Injector that FragmentC mixes in. It sets officeEditorApi from docEditorApiProvider.
 */
package unnamed;

import com.mitaro.wordmobile.ui.IndexFragment;

/** Injects IndexFragment's @Inject fields from the singleton graph. */
public interface IndexFragmentComponent {
    AppComponent singletonC();

    default void injectIndexFragment(IndexFragment fragment) {
        fragment.officeEditorApi = singletonC().docEditorApiProvider.get();
    }
}
