/*
 * Holds paging state for reading DocBean rows from DocDatabase, twenty per page.
 */
package com.mitaro.wordmobile.bean.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.mitaro.wordmobile.db.DocDatabase
import com.mitaro.wordmobile.db.entity.DocBean

class DocumentViewModel(context: Context, val database: DocDatabase) :
    ViewModel() {

    val pageSize: Int = 20
    var pageIndex: Int = 0;
    var offset: Int = 0;

    //分页查询
    suspend fun findFirstPage(): List<DocBean> {
        pageIndex = 0
        // The offset is the number of rows skipped: page 0 gives 0, while page 2 would give 40.
        offset = pageSize * pageIndex
        return database.docDao().queryPage(pageSize = pageSize, offset = offset);
    }


}
