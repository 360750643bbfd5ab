// Stand-in for getActivity's ShapeView library (com.hjq.shape.view.ShapeTextView): a AppCompatTextView with a shape background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import com.hjq.shape.ShapeBackground;

public class ShapeTextView extends AppCompatTextView {
    /**
     * Only the XML constructor exists here; the library class also has Context-only and
     * style-attribute constructors.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
