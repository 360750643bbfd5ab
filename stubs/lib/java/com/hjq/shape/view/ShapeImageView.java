// Stand-in for getActivity's ShapeView library (com.hjq.shape.view.ShapeImageView): a AppCompatImageView with a shape background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import com.hjq.shape.ShapeBackground;

public class ShapeImageView extends AppCompatImageView {
    /**
     * Only the XML constructor exists here; the library class also has Context-only and
     * style-attribute constructors.
     */
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
