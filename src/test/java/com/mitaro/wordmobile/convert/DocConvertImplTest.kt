/*
 * Runs DocConvertImpl and the OSS client against the StubServer and its OSS object store. A round
 * trip from HTML to Word and back must keep the markup exactly, and a failed server task must
 * report its message; no uploaded object may remain after either. Downloading a missing object and
 * deleting with the server stopped must return failure results rather than throw.
 */
package com.mitaro.wordmobile.convert

import com.blankj.utilcode.util.Utils
import com.mitaro.wordmobile.alioss.AliOssImpl
import com.solneto.xbqsdk.XbqSdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ConvertTasks
import stubserver.OssServer
import stubserver.StubServer
import unnamed.ConvertTaskApi
import unnamed.NetworkModule
import unnamed.SysConfigs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocConvertImplTest {
    private val server = StubServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var oss: AliOssImpl
    private lateinit var converter: DocConvertImpl

    @Before
    fun setUp() {
        // The SDK's application and the utility library are set first, because preferences, the
        // config and Retrofit below all read them.
        XbqSdk.application = app
        Utils.init(app)
        XbqSdk.baseUrl = server.url()
        // The prefix is stored without its leading slashes.
        XbqSdk.apiPrefix = StubServer.PREFIX.trimStart('/')
        // Saving the server's config first lets code that reads SysConfigs find the server's
        // settings.
        SysConfigs.save(server.sysConfig)
        // OBJECTS is shared static state, so clearing it keeps each test's check for leftover
        // objects independent.
        OssServer.OBJECTS.clear()
        oss = AliOssImpl(app)
        converter = DocConvertImpl(app, NetworkModule.createRetrofit().create(ConvertTaskApi::class.java), oss)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun html2wordThenWord2htmlKeepsTextAndBold() = runBlocking {
        val html = File(app.cacheDir, "a.html").apply { writeText("<p>Hello <strong>bold</strong> world</p>") }
        val docx = File(app.cacheDir, "a.docx")
        val back = File(app.cacheDir, "b.html")
        // Each step must report success before the text is compared, so a failed conversion fails
        // here rather than on a missing file.
        assertTrue(converter.html2word(html, docx).success())
        assertTrue(converter.word2html(docx, back).success())
        assertEquals("<p>Hello <strong>bold</strong> world</p>", back.readText())
        // An empty store shows the converter removed every object it uploaded.
        assertTrue(OssServer.OBJECTS.isEmpty())
    }

    @Test
    fun failedTaskReportsItsMessageAndLeavesNoObjects() = runBlocking {
        val notWord = File(app.cacheDir, "x.docx").apply { writeText("not a word file") }
        // A text file named .docx makes the server's task fail, and the result's message must
        // equal the server's read-failure constant.
        assertEquals(ConvertTasks.READ_FAILED, converter.word2html(notWord, File(app.cacheDir, "x.html")).message)
        assertTrue(OssServer.OBJECTS.isEmpty())
    }

    @Test
    fun missingObjectFailsDownload() = runBlocking {
        // Downloading a key that was never uploaded must return a result carrying the not-found
        // message.
        assertEquals("文件不存在", oss.download("docs/0/none.docx", File(app.cacheDir, "n.docx")).message)
    }

    @Test
    fun deleteWithTheServerDownFailsInsteadOfThrowing() = runBlocking {
        // Stopping the server first makes the delete request fail to connect.
        server.stop()
        assertFalse(oss.delete("docs/0/a.docx").success())
    }
}
