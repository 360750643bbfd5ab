/*
 * Handles a choice in a document's action bottom sheet. On click it checks the captured sheet,
 * fragment and document entry, then dismisses the dialog that delivered the click. It then
 * launches DocumentFragment$initRecylerView$1$2$1$3$1$1 with the fragment and entry through
 * CoroutineUtils. The clicked position is not read, so every choice routed here starts the same
 * task.
 */
package com.mitaro.wordmobile.ui;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mitaro.wordmobile.db.entity.DocBean;
import com.solneto.xbqsdk.util.coroutine.CoroutineUtils;

import unnamed.Intrinsics;

public final class DocActionClickListener implements DialogInterface.OnClickListener {

    public final BottomSheetDialog dialog;
    /* 外部类实例 */
    public final DocumentFragment fragment;
    public final DocBean item;

    public DocActionClickListener(
            @NonNull final BottomSheetDialog dialog,
            @NonNull final DocumentFragment fragment,
            @NonNull final DocBean item
    ) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.item = item;
    }


    @Override
    public final void onClick(DialogInterface di, int position) {
        final BottomSheetDialog receiverDialog = dialog;
        Intrinsics.checkNotNullParameter(receiverDialog, "$this_apply");
        final DocumentFragment receiverFragment = fragment;
        Intrinsics.checkNotNullParameter(receiverFragment, "this$0");
        final DocBean receiverItem = item;
        Intrinsics.checkNotNullParameter(receiverItem, "$item");
        // Closes the dialog that raised the click before the task is launched, so the sheet is
        // gone while the task runs.
        di.dismiss();
        // Launched against the captured BottomSheetDialog rather than the fragment, with a null
        // final argument.
        CoroutineUtils.launch(receiverDialog,
                new DocumentFragment$initRecylerView$1$2$1$3$1$1(receiverFragment, receiverItem, null));
    }
}
