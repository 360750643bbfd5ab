/*
 * An activity-level dependency component: it keeps the activity and its parent retained component,
 * reaches the app-wide graph through singletonC, and builds fragment components and the ViewModel
 * factory from there. Each screen's injector interface supplies its inject method as a default
 * method, so implementing the interface is all this class needs for that screen. The Builder takes
 * the retained component when made and the activity through activity(), then build() creates the
 * component.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * One activity's component. It is every activity injector (XActivityComponent): a screen's injector
 * joins the implements list when the screen comes into the build.
 */
public final class ActivityC implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        ArticleListActivityComponent, DocumentActivityComponent, LikeActivityComponent, MobanActivityComponent,
        ShortcutActivityComponent,
        VipActivityComponent, WelcomeActivityComponent, MainActivityComponent, PlayCourseActivityComponent, WordEditor3ActivityComponent {
    public final RetainedComponent retainedC;
    public final Activity activity;

    public ActivityC(RetainedComponent retainedC, Activity activity) {
        this.retainedC = retainedC;
        this.activity = activity;
    }

    public AppComponent singletonC() {
        // The app-wide graph, reached through the retained component rather than held directly.
        return retainedC.singletonC;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call makes a new fragment builder with this component as parent.
        return new FragmentC.Builder(this);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // ViewModels are built from the retained component, not from this activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelC.KEYS, new ViewModelC.Builder(retainedC));
    }

    public static final class Builder implements ActivityComponentBuilder {
        private final RetainedComponent retainedC;
        private Activity activity;

        Builder(RetainedComponent retainedC) {
            this.retainedC = retainedC;
        }

        @Override
        public Builder activity(Activity activity) {
            // build() passes on whatever this set, so it must be called first.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityC(retainedC, activity);
        }
    }
}
