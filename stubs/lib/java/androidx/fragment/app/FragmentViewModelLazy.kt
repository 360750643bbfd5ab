// Stand-in for fragment-ktx 1.5's Fragment.viewModels(), which Google's Maven serves but not Maven
// Central. The served fragment-ktx 1.3.6 builds its ViewModelProvider without the fragment's
// CreationExtras, and Hilt 2.44's view-model factory cannot make a view model without them.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Takes no owner, extras or factory producers, unlike the viewModels of fragment-ktx.
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[VM::class.java]
}
