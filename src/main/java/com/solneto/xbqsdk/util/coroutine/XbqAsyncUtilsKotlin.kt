package com.solneto.xbqsdk.util.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object XbqAsyncUtilsKotlin {
    /** Runs [block] on the main thread until the owner is destroyed. */
    fun exec(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.lifecycleScope.launch(block = block)
}
