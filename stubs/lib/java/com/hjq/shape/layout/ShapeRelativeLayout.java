// Stand-in for getActivity's ShapeView library (com.hjq.shape.layout.ShapeRelativeLayout): a RelativeLayout with a shape background.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.hjq.shape.ShapeBackground;

public class ShapeRelativeLayout extends RelativeLayout {
    /**
     * Only the XML constructor exists here; the library class also has Context-only and
     * style-attribute constructors.
     */
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
