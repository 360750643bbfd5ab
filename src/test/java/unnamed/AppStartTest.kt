/*
 * Checks that starting BaseApp hands it to XbqSdk, installs the crash handler as the default, and
 * keeps one component in which the favourite-video store and the video service are the same
 * object.
 */
package unnamed

import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.crash.CrashExceptionHandler
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsSdkAndBuildsOneGraph() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        assertSame(app, XbqSdk.application)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashExceptionHandler)
        val graph = app.generatedComponent() as AppComponent
        assertSame(graph, app.generatedComponent())
        assertSame(graph.favoriteVideoStoreProvider.get(), graph.videoSrvProvider.get())
    }
}
