/*
 * Builds Hilt's activity-retained component from the app's singleton component, so every retained
 * component made here shares that one singleton graph.
 */
package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonC;

    public RetainedComponentBuilder(AppComponent singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new RetainedComponent(singletonC);
    }
}
