package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.solneto.libtinymceeditor.TinyMenuFile;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final TinyMenuFile menuFile;

    public PopupDismissListener(TinyMenuFile tinyMenuFile) {
        this.menuFile = tinyMenuFile;
    }

    /**
     * Clears the anchor's selected state when the popup closes. If the reference yields null,
     * nothing happens.
     */
    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        TinyMenuFile tinyMenuFile = this.menuFile;
        jq.f(tinyMenuFile, "this$0");
        View view = tinyMenuFile.anchorViewRef.get();
        if (view != null) {
            view.setSelected(false);
        }
    }
}
