/*
 * Uploads, downloads and deletes objects in an Alibaba Cloud OSS bucket, turning SDK exceptions
 * into failed responses instead of throwing them. Each operation first calls ensureClient, which
 * builds one OSSClient from SysConfigs values and then keeps reusing it. Download and delete check
 * that the object exists before acting, and download streams the object body into a local file.
 * upload2UserDir builds a key under the current user's directory, delegates to upload, and returns
 * that key on success.
 */
package com.mitaro.wordmobile.alioss

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.LogUtils
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.runInScope
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.OssStorage
import unnamed.SysConfigs
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume

class AliOssImpl(private val context: Context) : OssStorage {
    var ossClient: OSSClient? = null

    /**
     * The client is built only on the first call and then reused, so endpoint or token changes
     * made in SysConfigs afterwards do not reach this instance.
     */
    private fun ensureClient() {
        if (ossClient == null) {
            val endpoint = SysConfigs[SysConfigEnum.ALIOSS_ENDPOINT]
            // The credentials provider gets temporary credentials from this URL, which carries the
            // current session token as a query parameter.
            val getTokenUrl = "${SysConfigs[SysConfigEnum.ALIOSS_GET_TOKEN_URL]}?token=${SysConfigs.token()}"
            val credentialsProvider = OSSAuthCredentialsProvider(getTokenUrl)

            val conf = ClientConfiguration().apply {
                // Both timeouts are in milliseconds, so 15000 is 15 seconds. A failed request is
                // retried up to two more times.
                connectionTimeout = 15000
                socketTimeout = 15000
                maxConcurrentRequest = 5
                maxErrorRetry = 2
            }

            ossClient = OSSClient(context, endpoint, credentialsProvider, conf)
        }
    }

    override suspend fun download(objectName: String, saveFile: File) = runInScope {
        ensureClient()

        try {
            val bucketName = SysConfigs[SysConfigEnum.ALIOSS_BUCKET_NAME]
            // The existence check is a separate request, and a missing object fails here before
            // any download is attempted.
            if (!ossClient!!.doesObjectExist(bucketName, objectName)) {
                LogUtils.d("object does not exist.")
                return@runInScope ApiResponse.fail("文件不存在")
            }

            val objectGet = GetObjectRequest(bucketName, objectName)
            objectGet.setProgressListener(null)
            val getResult = ossClient!!.getObject(objectGet)
            // An empty body counts as a failure, and its stream is closed before returning.
            if (getResult.contentLength == 0L) {
                CloseUtils.closeIOQuietly(getResult.objectContent)
                return@runInScope ApiResponse.fail("文件内容长度为0")
            }
            // The copy runs inside this block and resumes exactly once. Write errors are caught by
            // runCatching and become a failed response with the exception's message; they never
            // reach the catch clauses below.
            return@runInScope suspendCancellableCoroutine<ApiResponse> { cont ->
                runCatching {
                    val buffer = ByteArray(1024)
                    var len = 0
                    FileOutputStream(saveFile).use { fos ->
                        while (getResult.objectContent.read(buffer, 0, buffer.size).also { len = it } > 0) {
                            fos.write(buffer, 0, len)
                        }
                    }
                }.also {
                    // The also block runs whether the copy succeeded or failed, so the object
                    // stream is closed in both cases.
                    CloseUtils.closeIOQuietly(getResult.objectContent)
                }.onSuccess {
                    cont.resume(ApiResponse.ok())
                }.onFailure { e ->
                    cont.resume(ApiResponse.fail(e.message))
                }
            }
        } catch (e: ClientException) {
            // A ClientException comes from local or network problems, while a ServiceException
            // carries the server's raw error message.
            e.printStackTrace()
            LogUtils.e("GetObject Error", e)
            return@runInScope ApiResponse.fail(e.message)
        } catch (e: ServiceException) {
            LogUtils.e("RawMessage:" + e.rawMessage)
            return@runInScope ApiResponse.fail(e.rawMessage)
        }
    }

    override suspend fun delete(objectName: String) = runInScope {
        ensureClient()

        try {
            val bucketName = SysConfigs[SysConfigEnum.ALIOSS_BUCKET_NAME]
            // If the object is missing, the method returns a failure instead of treating the
            // delete as already done.
            if (ossClient!!.doesObjectExist(bucketName, objectName)) {
                val deleteRequest = DeleteObjectRequest(bucketName, objectName)
                ossClient!!.deleteObject(deleteRequest)
                return@runInScope ApiResponse.ok()
            } else {
                LogUtils.d("object does not exist.")
                return@runInScope ApiResponse.fail("文件不存在")
            }
        } catch (e: ClientException) {
            e.printStackTrace()
            LogUtils.e("DeleteObject Error", e)
            return@runInScope ApiResponse.fail(e.message)
        } catch (e: ServiceException) {
            LogUtils.e("RawMessage:" + e.rawMessage)
            return@runInScope ApiResponse.fail(e.rawMessage)
        }
    }

    override suspend fun upload2UserDir(uri: Uri, objectNameWithoutPath: String, metadata: ObjectMetadata?): DataResponse<String> = runInScope {
        val rootDir = SysConfigs[SysConfigEnum.ALIOSS_ROOT_DIR]
        // For example, rootDir "docs", user 42 and name "a.txt" give "docs/42/a.txt". An empty
        // rootDir gives "42/a.txt".
        val objectName = (if (rootDir.isEmpty()) SysConfigs.userId().toString() else "${rootDir}/${SysConfigs.userId()}") + "/" + objectNameWithoutPath
        upload(uri, objectName, metadata).run {
            // The full object key is returned so the caller can later download or delete that
            // object.
            if (success()) DataResponse.success(objectName)
            else DataResponse.fail(code, message)
        }
    }

    suspend fun upload(uri: Uri, objectName: String, metadata: ObjectMetadata?): ApiResponse = runInScope {
        ensureClient()

        try {
            val bucketName = SysConfigs[SysConfigEnum.ALIOSS_BUCKET_NAME]

            // Upload does not check for an existing object first, so a put to an existing key
            // replaces that object.
            val put = PutObjectRequest(bucketName, objectName, uri, metadata)
            ossClient!!.putObject(put)
            return@runInScope ApiResponse.ok()
        } catch (e: ClientException) {
            // 本地异常
            e.printStackTrace()
            LogUtils.e("PutObject Error", e)
            return@runInScope ApiResponse.fail(e.message)
        } catch (e: ServiceException) {
            // 服务异常
            LogUtils.e("RawMessage: ${e.rawMessage}")
            return@runInScope ApiResponse.fail(e.rawMessage)
        }
    }
}
