/*
 * Holds three lazily or eagerly created values: a file name built by FileNames from the app's
 * package name, the application context, and an insertion-ordered in-memory map.
 */
package com.mitaro.wordmobile.localcache

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import unnamed.FileNames

class StorageRepository {
    private val fileName by lazy {
        val packageName = AppUtils.getAppPackageName()
        FileNames.fromPackageName(packageName)
    }

    private val context by lazy {
        Utils.getApp()
    }

    private val cache: MutableMap<String, Any> = LinkedHashMap()
}
