package unnamed

import org.robolectric.RuntimeEnvironment
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.crash.CrashExceptionHandler
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SdkApplication::class)
class AppStartTest {
    @Test
    fun startsSdk() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, XbqSdk.application)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashExceptionHandler)
    }
}
