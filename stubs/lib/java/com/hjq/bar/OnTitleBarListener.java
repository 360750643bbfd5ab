// Stand-in for getActivity's TitleBar library (com.hjq.bar.OnTitleBarListener): the bar's click callbacks.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick() {}
    default void onTitleClick() {}
    default void onRightClick() {}
}
