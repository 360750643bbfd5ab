/*
 * Builds a Retrofit client whose interceptor adds a token header from UserManager to every
 * request. The interceptor also turns replies outside 2xx, and IOExceptions, into a made-up 200
 * response. That response's JSON body carries code -1 and a message, and Gson parses it like any
 * other reply.
 */
package unnamed

import com.solneto.xbqsdk.XbqSdk
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/** Builds the Retrofit of the maker's API at XbqSdk.baseUrl + XbqSdk.apiPrefix. */
class NetworkModule {
    companion object {
        @JvmStatic
        fun createRetrofit(): Retrofit {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder().header("token", UserManager.token()).build()
                // Network and HTTP errors reach the caller as a failed response, not an exception.
                val failure = try {
                    val response = chain.proceed(request)
                    // Successful responses pass through unchanged.
                    if (response.isSuccessful) return@addInterceptor response
                    // The failed response is closed before it is replaced, so its body and
                    // connection are released.
                    response.close()
                    "服务器错误 ${response.code()}"
                } catch (e: IOException) {
                    "网络错误"
                }
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), "{\"code\":-1,\"message\":\"$failure\"}"))
                    .build()
            }.build()
            // trimEnd leaves exactly one slash before apiPrefix, whether baseUrl ends in one
            // slash, several slashes or none.
            return Retrofit.Builder().baseUrl(XbqSdk.baseUrl.trimEnd('/') + "/" + XbqSdk.apiPrefix)
                .client(client).addConverterFactory(GsonConverterFactory.create()).build()
        }
    }
}
