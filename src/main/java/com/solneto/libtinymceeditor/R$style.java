/*
 * Holds constant integer IDs for the library's styles, nine values in an unbroken run from
 * 2131952781 to 2131952789; the names tinyedior_menu and tinyedior_toolbar are used exactly as
 * spelled.
 */
package com.solneto.libtinymceeditor;

public final class R$style {
    public static final int tiny_switch_textappearance = 2131952781;
    public static final int tinyedior_menu = 2131952782;
    public static final int tinyedior_toolbar = 2131952783;
    public static final int tinyeditor_menu_item = 2131952784;
    public static final int tinyeditor_submenu = 2131952785;
    public static final int tinyeditor_submenu_headline = 2131952786;
    public static final int tinyeditor_submenu_item = 2131952787;
    public static final int tinyeditor_submenu_item_fontfamily = 2131952788;
    public static final int tinyeditor_submenu_spliter = 2131952789;

    private R$style() {
    }
}
