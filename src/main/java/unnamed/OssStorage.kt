/*
 * Suspend object-storage calls: download an object into a file, delete an object by name, and
 * upload content from a Uri into the user's directory.
 */
package unnamed

import android.net.Uri
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import java.io.File

interface OssStorage {
    suspend fun download(objectName: String, saveFile: File): ApiResponse

    suspend fun delete(objectName: String): ApiResponse

    // Returns the stored object key.
    suspend fun upload2UserDir(uri: Uri, objectNameWithoutPath: String, metadata: ObjectMetadata?): DataResponse<String>
}
