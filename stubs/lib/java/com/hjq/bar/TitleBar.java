// Stand-in for getActivity's TitleBar library (com.hjq.bar.TitleBar): a bar with a left (back) view,
// a centred title and a right view; attributes title/leftTitle/leftIcon/rightTitle/rightIcon.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = add(Gravity.START | Gravity.CENTER_VERTICAL, 15);
        titleView = add(Gravity.CENTER, 17);
        rightView = add(Gravity.END | Gravity.CENTER_VERTICAL, 15);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(a.getText(R.styleable.TitleBar_title));
        // Without leftTitle the left side shows text, whereas the library shows a back-arrow icon
        // by default.
        leftView.setText(a.hasValue(R.styleable.TitleBar_leftTitle) ? a.getText(R.styleable.TitleBar_leftTitle) : "‹ 返回");
        setIcon(leftView, a.getDrawable(R.styleable.TitleBar_leftIcon), true);
        rightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
        setIcon(rightView, a.getDrawable(R.styleable.TitleBar_rightIcon), false);
        a.recycle();
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(); });
    }

    private TextView add(int gravity, int sp) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private void setIcon(TextView view, Drawable icon, boolean start) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start ? icon : null, null, start ? null : icon, null);
        view.setVisibility(icon == null && (view.getText() == null || view.getText().length() == 0) ? GONE : VISIBLE);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) { this.listener = listener; return this; }

    public TitleBar setTitle(CharSequence title) { titleView.setText(title); return this; }

    public TitleBar setRightIcon(int id) { setIcon(rightView, id == 0 ? null : getContext().getDrawable(id), false); return this; }

    public TextView getRightView() { return rightView; }
}
