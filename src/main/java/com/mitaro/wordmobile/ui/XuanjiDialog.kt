/*
 * Holds a weak reference to a Context, a DlgXuanjiAdapter that is created only on first access,
 * and a weakly held callback taking an OfficeVideo.
 */
package com.mitaro.wordmobile.ui

import android.content.Context
import com.mitaro.wordmobile.ui.adapter.DlgXuanjiAdapter
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import java.lang.ref.WeakReference

/**
 * 选集dialog
 */
class XuanjiDialog(context: Context) {
    var contextRef: WeakReference<Context>? = WeakReference(context)

    val xuanjiAdapter by lazy {
        DlgXuanjiAdapter()

    }

    /**
     * The lambda itself is held weakly, so if nothing else keeps a strong reference to it, it can
     * be collected and read back as null.
     */
    var videoListener: WeakReference<((video: OfficeVideo) -> Unit)?> = WeakReference(null)
}
