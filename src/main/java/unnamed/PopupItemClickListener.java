package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupItemClickListener implements View.OnClickListener {
    public final int index;
    public final PopupWindow popupWindow;
    public final Callback eventListener;

    public PopupItemClickListener(PopupWindow popupWindow, Callback eventListener, int index) {
        this.index = index;
        this.popupWindow = popupWindow;
        this.eventListener = eventListener;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Callback callback = this.eventListener;
        PopupWindow window = this.popupWindow;
        switch (i) {
            case 0:
                NullChecks.checkParameter(window, "$this_apply");
                NullChecks.checkParameter(callback, "$eventListener");
                window.dismiss();
                callback.invoke("circle");
                return;
            case 1:
                NullChecks.checkParameter(window, "$this_apply");
                NullChecks.checkParameter(callback, "$eventListener");
                window.dismiss();
                callback.invoke("lower-greek");
                return;
            default:
                NullChecks.checkParameter(window, "$this_apply");
                NullChecks.checkParameter(callback, "$eventListener");
                window.dismiss();
                callback.invoke("upper-roman");
                return;
        }
    }
}
