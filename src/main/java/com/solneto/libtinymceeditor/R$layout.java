/*
 * Holds constant integer IDs for the library's layout resources, which inflation calls take as the
 * layout to build. The thirty values run without a gap from 2131493093 to 2131493122.
 */
package com.solneto.libtinymceeditor;

public final class R$layout {
    /**
     * The three tiny_ layouts come first; the remaining entries share the tinyeditor_ prefix and
     * continue the same run.
     */
    public static final int tiny_editor = 2131493093;
    public static final int tiny_item_toolbaritem = 2131493094;
    public static final int tiny_toolbar_setting_activity = 2131493095;
    public static final int tinyeditor_color_picker = 2131493096;
    public static final int tinyeditor_dialog_hyperlink = 2131493097;
    public static final int tinyeditor_dialog_searchreplace = 2131493098;
    public static final int tinyeditor_item_color = 2131493099;
    public static final int tinyeditor_item_fontfamily = 2131493100;
    public static final int tinyeditor_menu = 2131493101;
    /**
     * The submenu2_ layouts, alignment through toolbar, take ten consecutive IDs ahead of the
     * submenu_ layouts.
     */
    public static final int tinyeditor_submenu2_alignment = 2131493102;
    public static final int tinyeditor_submenu2_bullist = 2131493103;
    public static final int tinyeditor_submenu2_cell = 2131493104;
    public static final int tinyeditor_submenu2_column = 2131493105;
    public static final int tinyeditor_submenu2_fontfamily = 2131493106;
    public static final int tinyeditor_submenu2_fontsize = 2131493107;
    public static final int tinyeditor_submenu2_numlist = 2131493108;
    public static final int tinyeditor_submenu2_paragraph = 2131493109;
    public static final int tinyeditor_submenu2_row = 2131493110;
    public static final int tinyeditor_submenu2_toolbar = 2131493111;
    /**
     * Six submenu_ layouts follow, edit through tool, ending at 2131493117.
     */
    public static final int tinyeditor_submenu_edit = 2131493112;
    public static final int tinyeditor_submenu_file = 2131493113;
    public static final int tinyeditor_submenu_format = 2131493114;
    public static final int tinyeditor_submenu_insert = 2131493115;
    public static final int tinyeditor_submenu_table = 2131493116;
    public static final int tinyeditor_submenu_tool = 2131493117;
    public static final int tinyeditor_toolbar = 2131493118;
    /**
     * The four toolbar_item_ layouts, named for dropdownbutton, image, imagedropdownbutton and
     * splitbutton, close the list at 2131493122.
     */
    public static final int tinyeditor_toolbar_item_dropdownbutton = 2131493119;
    public static final int tinyeditor_toolbar_item_image = 2131493120;
    public static final int tinyeditor_toolbar_item_imagedropdownbutton = 2131493121;
    public static final int tinyeditor_toolbar_item_splitbutton = 2131493122;

    /**
     * Private so the class holds only static constants and is never instantiated.
     */
    private R$layout() {
    }
}
