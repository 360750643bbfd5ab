/*
 * Retrofit declarations for the conversion service. startTask posts a StartTaskDto and gets the
 * new task's id as a Long. The caller then sends that id to fetchStatus, wrapped in a DeleteDto,
 * to read the task's ConvertTaskVO.
 */
package unnamed

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO
import retrofit2.http.Body
import retrofit2.http.POST

/** Document conversion tasks: start one on uploaded files, then poll its state. */
interface ConvertTaskApi {
    @POST("docconvert/start_task")
    suspend fun startTask(@Body dto: StartTaskDto): DataResponse<Long>

    @POST("docconvert/fetch_status")
    suspend fun fetchStatus(@Body dto: DeleteDto): DataResponse<ConvertTaskVO>
}
