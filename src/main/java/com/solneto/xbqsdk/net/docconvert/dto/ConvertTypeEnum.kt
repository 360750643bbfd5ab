/*
 * Two conversion types; StartTaskDto carries one as its convertType.
 */
package com.solneto.xbqsdk.net.docconvert.dto

enum class ConvertTypeEnum { html2word, word2html }
