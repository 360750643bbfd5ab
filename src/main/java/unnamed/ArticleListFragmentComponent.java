/*
 * Injects an ArticleListFragment's officeEditorApi from the app-wide graph.
 */
package unnamed;

import com.mitaro.wordmobile.ui.ArticleListFragment;

/** Injects ArticleListFragment's @Inject fields from the singleton graph. */
public interface ArticleListFragmentComponent {
    /**
     * Supplied by the implementing component; the injected value comes from its
     * docEditorApiProvider.
     */
    AppComponent singletonC();

    default void injectArticleListFragment(ArticleListFragment fragment) {
        fragment.officeEditorApi = singletonC().docEditorApiProvider.get();
    }
}
