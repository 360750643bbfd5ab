/*
 * Injector mixed into FragmentC. It fills db from docDatabaseProvider and fills docConvert from
 * AppComponent.createDocConvert, using the singleton graph.
 */
package unnamed;

import com.mitaro.wordmobile.ui.DocumentFragment;

/** Injects DocumentFragment's @Inject fields from the singleton graph. */
public interface DocumentFragmentComponent {
    AppComponent singletonC();

    default void injectDocumentFragment(DocumentFragment fragment) {
        fragment.db = singletonC().docDatabaseProvider.get();
        fragment.docConvert = AppComponent.createDocConvert(singletonC());
    }
}
