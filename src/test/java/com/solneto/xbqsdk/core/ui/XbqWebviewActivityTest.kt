/*
 * Checks that showing the user agreement through XbqSdk starts the web page activity, and that
 * this activity loads the URL set in XbqSdk.userUrl.
 */
package com.solneto.xbqsdk.core.ui

import android.app.Application
import com.solneto.xbqsdk.XbqSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class XbqWebviewActivityTest {
    @Test
    fun agreementOpensTheWebPageOnItsUrl() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing is fetched, because Robolectric's WebView only records the URL, so an
        // unreachable address still works.
        XbqSdk.userUrl = "http://127.0.0.1:1/user.html"
        XbqSdk.showUserAgreement(app)
        val intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(XbqWebviewActivity::class.java, intent).setup().get()
        assertEquals("http://127.0.0.1:1/user.html", shadowOf(page.webView).lastLoadedUrl)
    }
}
