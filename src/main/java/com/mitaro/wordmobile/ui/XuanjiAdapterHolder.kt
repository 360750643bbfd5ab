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
     * The callback is held for as long as the dialog holds this holder; the context weakly, so
     * keeping this holder does not keep the activity alive.
     */
    var videoCallback: ((OfficeVideo) -> Unit)? = null
    var contextRef = WeakReference<Context?>(context)
}
