/*
 * Reacts to a PopupWindow closing in one of two modes chosen by the constructor. With an event
 * listener it reports colorPickerDismiss; otherwise it unselects the popup host's anchor view.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHost popupHost;
    public final Function2<String, String, ?> eventListener;

    public PopupDismissListener(PopupHost popupHost) {
        this.popupHost = popupHost;
        this.eventListener = null;
    }

    /** The colour picker: tells the listener that the picker closed. */
    public PopupDismissListener(Function2<String, String, ?> eventListener) {
        this.popupHost = null;
        this.eventListener = eventListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Each constructor sets exactly one of the two fields, so this check selects the mode.
        if (eventListener != null) {
            eventListener.invoke("colorPickerDismiss", "");
            return;
        }
        Intrinsics.checkNotNullParameter(popupHost, "this$0");
        View view = popupHost.getAnchorRef().get();
        // The anchor reference can come back empty, in which case nothing is unselected.
        if (view != null) {
            view.setSelected(false);
        }
    }
}
