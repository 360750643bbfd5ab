/*
 * Tests the user repository and the Retrofit APIs against a StubServer that is started before each
 * test and stopped after it. setUp gives XbqSdk the application and this server's address before
 * createRetrofit runs, so the client is built against it. The first test walks the paid path:
 * configs, login, an order, a refresh while unpaid, marking the order paid on the server, then a
 * refresh that brings a new token and unlocks WORD_EDITOR.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum
import com.solneto.xbqsdk.net.officeeditor.dto.ArticlesByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.RelatedRecommendVideosDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import unnamed.CommonApi
import unnamed.NetworkModule
import unnamed.OfficeEditorApi
import unnamed.SysConfigs
import unnamed.UserManager
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var commonApi: CommonApi
    private lateinit var repo: UserRepositoryImpl

    @Before
    fun setUp() {
        XbqSdk.application = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        XbqSdk.baseUrl = server.url()
        XbqSdk.apiPrefix = "xbq/api/"
        commonApi = NetworkModule.createRetrofit().create(CommonApi::class.java)
        repo = UserRepositoryImpl(commonApi)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun loginThenRefreshGetsPaidFeatures() = runBlocking {
        assertTrue(repo.refreshAd().success())
        assertEquals("charge_on_new_doc", SysConfigs.getString("charge_stage", ""))
        assertTrue(repo.login("alice", "secret").success())
        val token = UserManager.token()
        assertFalse(SysConfigs.canUseFeature("WORD_EDITOR"))
        val order = commonApi.confirmOrder(ConfirmOrderDto("word_year", PayTypeEnum.ALIPAY_APP, null, "", BigDecimal.ZERO, "")).data!!
        assertTrue(repo.refreshUserToken().success())
        assertFalse(SysConfigs.canUseFeature("WORD_EDITOR"))
        server.markPaid(order.orderNo)
        assertTrue(repo.refreshUserToken().success())
        assertNotEquals(token, UserManager.token())
        assertTrue(SysConfigs.canUseFeature("WORD_EDITOR"))
    }

    @Test
    fun listingFollowsTypeCategoryAndCount() = runBlocking {
        val api = NetworkModule.createRetrofit().create(OfficeEditorApi::class.java)
        val articles = api.articlesByType(ArticlesByTypeDto(OfficeTypeEnum.WORD, "技巧文章", 4)).data!!
        // A count of 4 gives four titles, which the server numbers from 1 within the category.
        assertEquals(listOf("技巧文章1", "技巧文章2", "技巧文章3", "技巧文章4"), articles.map { it.title })
        val related = api.getRelatedRecommendVideos(RelatedRecommendVideosDto(OfficeTypeEnum.WORD, 1, 6)).data!!
        // Video 1 with a count of 6 gives ids 2 to 4: the video itself is left out, and fewer than
        // the count may come back.
        assertEquals(listOf(2L, 3L, 4L), related.map { it.id })
    }

    @Test
    fun errorAnswerIsAFailedResponse() = runBlocking {
        // On this server a user's first login sets the password that later logins are checked
        // against.
        assertTrue(repo.login("bob", "one").success())
        val wrong = repo.login("bob", "two")
        assertFalse(wrong.success())
        assertEquals("密码错误", wrong.message)
        server.stop()
        // With the server gone, the call returns a failed response rather than throwing.
        assertFalse(commonApi.sysConfig().success())
    }
}
