/*
 * Handles the confirm button of the rename dialog for one document entry. On click it checks the
 * captured fragment, dialog binding and entry with Intrinsics.checkNotNullParameter. It then
 * passes a new DocumentFragment$changeDocumentName$1$1 task to CoroutineUtils.launch, so the
 * rename work runs outside the click callback.
 */
package com.mitaro.wordmobile.ui;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.mitaro.wordmobile.databinding.DlgChangeDocNameBinding;
import com.mitaro.wordmobile.db.entity.DocBean;
import com.solneto.xbqsdk.util.coroutine.CoroutineUtils;

import unnamed.Intrinsics;

public final class ChangeDocNameClickListener implements DialogInterface.OnClickListener {

    /* 外部类实例 */
    public final DocumentFragment fragment;
    /**
     * Dialog binding handed to the launched task together with item.
     */
    public final DlgChangeDocNameBinding binding;
    public final DocBean item;
    /**
     * Adapter position of item, passed unchanged to the launched task along with the clicked
     * dialog.
     */
    public final int position;

    public ChangeDocNameClickListener(
            @NonNull final DocumentFragment fragment,
            @NonNull final DlgChangeDocNameBinding binding,
            @NonNull final DocBean item,
            final int position
    ) {
        this.fragment = fragment;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$dlgBinding");
        Intrinsics.checkNotNullParameter(item, "$item");
        CoroutineUtils.launch(fragment, new DocumentFragment$changeDocumentName$1$1(binding, item, fragment, position, dialog, null));
    }
}
