/*
 * Handles the settings screen's title bar. The right button renumbers the activity's items from 1
 * by position, writes them as JSON over tinyConfig/toolbarItems.json, shows a toast, clears the
 * unsaved flag and sets RESULT_OK, all without leaving the screen. The left button goes through
 * confirmExit, and title clicks do nothing.
 */
package com.solneto.libtinymceeditor

import android.app.Activity

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

import java.io.File

import com.hjq.bar.OnTitleBarListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.FileIOUtils

class ToolbarActionListener(val activity: TinyToolbarSettingActivity) : OnTitleBarListener {
    override fun onTitleClick() {

    }

    override fun onRightClick() {
        val items = activity.items
        items.forEachIndexed { index, item ->
            item.displayOrder = index + 1
        }
        // 保存数据
        val jsonString = GsonUtils.toJson(items)

        val directory = Utils.getApp().getExternalFilesDir("tinyConfig")
        directory?.mkdirs()
        val file = File(directory, "toolbarItems.json")
        FileIOUtils.writeFileFromString(file, jsonString, false)

        ToastUtils.showShort("保存成功")
        activity.hasUnsavedChanges = false
        activity.setResult(Activity.RESULT_OK)

    }

    override fun onLeftClick() {
        activity.confirmExit()
    }
}
