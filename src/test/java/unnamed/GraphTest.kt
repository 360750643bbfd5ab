/*
 * Builds an activity and a fragment that get their components from Hilt's component managers, as
 * generated Hilt bases do, and checks them against the application's component. The test asserts
 * that both lead back to the same singleton component. It also checks that the fragment's
 * DocumentViewModel, made through Hilt's factory, holds the singleton database, and that
 * WelcomeActivity receives the singleton user repository.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.mitaro.wordmobile.WelcomeActivity
import com.mitaro.wordmobile.bean.viewmodel.DocumentViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A host shaped like the Hilt_ bases, for the graph below the application. */
class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * The manager is created on first use, after the activity is attached.
     */
    private val manager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = manager.generatedComponent()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commitNow adds the fragment synchronously, so it can be found by the tag f as soon as
        // setup returns.
        supportFragmentManager.beginTransaction().add(HostFragment(), "f").commitNow()
    }
}

class HostFragment : Fragment(), GeneratedComponentManager<Any> {
    private val manager by lazy { FragmentComponentManager(this) }
    val viewModel by viewModels<DocumentViewModel>()
    override fun generatedComponent(): Any = manager.generatedComponent()
    /**
     * Hilt's factory makes the view models that the graph provides, and the default factory passed
     * in serves the rest.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}

@RunWith(RobolectricTestRunner::class)
class GraphTest {
    @Test
    fun activityAndFragmentShareTheSingletonGraphAndGetDocumentViewModel() {
        val graph = (RuntimeEnvironment.getApplication() as BaseApp).generatedComponent() as AppComponent
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("f") as HostFragment
        assertSame(graph, (activity.generatedComponent() as ActivityC).singletonC())
        assertSame(graph, (fragment.generatedComponent() as FragmentC).singletonC())
        assertSame(graph.docDatabaseProvider.get(), fragment.viewModel.database)
        // Only create runs, which is where Hilt injects the fields; start and resume are not
        // needed for the check.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).create().get()
        assertSame(graph.userRepoApiProvider.get(), welcome.userRepository)
    }
}
