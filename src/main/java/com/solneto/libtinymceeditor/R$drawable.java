/*
 * Holds constant integer IDs for the library's drawable resources, one field per icon or
 * background name. The 103 values rise by exactly one from 2131231309 to 2131231411, forming a
 * single unbroken block. Each must match the resource table packaged with the app, and because
 * these are static final int constants, classes that use them copy the numbers in at build time
 * and must be rebuilt when any value changes.
 */
package com.solneto.libtinymceeditor;

public final class R$drawable {
    /**
     * Alignment icons open the block; callers should refer to these names rather than numbers,
     * which shift whenever drawables are added or removed.
     */
    public static final int tiny_align_center = 2131231309;
    public static final int tiny_align_justify = 2131231310;
    public static final int tiny_align_left = 2131231311;
    public static final int tiny_align_right = 2131231312;
    public static final int tiny_anchor = 2131231313;
    /**
     * tiny_arrow_down and tiny_arrow_down_xs are separate resources with adjacent IDs, so choosing
     * one never yields the other.
     */
    public static final int tiny_arrow_down = 2131231314;
    public static final int tiny_arrow_down_xs = 2131231315;
    public static final int tiny_arrow_right = 2131231316;
    public static final int tiny_back_color = 2131231317;
    public static final int tiny_blockquote = 2131231318;
    public static final int tiny_bold = 2131231319;
    /**
     * tiny_cell_property and the later tiny_row_property are distinct drawables despite their
     * parallel names.
     */
    public static final int tiny_cell_property = 2131231320;
    public static final int tiny_checked = 2131231321;
    public static final int tiny_clearformat = 2131231322;
    public static final int tiny_code = 2131231323;
    public static final int tiny_code_sample = 2131231324;
    public static final int tiny_color_palette = 2131231325;
    public static final int tiny_copy = 2131231326;
    /**
     * Copy, cut and delete each have row and column variants, and paste has before and after
     * variants, each with its own consecutive ID.
     */
    public static final int tiny_copy_column = 2131231327;
    public static final int tiny_copy_row = 2131231328;
    public static final int tiny_cut = 2131231329;
    public static final int tiny_cut_column = 2131231330;
    public static final int tiny_cut_row = 2131231331;
    public static final int tiny_date_time = 2131231332;
    public static final int tiny_delete_column = 2131231333;
    public static final int tiny_delete_row = 2131231334;
    public static final int tiny_delete_table = 2131231335;
    public static final int tiny_downmore = 2131231336;
    /**
     * tiny_edittext_background is named as a background rather than an icon, yet sits inside the
     * same numbered run.
     */
    public static final int tiny_edittext_background = 2131231337;
    public static final int tiny_emojis = 2131231338;
    public static final int tiny_empty = 2131231339;
    public static final int tiny_exit = 2131231340;
    /**
     * The find and replace drawables, including the button background, take four adjacent IDs from
     * 2131231341 to 2131231344.
     */
    public static final int tiny_find_button_background = 2131231341;
    public static final int tiny_find_next = 2131231342;
    public static final int tiny_find_pre = 2131231343;
    public static final int tiny_find_replace = 2131231344;
    public static final int tiny_horizontal_line = 2131231345;
    public static final int tiny_image = 2131231346;
    public static final int tiny_indent = 2131231347;
    /**
     * Row and column insertion icons come in after and before variants, interleaved with
     * tiny_insert_link.
     */
    public static final int tiny_insert_column_after = 2131231348;
    public static final int tiny_insert_column_before = 2131231349;
    public static final int tiny_insert_link = 2131231350;
    public static final int tiny_insert_row_after = 2131231351;
    public static final int tiny_insert_row_before = 2131231352;
    public static final int tiny_italic = 2131231353;
    public static final int tiny_line_height = 2131231354;
    /**
     * Eleven list-style icons, tiny_list_cycle to tiny_list_upper_roman, occupy 2131231355 through
     * 2131231365; tiny_list_disc_1 and tiny_list_number_1 are distinct from their unsuffixed
     * names.
     */
    public static final int tiny_list_cycle = 2131231355;
    public static final int tiny_list_disc = 2131231356;
    public static final int tiny_list_disc_1 = 2131231357;
    public static final int tiny_list_lower_english = 2131231358;
    public static final int tiny_list_lower_greek = 2131231359;
    public static final int tiny_list_lower_roman = 2131231360;
    public static final int tiny_list_number = 2131231361;
    public static final int tiny_list_number_1 = 2131231362;
    public static final int tiny_list_square = 2131231363;
    public static final int tiny_list_upper_english = 2131231364;
    public static final int tiny_list_upper_roman = 2131231365;
    public static final int tiny_merge_cells = 2131231366;
    public static final int tiny_more = 2131231367;
    public static final int tiny_new_document = 2131231368;
    public static final int tiny_nobreaking_space = 2131231369;
    public static final int tiny_outdent = 2131231370;
    public static final int tiny_page_break = 2131231371;
    public static final int tiny_paste = 2131231372;
    public static final int tiny_paste_column_after = 2131231373;
    public static final int tiny_paste_column_before = 2131231374;
    public static final int tiny_paste_row_after = 2131231375;
    public static final int tiny_paste_row_before = 2131231376;
    public static final int tiny_paste_text = 2131231377;
    public static final int tiny_print = 2131231378;
    public static final int tiny_redo = 2131231379;
    public static final int tiny_remove_color = 2131231380;
    public static final int tiny_restore_last_draft = 2131231381;
    public static final int tiny_row = 2131231382;
    public static final int tiny_row_height = 2131231383;
    public static final int tiny_row_property = 2131231384;
    public static final int tiny_save = 2131231385;
    public static final int tiny_select_all = 2131231386;
    public static final int tiny_show_blocks = 2131231387;
    public static final int tiny_special_character = 2131231388;
    public static final int tiny_split_cells = 2131231389;
    public static final int tiny_strikethrough = 2131231390;
    public static final int tiny_subscript = 2131231391;
    public static final int tiny_superscript = 2131231392;
    /**
     * tiny_swith_thumb and tiny_swith_track are used as spelled; renaming either would break every
     * reference to the current name.
     */
    public static final int tiny_swith_thumb = 2131231393;
    public static final int tiny_swith_track = 2131231394;
    public static final int tiny_table = 2131231395;
    public static final int tiny_table_cell = 2131231396;
    public static final int tiny_text_color = 2131231397;
    public static final int tiny_underline = 2131231398;
    public static final int tiny_undo = 2131231399;
    public static final int tiny_upmore = 2131231400;
    /**
     * Four visual entries appear, tiny_visual_aids, tiny_visual_characters, tiny_visualblocks and
     * tiny_visualchars, each a separate resource despite overlapping names.
     */
    public static final int tiny_visual_aids = 2131231401;
    public static final int tiny_visual_characters = 2131231402;
    public static final int tiny_visualblocks = 2131231403;
    public static final int tiny_visualchars = 2131231404;
    public static final int tiny_word_count = 2131231405;
    /**
     * Six tinyeditor_ backgrounds and the divider close the block; the prefix differs from tiny_,
     * but their values simply continue the sequence up to 2131231411.
     */
    public static final int tinyeditor_divider_menu_item = 2131231406;
    public static final int tinyeditor_dropdownbutton_background = 2131231407;
    public static final int tinyeditor_imagebutton_background = 2131231408;
    public static final int tinyeditor_imagedropdownbutton_background = 2131231409;
    public static final int tinyeditor_splitbutton_main_background = 2131231410;
    public static final int tinyeditor_splitbutton_split_background = 2131231411;

    /**
     * Private so no instance can be made; the class exists only to hold static constants.
     */
    private R$drawable() {
    }
}
