/*
 * Polls a conversion task's state until it reaches SUCCESS or FAILED and returns that response. It
 * returns a failure instead when the task is cancelled or after too many tries.
 */
package com.mitaro.wordmobile.convert

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO
import kotlinx.coroutines.delay
import unnamed.ConvertTaskStateFetcher

//获取任务信息和转换状态
internal suspend fun ConvertTaskStateFetcher.fetchTaskStatusBody(taskId: Long): DataResponse<ConvertTaskVO> {
    delay(pollDelay)
    while (true) {
        if (cancelled.get()) {
            return DataResponse.fail(111, "取消转换")
        }
        // retryCount belongs to the fetcher and is not reset here; starting from zero, 201
        // requests run before this fires.
        if(retryCount > 200){
            return DataResponse.fail(100, "转换文档超时,请重试")
        }
        retryCount++
        val response = api.fetchStatus(DeleteDto(taskId))
        // Unsuccessful responses are retried like unfinished ones.
        if (response.success()) {
            val data = response.data!!
            val status = data.state
            if (status == ConvertStateEnum.SUCCESS || status == ConvertStateEnum.FAILED) {
                return response
            }
        }
        delay(pollDelay)
    }
}
