package unnamed;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The singleton component's Hilt face: the entry points Hilt's managers look up, over a(), b(), c(). */
public abstract class ComponentBase implements SingletonComponent, GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public abstract Set<Boolean> b();

    public abstract void a();

    public abstract RetainedComponentBuilder c();

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return b();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return c();
    }
}
