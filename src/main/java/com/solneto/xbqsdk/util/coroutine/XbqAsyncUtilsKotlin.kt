/*
 * Exposes the lifecycle launch as a method on an object, XbqAsyncUtilsKotlin.exec.
 */
package com.solneto.xbqsdk.util.coroutine

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

object XbqAsyncUtilsKotlin {
    /** Runs [block] on the main thread until the owner is destroyed. */
    fun exec(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.launch(block)
}
