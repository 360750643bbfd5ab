/*
 * Draws a rectangular outline around the view's full bounds, but only while the view is pressed or
 * selected. In any other state it draws nothing beyond what the base View draws. The Paint is
 * built once, on first use.
 */
package com.solneto.libtinymceeditor

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ColorView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    val paint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#f0f0f0")
            // 4dp converted to pixels
            strokeWidth = 4f * Resources.getSystem().displayMetrics.density + 0.5f
            style = Paint.Style.STROKE
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let {
            // Reading the pressed and selected state at draw time means the outline depends on the
            // view being redrawn whenever either state changes.
            if (isPressed || isSelected) {
                canvas.drawRect(Rect(0, 0, width, height), paint)
            }
        }
    }

}
