/*
 * Created with the singleton component. Hilt's activity manager calls activityComponentBuilder(),
 * and each call returns a new ActivityC.Builder that holds this component, so every activity
 * component reaches the singleton graph through here. The retained lifecycle is wrapped in
 * DoubleCheck, so every getActivityRetainedLifecycle() call on one instance returns the same
 * object, made on first use.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Lives as long as one activity across configuration changes; builds its activity components. */
public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent singletonC;
    /**
     * DoubleCheck keeps the first result. Without it, every get would go back to the factory.
     */
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    public RetainedComponent(AppComponent singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call, while all of them share this retained component.
        return new ActivityC.Builder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }
}
