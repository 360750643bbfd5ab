/*
 * Click listener shared by three popup items, told apart by index. Each click dismisses the popup
 * window, then reports a fixed style name to the event callback.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupItemClickListener implements View.OnClickListener {
    public final int index;
    public final PopupWindow popupWindow;
    public final Function1<String, Unit> eventListener;

    public PopupItemClickListener(PopupWindow popupWindow, Function1<String, Unit> eventListener, int index) {
        this.index = index;
        this.popupWindow = popupWindow;
        this.eventListener = eventListener;
    }

    @Override
    public final void onClick(View view) {
        Function1<String, Unit> callback = this.eventListener;
        PopupWindow window = this.popupWindow;
        // Index 0 sends circle, 1 sends lower-greek, and every other index, negatives included,
        // sends upper-roman.
        switch (this.index) {
            case 0:
                // These checks throw if the window or callback is null, before anything is
                // dismissed.
                Intrinsics.checkNotNullParameter(window, "$this_apply");
                Intrinsics.checkNotNullParameter(callback, "$eventListener");
                // Dismissing first means the popup is already closed when the callback runs.
                window.dismiss();
                callback.invoke("circle");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(window, "$this_apply");
                Intrinsics.checkNotNullParameter(callback, "$eventListener");
                window.dismiss();
                callback.invoke("lower-greek");
                return;
            default:
                Intrinsics.checkNotNullParameter(window, "$this_apply");
                Intrinsics.checkNotNullParameter(callback, "$eventListener");
                window.dismiss();
                callback.invoke("upper-roman");
                return;
        }
    }
}
