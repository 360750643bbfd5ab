/*
 * A conversion request whose input files are set by a chaining call.
 */
package com.solneto.xbqsdk.net.docconvert.dto

class StartTaskDto(val convertType: ConvertTypeEnum) {
    private var inputFiles: List<TaskInputFileDto> = emptyList()

    /**
     * Replaces the list rather than appending, and returns this.
     */
    fun setInputFiles(files: List<TaskInputFileDto>): StartTaskDto {
        inputFiles = files
        return this
    }
}
