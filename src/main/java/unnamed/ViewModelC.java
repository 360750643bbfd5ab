/*
 * Serves as Hilt's view model component for its one known view model, DocumentViewModel. The
 * factory entry point returns a map from class name to a provider that builds a DocumentViewModel
 * from the application context and the singleton database provider, both reached through the
 * retained component's singleton component. KEYS lists the same single class name. The Builder
 * ignores the saved state handle and lifecycle it is given and only carries the retained component
 * into the new component.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.mitaro.wordmobile.bean.viewmodel.DocumentViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

/** One view model's component: makes the view models that Hilt's factory hands to by viewModels(). */
public final class ViewModelC implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Names the view models this component can create; it must stay in step with the key used in
     * getHiltViewModelMap.
     */
    public static final Set<String> KEYS = Collections.singleton(DocumentViewModel.class.getName());
    public final RetainedComponent retainedC;

    public ViewModelC(RetainedComponent retainedC) {
        this.retainedC = retainedC;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        AppComponent singletonC = retainedC.singletonC;
        // Each get builds a new DocumentViewModel; whether the database is shared follows the
        // singleton component's provider.
        Provider<ViewModel> documentViewModel = () -> new DocumentViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule),
                singletonC.docDatabaseProvider.get());
        return Collections.singletonMap(DocumentViewModel.class.getName(), documentViewModel);
    }

    public static final class Builder implements ViewModelComponentBuilder {
        private final RetainedComponent retainedC;

        Builder(RetainedComponent retainedC) {
            this.retainedC = retainedC;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            // The handle is not stored, so DocumentViewModel never receives a SavedStateHandle
            // from this builder.
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelC(retainedC);
        }
    }
}
