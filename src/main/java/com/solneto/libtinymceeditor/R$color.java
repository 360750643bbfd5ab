/*
 * Holds constant integer IDs for eight color resources named for menu states, the menu background
 * and switch text, numbered consecutively from 2131100528.
 */
package com.solneto.libtinymceeditor;

public final class R$color {
    public static final int tiny_menu_background = 2131100528;
    public static final int tiny_menu_disablecolor = 2131100529;
    public static final int tiny_menu_item_drawable = 2131100530;
    public static final int tiny_menu_normalcolor = 2131100531;
    public static final int tiny_menu_pressedcolor = 2131100532;
    public static final int tiny_menu_selectedcolor = 2131100533;
    public static final int tiny_menu_splitbuttoncolor = 2131100534;
    public static final int tiny_switch_textcolor = 2131100535;

    /**
     * A private constructor leaves only the static fields usable.
     */
    private R$color() {
    }
}
