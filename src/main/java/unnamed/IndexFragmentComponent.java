package unnamed;

import com.mitaro.wordmobile.ui.IndexFragment;

/** Injects IndexFragment's @Inject fields from the singleton graph. */
public interface IndexFragmentComponent {
    AppComponent singletonC();

    default void injectIndexFragment(IndexFragment s) {
        s.officeEditorApi = singletonC().docEditorApiProvider.get();
    }
}
