/*
 * One document type, used by four office-editor request bodies.
 */
package com.solneto.xbqsdk.net.officeeditor

enum class OfficeTypeEnum { WORD }
