/*
 * Holds the API, the poll delay (1000 ms unless given), a cancellation flag and a retry counter.
 * fetchTaskStatus hands the task id to the imported fetchTaskStatusBody.
 */
package unnamed

import com.mitaro.wordmobile.convert.fetchTaskStatusBody
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO
import java.util.concurrent.atomic.AtomicBoolean

// Polls a conversion task until it ends; see fetchTaskStatusBody.
class ConvertTaskStateFetcher(val api: ConvertTaskApi, val pollDelay: Long = 1000) {
    /**
     * AtomicBoolean, so another thread can set it while a fetch is under way.
     */
    val cancelled = AtomicBoolean(false)
    var retryCount = 0

    suspend fun fetchTaskStatus(taskId: Long): DataResponse<ConvertTaskVO> = fetchTaskStatusBody(taskId)
}
