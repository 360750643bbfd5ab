/*
 * Thin static wrappers, each making one platform call: a system service lookup, scroll indicators,
 * icon tint mode, playback speed, print duplex mode or a StaticLayout builder option. Each wrapped
 * call exists only from API level 23, so callers must check the SDK level before using any of
 * them.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.media.PlaybackParams;
import android.os.PowerManager;
import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.view.View;
import android.view.WindowManager;

/**
 * 兼容方法类
 */
public final class CompatHelpers {
    /**
     * getSystemService(Class) returns null when the class is not a known system service; callers
     * cast the Object result themselves.
     */
    public static Object getPowerService(Context context) {
        return context.getSystemService(PowerManager.class);
    }

    public static Object getWindowService(Context context) {
        return context.getSystemService(WindowManager.class);
    }

    public static Object getNotificationService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void setScrollIndicators(int indicators, View view) {
        view.setScrollIndicators(indicators);
    }

    public static void setIconTintMode(Icon icon, PorterDuff.Mode mode) {
        icon.setTintMode(mode);
    }

    public static void setPlaybackSpeed(PlaybackParams playbackParams, float speed) {
        playbackParams.setSpeed(speed);
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
