/*
 * Turns a stored path into a File and posts it on the default EventBus for File subscribers.
 */
package com.mitaro.wordmobile.ui.filechooser

import android.view.View
import org.greenrobot.eventbus.EventBus
import java.io.File

/** Hands the picked file to the chooser, which selects it (as the media tab does). */
class DiscernGoneFileFragmentArgs(private val path: String) {
    fun navigationWithArgs(view: View) = EventBus.getDefault().post(File(path))
}
