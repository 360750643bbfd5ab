/*
 * Two callbacks: reset, and receive a colour as a packed @ColorInt value.
 */
package unnamed;

import androidx.annotation.ColorInt;

public interface ColorPickerListener {
    void reset();

    void setColor(@ColorInt int color);
}
