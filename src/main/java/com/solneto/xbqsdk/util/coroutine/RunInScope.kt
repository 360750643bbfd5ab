/*
 * Suspending helpers that run a block on Dispatchers.IO and resume the caller with its result.
 */
package com.solneto.xbqsdk.util.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs blocking work (network, files) off the caller's thread and returns its result.
suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/**
 * Another name for runInScope.
 */
suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = runInScope(block)
