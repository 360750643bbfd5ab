/*
 * Routes two list events of DocumentFragment through one object. Tapping an item opens
 * WordEditor3Activity for that document. A refresh request first asks for storage permission and
 * then hands off to callbacks bound to the fragment and the refresh layout. Both paths read only
 * the captured fragment.
 */
package com.mitaro.wordmobile.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitaro.wordmobile.db.entity.DocBean;
import com.mitaro.wordmobile.utils.PermissionKtxKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solneto.xbqsdk.util.coroutine.CoroutineUtils;

import unnamed.ItemClickListener;
import unnamed.Intrinsics;
import unnamed.OnRefreshListener;

public final class DocumentFragmentListener implements ItemClickListener, OnRefreshListener {

    /* 外部类实例 */
    public final DocumentFragment fragment;

    public DocumentFragmentListener(final DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Looks up the tapped entry by adapter position; the cast requires the adapter to hold
        // DocBean items.
        final DocBean doc = (DocBean) fragment.getAdapter().getItem(position);
        Intrinsics.checkNotNullParameter(doc, "doc");
        int notSet = WordEditor3Activity.NOT_SET;
        final Bundle bundle = new Bundle();
        // The editor is started with this bundle through com.blankj.utilcode.util.a.d, so the key
        // strings EXTRA_EDIT_TYPE and EXTRA_DOC must match what WordEditor3Activity reads.
        bundle.putInt("EXTRA_EDIT_TYPE", 100);
        bundle.putParcelable("EXTRA_DOC", doc);
        com.blankj.utilcode.util.a.d(WordEditor3Activity.class, bundle);
    }

    @Override
    public final void loadDocumentsWithPermission(SmartRefreshLayout it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes a rationale text about reading document data from the SD card and two callbacks:
        // the first is built from the fragment and refresh layout, the second from the layout
        // alone.
        PermissionKtxKt.requestStoragePermission(
                fragment,
                "存储权限： 从sd卡中读取文档数据",
                new DocumentFragment$initRecylerView$2$2$1(fragment, it),
                new DocumentFragment$initRecylerView$2$2$2(it)
        );
    }
}
