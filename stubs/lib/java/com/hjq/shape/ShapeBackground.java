// Stand-in for getActivity's ShapeView library (com.hjq.shape): builds the background of the shape
// views from their attributes shape_solidColor, shape_solidSelectedColor, shape_radius,
// shape_strokeColor, shape_strokeWidth.
package com.hjq.shape;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

public final class ShapeBackground {
    private ShapeBackground() {}

    /**
     * Only the solid, selected-solid, radius and stroke attributes are read; the library's
     * pressed, disabled, gradient and shadow attributes have no effect in this stub.
     */
    public static void apply(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        if (a.hasValue(R.styleable.ShapeView_shape_solidColor) || a.hasValue(R.styleable.ShapeView_shape_strokeColor)) {
            int solid = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
            StateListDrawable states = new StateListDrawable();
            if (a.hasValue(R.styleable.ShapeView_shape_solidSelectedColor))
                states.addState(new int[]{android.R.attr.state_selected}, shape(a, a.getColor(R.styleable.ShapeView_shape_solidSelectedColor, solid)));
            states.addState(new int[0], shape(a, solid));
            view.setBackground(states);
        }
        a.recycle();
    }

    private static GradientDrawable shape(TypedArray a, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(a.getDimension(R.styleable.ShapeView_shape_radius, 0));
        if (a.hasValue(R.styleable.ShapeView_shape_strokeColor))
            drawable.setStroke(a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 1), a.getColor(R.styleable.ShapeView_shape_strokeColor, 0));
        return drawable;
    }
}
