/*
 * The application class, which builds the app's dependency component on first request and injects
 * itself before the rest of startup.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt application base (the role of Hilt_MyApp): owns the one singleton component. */
public class BaseApp extends SdkApplication implements GeneratedComponentManager<Object> {
    /**
     * The modules are created inside the lambda, so nothing is built until generatedComponent() is
     * first called.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent(new AppModule(), new ApplicationContextModule(BaseApp.this), new NetworkModule()));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ComponentBase) generatedComponent()).injectApp();
        // Injection comes first, so the superclass and the two library setups below run with
        // injected fields in place.
        super.onCreate();
        DialogX.init(this);
        Utils.init(this);
    }
}
