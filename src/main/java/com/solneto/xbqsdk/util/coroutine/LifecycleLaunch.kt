/*
 * Several names for one call, lifecycleScope.launch, so each gives the same main-thread start and
 * the same cancellation on destroy.
 */
package com.solneto.xbqsdk.util.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] on the main thread in the owner's lifecycle scope (cancelled when it is destroyed). */
fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

/**
 * The same launch, with the owner passed as a plain argument.
 */
fun launchWithLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launch(block)

/** Starts [block] in the owner's lifecycle scope on the main thread; its blocking parts go through [withIO]. */
fun LifecycleOwner.launchIO(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

/**
 * Behaves exactly like launch.
 */
fun LifecycleOwner.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
