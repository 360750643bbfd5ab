package com.solneto.xbqsdk.net.base

/** A request naming one record by id. */
class DeleteDto(val id: Long)
