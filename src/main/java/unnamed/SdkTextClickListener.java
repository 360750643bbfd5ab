/*
 * On a click, passes the bound TextView's context to XbqSdk.handleTextClick.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solneto.xbqsdk.XbqSdk;

public final class SdkTextClickListener implements View.OnClickListener {
    public final int kind;
    public final TextView view;

    public SdkTextClickListener(TextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        TextView textView = this.view;
        // Kind 0 and every other kind behave the same way; they differ only in the labels passed
        // to the jq calls.
        switch (kind) {
            case 0:
                jq.f(textView, "$txt");
                String tag = XbqSdk.TAG;
                // The SDK receives the context the view was created with, not the clicked view's
                // own argument.
                Context context = textView.getContext();
                jq.e(context, "txt.context");
                XbqSdk.handleTextClick(context);
                return;
            default:
                jq.f(textView, "$tv");
                String defaultTag = XbqSdk.TAG;
                Context viewContext = textView.getContext();
                jq.e(viewContext, "tv.context");
                XbqSdk.handleTextClick(viewContext);
                return;
        }
    }
}
