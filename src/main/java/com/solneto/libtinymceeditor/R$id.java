/*
 * Holds constant integer IDs for the library's view and menu-item identifiers, one field per name.
 * Values only increase from top to bottom, but unlike the drawable or layout IDs they have gaps,
 * so no ID can be worked out from its neighbour. View and menu-item lookups compare against these
 * exact numbers, and since the constants are copied into referencing classes at build time, every
 * such class must be rebuilt when a value changes.
 */
package com.solneto.libtinymceeditor;

public final class R$id {
    /**
     * The action_ fields come first, each a distinct ID; view and menu lookups compare against
     * these exact values.
     */
    public static final int action_align_center = 2131296316;
    public static final int action_align_justify = 2131296317;
    public static final int action_align_left = 2131296318;
    public static final int action_align_right = 2131296319;
    public static final int action_alignment = 2131296320;
    public static final int action_anchor = 2131296321;
    /**
     * The step from 2131296321 to 2131296329 here is one of several gaps, others lying before
     * action_copy, action_cut and action_emojis.
     */
    public static final int action_blockquote = 2131296329;
    public static final int action_bold = 2131296330;
    public static final int action_cell_property = 2131296331;
    public static final int action_cells = 2131296332;
    public static final int action_clearformatting = 2131296333;
    public static final int action_code = 2131296334;
    public static final int action_code_sample = 2131296335;
    public static final int action_columns = 2131296336;
    public static final int action_copy = 2131296339;
    public static final int action_copy_column = 2131296340;
    public static final int action_copy_row = 2131296341;
    public static final int action_cut = 2131296343;
    public static final int action_cut_column = 2131296344;
    public static final int action_cut_row = 2131296345;
    public static final int action_datetime = 2131296346;
    public static final int action_delete_column = 2131296347;
    public static final int action_delete_row = 2131296348;
    public static final int action_delete_table = 2131296349;
    public static final int action_emojis = 2131296351;
    public static final int action_exit = 2131296352;
    public static final int action_findandreplace = 2131296354;
    public static final int action_font_family = 2131296355;
    public static final int action_font_size = 2131296356;
    /**
     * The six heading IDs action_h1 to action_h6 run consecutively from 2131296357 to 2131296362.
     */
    public static final int action_h1 = 2131296357;
    public static final int action_h2 = 2131296358;
    public static final int action_h3 = 2131296359;
    public static final int action_h4 = 2131296360;
    public static final int action_h5 = 2131296361;
    public static final int action_h6 = 2131296362;
    public static final int action_hidetoolbar = 2131296363;
    public static final int action_horizontal_line = 2131296365;
    public static final int action_image = 2131296366;
    public static final int action_insert_column_after = 2131296367;
    public static final int action_insert_column_before = 2131296368;
    public static final int action_insert_row_after = 2131296369;
    public static final int action_insert_row_before = 2131296370;
    public static final int action_italic = 2131296371;
    public static final int action_lineheight = 2131296372;
    public static final int action_link = 2131296373;
    /**
     * action_merge_cell jumps to 2131296376 and action_nobreaking_space to 2131296382, leaving two
     * more gaps in this stretch.
     */
    public static final int action_merge_cell = 2131296376;
    public static final int action_nobreaking_space = 2131296382;
    public static final int action_pagebreak = 2131296383;
    public static final int action_paragraph = 2131296384;
    public static final int action_paragraph_title = 2131296385;
    public static final int action_paste = 2131296386;
    public static final int action_paste_column_after = 2131296387;
    public static final int action_paste_column_before = 2131296388;
    public static final int action_paste_row_after = 2131296389;
    public static final int action_paste_row_before = 2131296390;
    public static final int action_pastetext = 2131296391;
    public static final int action_print = 2131296392;
    public static final int action_redo = 2131296393;
    public static final int action_reset_toolbar = 2131296394;
    public static final int action_row_property = 2131296395;
    public static final int action_rows = 2131296396;
    public static final int action_save = 2131296397;
    public static final int action_selectall = 2131296398;
    /**
     * action_show1row, action_show2row and action_showallrow take three adjacent IDs, 2131296399
     * to 2131296401.
     */
    public static final int action_show1row = 2131296399;
    public static final int action_show2row = 2131296400;
    public static final int action_showallrow = 2131296401;
    public static final int action_special_character = 2131296402;
    public static final int action_split_cell = 2131296403;
    public static final int action_strikethrough = 2131296404;
    public static final int action_subscript = 2131296406;
    public static final int action_superscript = 2131296407;
    public static final int action_table = 2131296408;
    public static final int action_table_properties = 2131296409;
    public static final int action_textbackcolor = 2131296411;
    public static final int action_textcolor = 2131296412;
    public static final int action_toolbarsetting = 2131296413;
    public static final int action_underline = 2131296414;
    public static final int action_undo = 2131296415;
    public static final int action_visualblocks = 2131296416;
    public static final int action_visualchars = 2131296417;
    public static final int action_word_count = 2131296418;
    /**
     * After the action_ block the values jump from 2131296418 to 2131296461, and the names switch
     * to non-action identifiers such as bottom_panel.
     */
    public static final int bottom_panel = 2131296461;
    /**
     * The btn fields are nine separate IDs; btnReplace and btnReplaceAll differ, so a lookup must
     * use the exact one.
     */
    public static final int btnBlack = 2131296488;
    public static final int btnNext = 2131296506;
    public static final int btnPre = 2131296511;
    public static final int btnRemoveColor = 2131296515;
    public static final int btnReplace = 2131296516;
    public static final int btnReplaceAll = 2131296517;
    public static final int btnSearch = 2131296519;
    public static final int btnShowColorPalette = 2131296524;
    public static final int btnWhite = 2131296529;
    /**
     * cb_inselection, cb_matchcase and cb_wholewords skip 2131296550, so these three are not
     * consecutive.
     */
    public static final int cb_inselection = 2131296548;
    public static final int cb_matchcase = 2131296549;
    public static final int cb_wholewords = 2131296551;
    public static final int down_button = 2131296633;
    public static final int editor_status = 2131296650;
    /**
     * etFindText and etReplaceText use camel case while et_display_text and et_url use
     * underscores; lookups must match each spelling exactly.
     */
    public static final int etFindText = 2131296660;
    public static final int etReplaceText = 2131296664;
    public static final int et_display_text = 2131296667;
    public static final int et_url = 2131296668;
    public static final int flowlayout = 2131296691;
    public static final int image_button = 2131296732;
    public static final int imageview = 2131296740;
    public static final int item_icon = 2131296759;
    public static final int item_show = 2131296760;
    public static final int item_title = 2131296761;
    /**
     * The nine list_ IDs skip 2131296801 between list_disc and list_lower_alpha, and they are
     * separate from the tiny_list_ drawable IDs.
     */
    public static final int list_cycle = 2131296799;
    public static final int list_disc = 2131296800;
    public static final int list_lower_alpha = 2131296802;
    public static final int list_lower_greek = 2131296803;
    public static final int list_lower_roman = 2131296804;
    public static final int list_number = 2131296805;
    public static final int list_square = 2131296806;
    public static final int list_upper_alpha = 2131296807;
    public static final int list_upper_roman = 2131296808;
    /**
     * menu and the six menu_ IDs rise in uneven steps, from 2131296851 to 2131296861.
     */
    public static final int menu = 2131296851;
    public static final int menu_edit = 2131296853;
    public static final int menu_file = 2131296854;
    public static final int menu_format = 2131296855;
    public static final int menu_insert = 2131296857;
    public static final int menu_table = 2131296859;
    public static final int menu_tools = 2131296861;
    public static final int recycleview = 2131296995;
    /**
     * The five submenu2_ IDs and the five submenu_ IDs together form one unbroken run from
     * 2131297098 to 2131297107.
     */
    public static final int submenu2_cell = 2131297098;
    public static final int submenu2_column = 2131297099;
    public static final int submenu2_fontfamily = 2131297100;
    public static final int submenu2_paragraph = 2131297101;
    public static final int submenu2_row = 2131297102;
    public static final int submenu_edit = 2131297103;
    public static final int submenu_file = 2131297104;
    public static final int submenu_format = 2131297105;
    public static final int submenu_insert = 2131297106;
    public static final int submenu_table = 2131297107;
    /**
     * textview, titlebar and toolbar are distinct IDs at 2131297160, 2131297172 and 2131297174.
     */
    public static final int textview = 2131297160;
    public static final int titlebar = 2131297172;
    public static final int toolbar = 2131297174;
    public static final int tvDocName = 2131297217;
    public static final int tvWordCount = 2131297232;
    /**
     * webview holds the largest value, 2131297323, closing the ascending order.
     */
    public static final int webview = 2131297323;

    /**
     * The private constructor makes the class a namespace only; no instance can be created with
     * new outside it.
     */
    private R$id() {
    }
}
