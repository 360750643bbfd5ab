/*
 * Ties an owner's EventBus subscription to its lifecycle.
 */
package com.solneto.xbqsdk.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/** Subscribes this owner to the EventBus until it is destroyed. */
fun LifecycleOwner.registerEventBus() {
    // EventBus throws on a second register, so a repeat call returns here and adds no second
    // observer.
    if (EventBus.getDefault().isRegistered(this)) return
    EventBus.getDefault().register(this)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = EventBus.getDefault().unregister(owner)
    })
}
