/*
 * A conversion task's state, failure text and output files; every field has a default.
 */
package com.solneto.xbqsdk.net.docconvert.vo

class ConvertTaskVO(
    val id: Long = 0, val state: ConvertStateEnum? = null, val failMessage: String? = null,
    val outputFiles: List<TaskOutputFileVO>? = null
)

class TaskOutputFileVO(val bucket: String = "", val objectName: String = "")
