/*
 * Holds constant integer IDs for three array resources, numbered consecutively and named for font
 * lists and sizes.
 */
package com.solneto.libtinymceeditor;

public final class R$array {
    public static final int default_font_names = 2130903040;
    public static final int default_font_values = 2130903041;
    public static final int font_size_list = 2130903042;

    private R$array() {
    }
}
