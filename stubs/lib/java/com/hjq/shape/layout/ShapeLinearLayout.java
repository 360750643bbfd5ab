// Stand-in for getActivity's ShapeView library (com.hjq.shape.layout.ShapeLinearLayout): a LinearLayout with a shape background.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.hjq.shape.ShapeBackground;

public class ShapeLinearLayout extends LinearLayout {
    /**
     * Only the XML constructor exists here; the library class also has Context-only and
     * style-attribute constructors.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
