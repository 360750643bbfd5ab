/*
 * Per-fragment component that holds its activity component and its fragment. The default method of
 * each mixed-in injector reads providers through singletonC(), which reaches the singleton graph
 * through activityC. Hilt's fragment manager creates one through Builder: fragment() rejects null
 * by way of Preconditions, and build() passes on whatever fragment was set.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * One fragment's component. It is every fragment injector (XFragmentComponent): a screen's
 * injector joins the implements list when the screen comes into the build.
 */
public final class FragmentC implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ArticleListFragmentComponent, IndexFragmentComponent,
        CourseFragmentComponent, LikeFragmentComponent, MeFragmentComponent, MobanFragmentComponent, DocumentFragmentComponent {
    public final ActivityC activityC;
    public final Fragment fragment;

    public FragmentC(ActivityC activityC, Fragment fragment) {
        this.activityC = activityC;
        this.fragment = fragment;
    }

    /**
     * Meets the singletonC() that every injector interface declares, by asking the activity
     * component.
     */
    public AppComponent singletonC() {
        return activityC.singletonC();
    }

    /**
     * The view-model factory is also taken from the activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityC.getHiltInternalFactoryFactory();
    }

    public static final class Builder implements FragmentComponentBuilder {
        private final ActivityC activityC;
        private Fragment fragment;

        Builder(ActivityC activityC) {
            this.activityC = activityC;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentC(activityC, fragment);
        }
    }
}
