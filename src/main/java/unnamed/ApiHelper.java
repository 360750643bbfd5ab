/*
 * Static wrappers that forward straight to newer Android APIs for window-inset rounded corners,
 * big-picture notification descriptions and content-info builder fields; they hold no state.
 */
package unnamed;

import android.app.Notification;
import android.content.ClipData;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class ApiHelper {
    public static RoundedCorner getRoundedCorner(WindowInsets windowInsets) {
        // Position 0 is the top-left corner; a null result means no rounded corner is reported
        // there.
        return windowInsets.getRoundedCorner(0);
    }

    public static void setStyleContentDescription(Notification.BigPictureStyle style, CharSequence contentDescription) {
        style.setContentDescription(contentDescription);
    }

    public static void setContentSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setContentClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }
}
