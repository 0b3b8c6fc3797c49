/*
 * Holds int constants named after strings, each inlined by the compiler into the classes that read
 * it and usable as a switch case label. Values rise strictly in declaration order with no repeats,
 * in three runs of consecutive values separated by gaps, plus two isolated entries at the end.
 */
package app.resources;

public final class StringIds {

    /**
     * The 27 abc_ entries take consecutive values, 2131886082 to 2131886108.
     */
    public static final int abc_action_bar_home_description = 2131886082;

    public static final int abc_action_bar_up_description = 2131886083;

    public static final int abc_action_menu_overflow_description = 2131886084;

    public static final int abc_action_mode_done = 2131886085;

    public static final int abc_activity_chooser_view_see_all = 2131886086;

    public static final int abc_activitychooserview_choose_application = 2131886087;

    public static final int abc_capital_off = 2131886088;

    public static final int abc_capital_on = 2131886089;

    public static final int abc_menu_alt_shortcut_label = 2131886090;

    public static final int abc_menu_ctrl_shortcut_label = 2131886091;

    public static final int abc_menu_delete_shortcut_label = 2131886092;

    public static final int abc_menu_enter_shortcut_label = 2131886093;

    public static final int abc_menu_function_shortcut_label = 2131886094;

    public static final int abc_menu_meta_shortcut_label = 2131886095;

    public static final int abc_menu_shift_shortcut_label = 2131886096;

    public static final int abc_menu_space_shortcut_label = 2131886097;

    public static final int abc_menu_sym_shortcut_label = 2131886098;

    public static final int abc_prepend_shortcut_label = 2131886099;

    public static final int abc_search_hint = 2131886100;

    public static final int abc_searchview_description_clear = 2131886101;

    public static final int abc_searchview_description_query = 2131886102;

    public static final int abc_searchview_description_search = 2131886103;

    public static final int abc_searchview_description_submit = 2131886104;

    public static final int abc_searchview_description_voice = 2131886105;

    public static final int abc_shareactionprovider_share_with = 2131886106;

    public static final int abc_shareactionprovider_share_with_application = 2131886107;

    public static final int abc_toolbar_collapse_description = 2131886108;

    /**
     * The 17 ef_ entries start here and run without gaps to ef_title_select_image at 2131886546.
     */
    public static final int ef_camera = 2131886530;

    public static final int ef_done = 2131886531;

    public static final int ef_error_create_image_file = 2131886532;

    public static final int ef_error_no_camera = 2131886533;

    public static final int ef_error_null_cursor = 2131886534;

    public static final int ef_gif = 2131886535;

    public static final int ef_ltitle_permission_denied = 2131886536;

    public static final int ef_msg_empty_images = 2131886537;

    public static final int ef_msg_limit_images = 2131886538;

    public static final int ef_msg_no_camera_permission = 2131886539;

    public static final int ef_msg_no_write_external_permission = 2131886540;

    public static final int ef_ok = 2131886541;

    public static final int ef_permission_write_external_rationale = 2131886542;

    public static final int ef_selected = 2131886543;

    public static final int ef_selected_with_limit = 2131886544;

    public static final int ef_title_folder = 2131886545;

    public static final int ef_title_select_image = 2131886546;

    /**
     * The four photo_count_ entries are consecutive and ordered by name, so photo_count_zero holds
     * the highest of them, 2131887015, and photo_count_few the lowest, 2131887012.
     */
    public static final int photo_count_few = 2131887012;

    public static final int photo_count_one = 2131887013;

    public static final int photo_count_other = 2131887014;

    public static final int photo_count_zero = 2131887015;

    /**
     * search_menu_title and the next entry stand apart from every run, at 2131887338 and
     * 2131887463.
     */
    public static final int search_menu_title = 2131887338;

    public static final int status_bar_notification_info_overflow = 2131887463;

    /**
     * Private and empty, so no instance can exist.
     */
    private StringIds() {
    }
}
