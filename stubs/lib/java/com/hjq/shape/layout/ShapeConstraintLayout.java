// Stand-in for getActivity's ShapeView library (com.hjq.shape.layout.ShapeConstraintLayout): a ConstraintLayout with a shape background.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.ShapeBackground;

public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * Only the XML constructor exists here; the library class also has Context-only and
     * style-attribute constructors.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
