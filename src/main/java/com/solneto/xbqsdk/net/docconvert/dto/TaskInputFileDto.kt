/*
 * One input file of a conversion task, named by bucket and object name.
 */
package com.solneto.xbqsdk.net.docconvert.dto

class TaskInputFileDto(val bucket: String, val objectName: String?, val index: Int)
