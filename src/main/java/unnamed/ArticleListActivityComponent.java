/*
 * The default injector has an empty body, so calling it sets no fields.
 */
package unnamed;

import com.mitaro.wordmobile.ui.ArticleListActivity;

/** Injects ArticleListActivity's @Inject fields from the singleton graph. */
public interface ArticleListActivityComponent {
    default void injectArticleListActivity(ArticleListActivity activity) {
    }
}
