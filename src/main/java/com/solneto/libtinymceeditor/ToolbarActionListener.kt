package com.solneto.libtinymceeditor

import android.app.Activity

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.h

import java.io.File

import unnamed.oz
import unnamed.vl
import unnamed.yh

class ToolbarActionListener(val activity: TinyToolbarSettingActivity) : oz {
    override fun a() {

    }

    override fun b() {
        val items = activity.items
        // Renumbers before writing, so the stored order matches the list even if no drag happened.
        items.forEachIndexed { index, item ->
            item.displayOrder = index + 1
        }
        // 保存数据
        val jsonString = vl.c(items)

        val directory = h.a().getExternalFilesDir("tinyConfig")
        directory?.mkdirs()
        val file = File(directory, "toolbarItems.json")
        yh.c(jsonString, file, false)

        ToastUtils.b("保存成功")
        // Cleared so a later back press exits without asking.
        activity.hasUnsavedChanges = false
        activity.setResult(Activity.RESULT_OK)

    }

    override fun c() {
        activity.confirmExit()
    }
}
