// Stand-in for getActivity's ShapeView library (com.hjq.shape.view.ShapeView): a View with a shape background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.hjq.shape.ShapeBackground;

public class ShapeView extends View {
    /**
     * Only the XML constructor exists here; the library class also has Context-only and
     * style-attribute constructors.
     */
    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
