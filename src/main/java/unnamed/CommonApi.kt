/*
 * Retrofit interface whose suspend methods each post to one path and return the server's
 * ApiResponse or DataResponse.
 */
package unnamed

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.dto.FeedbackDto
import com.solneto.xbqsdk.net.common.dto.LoginDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import retrofit2.http.Body
import retrofit2.http.POST

/** The maker's common API: account, system config, products and orders. The token goes in a header. */
interface CommonApi {
    @POST("user/login")
    suspend fun login(@Body dto: LoginDto): DataResponse<LoginVO>

    /**
     * Takes no body; the answer carries a new LoginVO, which UserRepositoryImpl saves, or it logs
     * out on code 401.
     */
    @POST("user/refresh_token")
    suspend fun refreshToken(): DataResponse<LoginVO>

    @POST("user/delete_account")
    suspend fun deleteAccount(): ApiResponse

    @POST("user/feedback")
    suspend fun feedback(@Body dto: FeedbackDto): ApiResponse

    /**
     * Config comes back as a string-to-string map, saved by UserRepositoryImpl.refreshAd.
     */
    @POST("common/sys_config")
    suspend fun sysConfig(): DataResponse<Map<String, String>>

    @POST("common/products")
    suspend fun getProductList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    /**
     * Answers with an order number and payment data for the chosen product.
     */
    @POST("common/confirm_order")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>
}
