/*
 * Loads a drawable resource from targetContext, applying the theme if one is given. It prefers
 * AppCompatResources and falls back to ContextCompat or ResourcesCompat.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * This flag is shared by all callers. Once the AppCompat classes are found missing it stays
     * false, and later calls go straight to the fallback.
     */
    public static volatile boolean appCompatEnabled = true;

    public static Drawable getDrawable(Context context, Context targetContext, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(targetContext, theme)
                        : targetContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            // An IllegalStateException is rethrown when both contexts belong to the same package.
            // For another package's context, the drawable is loaded through ContextCompat instead.
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(targetContext, resId);
        } catch (Resources.NotFoundException ignored) {
        }
        // Fall back to the framework resources when AppCompat cannot supply the drawable.
        Resources.Theme resolvedTheme = theme == null ? targetContext.getTheme() : theme;
        return ResourcesCompat.getDrawable(targetContext.getResources(), resId, resolvedTheme);
    }
}
