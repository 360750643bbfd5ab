/*
 * Forwards Hilt's fixed entry-point methods to this component's own abstract methods. Hilt's
 * fragment and retained-component managers call getDisableFragmentGetContextFix() and
 * retainedComponentBuilder(), and each of these only returns the matching abstract method's
 * result. A concrete subclass supplies the three abstract methods. injectApp() is declared here
 * and nothing in this class calls it.
 */
package unnamed;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component's Hilt face: the entry points Hilt's managers look up, over injectApp(),
 * fragmentGetContextFixFlags() and newRetainedComponentBuilder().
 */
public abstract class ComponentBase implements SingletonComponent, GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public abstract Set<Boolean> fragmentGetContextFixFlags();

    public abstract void injectApp();

    public abstract RetainedComponentBuilder newRetainedComponentBuilder();

    /**
     * Final, so a subclass supplies the flags through fragmentGetContextFixFlags() and cannot
     * replace this forwarding.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return fragmentGetContextFixFlags();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return newRetainedComponentBuilder();
    }
}
