package com.mitaro.wordmobile.ui

import android.content.Context
import com.mitaro.wordmobile.ui.adapter.DlgXuanjiAdapter
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import java.lang.ref.WeakReference

class XuanjiAdapterHolder(context: PlayCourseActivity) {
    val xuanJiAdapter: DlgXuanjiAdapter by lazy {
        DlgXuanjiAdapter()
    }
    /**
     * Weak references, so keeping this holder does not keep the callback or the activity alive.
     */
    var videoCallback = WeakReference<((OfficeVideo) -> Unit)?>(null)
    var contextRef = WeakReference<Context?>(context)
}
