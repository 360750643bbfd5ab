// Stand-in for getActivity's ShapeView library (com.hjq.shape.view.ShapeButton): a AppCompatButton with a shape background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;
import com.hjq.shape.ShapeBackground;

public class ShapeButton extends AppCompatButton {
    /**
     * Only the XML constructor exists here; the library class also has Context-only and
     * style-attribute constructors.
     */
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
