/*
 * One click handler for three uses, selected by kind, with payload and owner cast to the types
 * that kind expects. Kind 0 reports an adapter item click. Kind 1 dismisses a message dialog and
 * delivers PayTypeEnum.WXPAY_APP. Any other kind dismisses a custom dialog and runs an action.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.solneto.xbqsdk.net.constants.PayTypeEnum;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object owner;

    public TaggedClickListener(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;
        // If payload or owner do not have the types this kind expects, the cast fails with a
        // ClassCastException.
        switch (kind) {
            case 0:
                BaseViewHolder viewHolder = (BaseViewHolder) payload;
                BaseQuickAdapter<?, ?> baseQuickAdapter = (BaseQuickAdapter) owner;
                jq.f(viewHolder, "$viewHolder");
                jq.f(baseQuickAdapter, "this$0");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // -1 means the holder is not currently bound to an adapter position, so the click
                // is dropped.
                if (bindingAdapterPosition != -1) {
                    int position = 0 + bindingAdapterPosition;
                    jq.e(v, "v");
                    // The item click listener is optional; when none is set, the click is ignored.
                    fy listener = baseQuickAdapter.h_2;
                    if (listener != null) {
                        listener.b(baseQuickAdapter, v, position);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                MessageDialog messageDialog = (MessageDialog) payload;
                PayTypeDialog payTypeDialog = (PayTypeDialog) owner;
                jq.f(payTypeDialog, "this$0");
                // The dialog may be null; the dismiss and the callback are each skipped
                // independently when their object is missing.
                if (messageDialog != null) {
                    messageDialog.dismiss();
                }
                // The callback comes from a reference that can return null, in which case no
                // payment type is delivered.
                qj<PayTypeEnum, zg0> callback = payTypeDialog.callbackRef.get();
                if (callback != null) {
                    callback.invoke(PayTypeEnum.WXPAY_APP);
                    return;
                }
                return;
            default:
                CustomDialog customDialog = (CustomDialog) payload;
                fj action = (fj) owner;
                if (customDialog != null) {
                    customDialog.dismiss();
                }
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}
