/*
 * Holds constant integer IDs for five consecutive dimension resources named for toolbar height,
 * padding, row spacing and menu corner radius.
 */
package com.solneto.libtinymceeditor;

public final class R$dimen {
    public static final int tiny_menu_corner_radius = 2131165832;
    public static final int tiny_toolbar_button_height = 2131165833;
    public static final int tiny_toolbar_padding_bottom = 2131165834;
    public static final int tiny_toolbar_padding_top = 2131165835;
    public static final int tiny_toolbar_row_spacing = 2131165836;

    private R$dimen() {
    }
}
