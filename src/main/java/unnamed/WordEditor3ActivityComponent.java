/*
 * Sets WordEditor3Activity's database from the singleton provider and builds its docConvert
 * through AppComponent.createDocConvert, both using the component given by singletonC.
 */
package unnamed;

import com.mitaro.wordmobile.ui.WordEditor3Activity;

/** Injects WordEditor3Activity's @Inject fields from the singleton graph. */
public interface WordEditor3ActivityComponent {
    AppComponent singletonC();

    default void injectWordEditor3Activity(WordEditor3Activity activity) {
        activity.db = singletonC().docDatabaseProvider.get();
        activity.docConvert = AppComponent.createDocConvert(singletonC());
    }
}
