package unnamed;

import com.mitaro.wordmobile.ui.DocumentFragment;

/** Injects DocumentFragment's @Inject fields from the singleton graph. */
public interface DocumentFragmentComponent {
    AppComponent singletonC();

    default void injectDocumentFragment(DocumentFragment s) {
        s.db = singletonC().docDatabaseProvider.get();
        s.docConvert = AppComponent.createDocConvert(singletonC());
    }
}
