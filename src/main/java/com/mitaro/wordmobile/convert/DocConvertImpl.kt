/*
 * Converts documents between HTML and Word by passing them through remote object storage and a
 * conversion task service. Each conversion uploads the local input, starts a task that names the
 * bucket and the uploaded object, and fetches the task's state. It then deletes the uploaded
 * input, downloads the first output file to the destination, and deletes that output remotely. A
 * failure at any step is returned at once as a failed ApiResponse, so the later steps never run.
 */
package com.mitaro.wordmobile.convert

import android.content.Context
import android.net.Uri

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.dto.TaskInputFileDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import com.solneto.xbqsdk.util.coroutine.runInScope

import java.io.File
import java.util.UUID

import unnamed.ConvertTaskApi
import unnamed.ConvertTaskStateFetcher
import unnamed.DocConverter
import unnamed.OssStorage
import unnamed.SysConfigs

class DocConvertImpl(
    context: Context,
    private val convertTaskApi: ConvertTaskApi,
    private val ossStorage: OssStorage
) : DocConverter {

    /**
     * Produces a file-scheme Uri, which is the source form that upload2UserDir takes here.
     */
    fun file2Uri(file: File): Uri {
        return Uri.fromFile(file)
    }

    override suspend fun html2word(html: File, word: File): ApiResponse = runInScope {
        val bucket = SysConfigs.get(SysConfigEnum.ALIOSS_BUCKET_NAME)

        // The upload keeps the HTML file's own name, and the data returned on success is used as
        // the object name from here on.
        val uploadRes = ossStorage.upload2UserDir(file2Uri(html), html.name, null)
        if (!uploadRes.success()) {
            return@runInScope ApiResponse.fail(uploadRes.code, uploadRes.message)
        }
        val objectName = uploadRes.data!!
        //开始转换
        val startTaskDto = StartTaskDto(ConvertTypeEnum.html2word)
            .setInputFiles(
                arrayListOf(
                    TaskInputFileDto(
                        bucket,
                        objectName,
                        0
                    )
                )
            )
        val startTaskRes = convertTaskApi.startTask(startTaskDto)
        if (!startTaskRes.success()) {
            // No task will read the upload now, so the uploaded input is removed before returning
            // the failure.
            ossStorage.delete(objectName)
            return@runInScope ApiResponse.fail(startTaskRes.code, startTaskRes.message)
        }
        val taskId = startTaskRes.data!!
        //拿到任务状态
        val taskStatusRes = ConvertTaskStateFetcher(convertTaskApi).fetchTaskStatus(taskId)
        // The input is deleted once the status call returns, before the status is checked, so it
        // is cleaned up on success and failure alike.
        ossStorage.delete(objectName)
        if (!taskStatusRes.success()) {
            return@runInScope ApiResponse.fail(taskStatusRes.code, taskStatusRes.message)
        }
        val taskVO = taskStatusRes.data!!
        // A task can be fetched successfully and still report FAILED, so its own fail message is
        // returned.
        if (taskVO.state == ConvertStateEnum.FAILED) {
            return@runInScope ApiResponse.fail(taskVO.failMessage)
        }
        if (taskVO.outputFiles.isNullOrEmpty()) {
            return@runInScope ApiResponse.fail("转换文件不存在")
        }
        // Only the first output file is used, even when the task lists several.
        val outputFile = taskVO.outputFiles.first()
        //下载结果文件
        val downLoadResponse = ossStorage.download(outputFile.objectName, word)
        //删除远端临时文件
        ossStorage.delete(outputFile.objectName)

        // The download result becomes the method's result, and the remote output has already been
        // deleted whether or not the download succeeded.
        downLoadResponse

    }

    /**
     * Wraps the File as a Uri and delegates to the private Uri overload, which does the work.
     */
    override suspend fun word2html(word: File, html: File): ApiResponse = runInScope {
        word2html(file2Uri(word), html)
    }

    private suspend fun word2html(word: Uri, html: File): ApiResponse = runInScope {
        val bucket = SysConfigs.get(SysConfigEnum.ALIOSS_BUCKET_NAME)
        // The object name is a random UUID with dashes removed, lowercased, and given a .docx
        // suffix, for example "3f2a…9c1d.docx" with 32 hex characters, so repeated uploads do not
        // collide on name.
        val objectFileNameSuffix = ".docx"
        val objectName = "${
            UUID.randomUUID().toString().replace("-", "").lowercase()
        }${objectFileNameSuffix}"
        val uploadRes = ossStorage.upload2UserDir(word, objectName, null)
        if (!uploadRes.success()) {
            return@runInScope ApiResponse.fail(uploadRes.code, uploadRes.message)
        }
        val uploadedName = uploadRes.data!!
        //开始转换
        val startTaskDto = StartTaskDto(ConvertTypeEnum.word2html)
            .setInputFiles(
                arrayListOf(
                    TaskInputFileDto(
                        bucket,
                        uploadedName,
                        0
                    )
                )
            )
        val startTaskRes = convertTaskApi.startTask(startTaskDto)
        if (!startTaskRes.success()) {
            ossStorage.delete(uploadedName)
            return@runInScope ApiResponse.fail(startTaskRes.code, startTaskRes.message)
        }
        val taskId = startTaskRes.data!!
        //拿到任务状态
        val taskStatusRes = ConvertTaskStateFetcher(convertTaskApi).fetchTaskStatus(taskId)
        // As in html2word, the uploaded input is removed before the task status is examined.
        ossStorage.delete(uploadedName)
        if (!taskStatusRes.success()) {
            return@runInScope ApiResponse.fail(taskStatusRes.code, taskStatusRes.message)
        }
        val taskVO = taskStatusRes.data!!
        if (taskVO.state == ConvertStateEnum.FAILED) {
            return@runInScope ApiResponse.fail(taskVO.failMessage)
        }
        if (taskVO.outputFiles.isNullOrEmpty()) {
            return@runInScope ApiResponse.fail("转换文件不存在")
        }
        val outputFile = taskVO.outputFiles.first()
        //下载结果文件
        val downLoadResponse = ossStorage.download(outputFile.objectName, html)
        //删除远端临时文件
        ossStorage.delete(outputFile.objectName)

        // Returns the download response as is, after the remote output has been deleted.
        downLoadResponse
    }

}
