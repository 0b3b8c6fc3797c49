/*
 * Maps drawable names to fixed int resource IDs held as public static final fields, which the rest
 * of the program reads through the class name; the class has no instance state and no methods.
 * Most fields are constant variables with their value in the declaration, so javac copies each
 * value into every class that reads it. Five fields (ic_arrow_back, ic_bullet_gray,
 * ic_check_green, ic_close_red, ic_pass04) are blank finals given their values in the static block
 * at the end, so they are read at run time and only after this class is initialized. Declarations
 * are in ASCII order of their names, and across the whole listing, those five included, the values
 * rise strictly in step with that order, so no two fields share a value.
 */
package app.resources.drawable2;

/**
 * Drawable resource identifiers.
 * <p/>
 * This class should never be instantiated, so its only constructor is private.
 */
@SuppressWarnings("unused")
public final class DrawableIds {

    /**
     * First and smallest ID in the class: 0x7f08007b is 2131230843 in decimal. Every value here
     * has 0x7f as its top byte, so the sign bit is clear and each ID is a positive int; comparing
     * or sorting them as signed ints gives the same order as their hex spelling.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08007b;
    public static final int abc_action_bar_item_background_material = 0x7f08007c;
    public static final int abc_btn_borderless_material = 0x7f08007d;
    public static final int abc_btn_check_material = 0x7f08007e;
    /**
     * These two names differ only by a suffix, yet they carry separate values (0x7f08007e and
     * 0x7f08007f); each name maps to its own ID and none is an alias of another.
     */
    public static final int abc_btn_check_material_anim = 0x7f08007f;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080080;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080081;
    public static final int abc_btn_colored_material = 0x7f080082;
    public static final int abc_btn_default_mtrl_shape = 0x7f080083;
    public static final int abc_btn_radio_material = 0x7f080084;
    public static final int abc_btn_radio_material_anim = 0x7f080085;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080086;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080087;
    /**
     * The _00001 and _00012 suffixes are part of the names as they stand; the fields hold
     * 0x7f080088 and 0x7f080089, consecutive because no other name here sorts between them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080088;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080089;
    public static final int abc_cab_background_internal_bg = 0x7f08008a;
    public static final int abc_cab_background_top_material = 0x7f08008b;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08008c;
    public static final int abc_control_background_material = 0x7f08008d;
    public static final int abc_dialog_material_background = 0x7f08008e;
    public static final int abc_edit_text_material = 0x7f08008f;
    public static final int abc_ic_ab_back_material = 0x7f080090;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080091;
    public static final int abc_ic_clear_material = 0x7f080092;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080093;
    public static final int abc_ic_go_search_api_material = 0x7f080094;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080095;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080096;
    public static final int abc_ic_menu_overflow_material = 0x7f080097;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080098;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080099;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08009a;
    public static final int abc_ic_search_api_material = 0x7f08009b;
    public static final int abc_ic_voice_search_api_material = 0x7f08009c;
    public static final int abc_item_background_holo_dark = 0x7f08009d;
    public static final int abc_item_background_holo_light = 0x7f08009e;
    public static final int abc_list_divider_material = 0x7f08009f;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800a0;
    public static final int abc_list_focused_holo = 0x7f0800a1;
    public static final int abc_list_longpressed_holo = 0x7f0800a2;
    public static final int abc_list_pressed_holo_dark = 0x7f0800a3;
    public static final int abc_list_pressed_holo_light = 0x7f0800a4;
    /**
     * Name length has no bearing on the value, which follows only from the name's place in the
     * ASCII order: 0x7f0800a5 for the dark variant, one more for the light.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800a5;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800a6;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800a7;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800a8;
    public static final int abc_list_selector_holo_dark = 0x7f0800a9;
    public static final int abc_list_selector_holo_light = 0x7f0800aa;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800ab;
    public static final int abc_popup_background_mtrl_mult = 0x7f0800ac;
    public static final int abc_ratingbar_indicator_material = 0x7f0800ad;
    public static final int abc_ratingbar_material = 0x7f0800ae;
    public static final int abc_ratingbar_small_material = 0x7f0800af;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800b0;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800b1;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800b2;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800b3;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800b4;
    public static final int abc_seekbar_thumb_material = 0x7f0800b5;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800b6;
    public static final int abc_seekbar_track_material = 0x7f0800b7;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800b8;
    public static final int abc_spinner_textfield_background_material = 0x7f0800b9;
    public static final int abc_star_black_48dp = 0x7f0800ba;
    public static final int abc_star_half_black_48dp = 0x7f0800bb;
    public static final int abc_switch_thumb_material = 0x7f0800bc;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800bd;
    public static final int abc_tab_indicator_material = 0x7f0800be;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800bf;
    public static final int abc_text_cursor_material = 0x7f0800c0;
    public static final int abc_text_select_handle_left_mtrl = 0x7f0800c1;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f0800c2;
    public static final int abc_text_select_handle_right_mtrl = 0x7f0800c3;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800c4;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800c5;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800c6;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800c7;
    public static final int abc_textfield_search_material = 0x7f0800c8;
    /**
     * 0x7f0800c9 closes the run of abc_ constants that steps by one from 0x7f08007b: 0xc9 − 0x7b +
     * 1 = 79 values for 79 fields.
     */
    public static final int abc_vector_test = 0x7f0800c9;
    /**
     * Here the step is 0x7f0800ce − 0x7f0800c9 = 5 rather than 1; the values ascend but are not
     * dense, so one constant can never be derived from another by adding an offset.
     */
    public static final int adoceansdk_close_interstitial_button = 0x7f0800ce;
    public static final int avd_hide_password = 0x7f0800d0;
    public static final int avd_show_password = 0x7f0800d1;
    /**
     * The four badge_ constants run 0x7f0800dd to 0x7f0800e0 without a gap; badge_tab_background
     * sorts before badge_tablayout_background_selector because '_' is lower than 'l' in ASCII, and
     * their values follow that order.
     */
    public static final int badge_primary_color_background = 0x7f0800dd;
    public static final int badge_tab_background = 0x7f0800de;
    public static final int badge_tablayout_background_selector = 0x7f0800df;
    public static final int badge_white_background = 0x7f0800e0;
    public static final int bg_ad_banner = 0x7f0800e1;
    public static final int bg_grid_skeleton_item = 0x7f0800e2;

    /**
     * Blank lines in this class carry no meaning for the values; bg_grid_skeleton_item at
     * 0x7f0800e2 and this field at 0x7f0800e6 differ by four whether or not a blank line separates
     * them.
     */
    public static final int black_circle_video_background_shape = 0x7f0800e6;

    /**
     * Names ending _mtrl and names ending _mtrl_animation each get their own consecutive ID,
     * 0x7f0800ee to 0x7f0800f1, so code choosing between them must name the field rather than add
     * one to a neighbour.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800ee;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ef;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f0;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f1;
    /**
     * btn_clear at 0x7f0800f2 is followed by btn_radio_off_mtrl at 0x7f0800f4, a step of two.
     */
    public static final int btn_clear = 0x7f0800f2;

    public static final int btn_radio_off_mtrl = 0x7f0800f4;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f5;
    public static final int btn_radio_on_mtrl = 0x7f0800f6;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f7;
    /**
     * button_ sorts after btn_ because 't' comes before 'u', which is why these IDs, from
     * 0x7f0800fd up, lie above every btn_ value.
     */
    public static final int button_background_outline = 0x7f0800fd;
    public static final int button_end_call = 0x7f080103;
    public static final int button_pick_up = 0x7f080104;

    /**
     * The three circle_online names differ only by suffix; the bare name, a prefix of the other
     * two, sorts and numbers first at 0x7f080108.
     */
    public static final int circle_online = 0x7f080108;
    public static final int circle_online_no_stroke = 0x7f080109;
    public static final int circle_online_small = 0x7f08010a;
    public static final int circle_pink_outline = 0x7f08010b;
    public static final int circle_white = 0x7f08010d;

    public static final int collapse = 0x7f08010f;

    public static final int common_full_open_on_phone = 0x7f080110;

    /**
     * The eighteen common_ constants from here down form one unbroken run, 0x7f080111 to
     * 0x7f080122, where 0x122 − 0x111 + 1 = 18 matches the field count.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f080111;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080112;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080113;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080114;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080115;
    public static final int common_google_signin_btn_icon_light = 0x7f080116;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080117;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080118;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080119;
    public static final int common_google_signin_btn_text_dark = 0x7f08011a;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f08011b;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f08011c;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08011d;
    public static final int common_google_signin_btn_text_disabled = 0x7f08011e;
    public static final int common_google_signin_btn_text_light = 0x7f08011f;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080120;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080121;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080122;
    /**
     * After the common_ run the step to 0x7f080128 is six.
     */
    public static final int cursor_drawable = 0x7f080128;
    /**
     * The five design_ fields are consecutive, 0x7f08012a to 0x7f08012e; design_ic_visibility sits
     * one below design_ic_visibility_off because a name that is a prefix of another sorts first.
     */
    public static final int design_fab_background = 0x7f08012a;
    public static final int design_ic_visibility = 0x7f08012b;
    public static final int design_ic_visibility_off = 0x7f08012c;
    public static final int design_password_eye = 0x7f08012d;
    public static final int design_snackbar_background = 0x7f08012e;

    /**
     * 0x7f080140 is a jump of 0x12, that is 18, above design_snackbar_background.
     */
    public static final int diamond_tile = 0x7f080140;
    public static final int ellipse_1_copy_3 = 0x7f080149;
    public static final int emoji_backspace = 0x7f08014a;
    public static final int emoji_recent = 0x7f08014b;
    /**
     * The eight emoji_twitter_category_ fields run 0x7f08014c to 0x7f080153 in alphabetical order
     * of their last word.
     */
    public static final int emoji_twitter_category_activities = 0x7f08014c;
    public static final int emoji_twitter_category_animalsandnature = 0x7f08014d;
    public static final int emoji_twitter_category_flags = 0x7f08014e;
    public static final int emoji_twitter_category_foodanddrink = 0x7f08014f;
    public static final int emoji_twitter_category_objects = 0x7f080150;
    public static final int emoji_twitter_category_smileysandpeople = 0x7f080151;
    public static final int emoji_twitter_category_symbols = 0x7f080152;
    public static final int emoji_twitter_category_travelandplaces = 0x7f080153;
    /**
     * The 56 sheet constants are ordered by name as text, not by number: sheet_1 is 0x7f080155,
     * then come sheet_10 through sheet_19, and only then sheet_2 at 0x7f080160. So the ID of sheet
     * n is not sheet_0 plus n; for n = 2 that sum gives 0x7f080156, which is sheet_10.
     */
    public static final int emoji_twitter_sheet_0 = 0x7f080154;
    public static final int emoji_twitter_sheet_1 = 0x7f080155;
    /**
     * sheet_10 lies between sheet_1 and sheet_11 because a prefix sorts first and then '0' sorts
     * before '1'.
     */
    public static final int emoji_twitter_sheet_10 = 0x7f080156;
    public static final int emoji_twitter_sheet_11 = 0x7f080157;
    public static final int emoji_twitter_sheet_12 = 0x7f080158;
    public static final int emoji_twitter_sheet_13 = 0x7f080159;
    public static final int emoji_twitter_sheet_14 = 0x7f08015a;
    public static final int emoji_twitter_sheet_15 = 0x7f08015b;
    public static final int emoji_twitter_sheet_16 = 0x7f08015c;
    public static final int emoji_twitter_sheet_17 = 0x7f08015d;
    public static final int emoji_twitter_sheet_18 = 0x7f08015e;
    public static final int emoji_twitter_sheet_19 = 0x7f08015f;
    /**
     * sheet_2 follows sheet_19, eleven positions after sheet_1; any table that indexes sheets by
     * number needs an explicit mapping from number to field.
     */
    public static final int emoji_twitter_sheet_2 = 0x7f080160;
    public static final int emoji_twitter_sheet_20 = 0x7f080161;
    public static final int emoji_twitter_sheet_21 = 0x7f080162;
    public static final int emoji_twitter_sheet_22 = 0x7f080163;
    public static final int emoji_twitter_sheet_23 = 0x7f080164;
    public static final int emoji_twitter_sheet_24 = 0x7f080165;
    public static final int emoji_twitter_sheet_25 = 0x7f080166;
    public static final int emoji_twitter_sheet_26 = 0x7f080167;
    public static final int emoji_twitter_sheet_27 = 0x7f080168;
    public static final int emoji_twitter_sheet_28 = 0x7f080169;
    public static final int emoji_twitter_sheet_29 = 0x7f08016a;
    public static final int emoji_twitter_sheet_3 = 0x7f08016b;
    public static final int emoji_twitter_sheet_30 = 0x7f08016c;
    public static final int emoji_twitter_sheet_31 = 0x7f08016d;
    public static final int emoji_twitter_sheet_32 = 0x7f08016e;
    public static final int emoji_twitter_sheet_33 = 0x7f08016f;
    public static final int emoji_twitter_sheet_34 = 0x7f080170;
    public static final int emoji_twitter_sheet_35 = 0x7f080171;
    public static final int emoji_twitter_sheet_36 = 0x7f080172;
    public static final int emoji_twitter_sheet_37 = 0x7f080173;
    public static final int emoji_twitter_sheet_38 = 0x7f080174;
    public static final int emoji_twitter_sheet_39 = 0x7f080175;
    public static final int emoji_twitter_sheet_4 = 0x7f080176;
    public static final int emoji_twitter_sheet_40 = 0x7f080177;
    public static final int emoji_twitter_sheet_41 = 0x7f080178;
    public static final int emoji_twitter_sheet_42 = 0x7f080179;
    public static final int emoji_twitter_sheet_43 = 0x7f08017a;
    public static final int emoji_twitter_sheet_44 = 0x7f08017b;
    public static final int emoji_twitter_sheet_45 = 0x7f08017c;
    public static final int emoji_twitter_sheet_46 = 0x7f08017d;
    public static final int emoji_twitter_sheet_47 = 0x7f08017e;
    public static final int emoji_twitter_sheet_48 = 0x7f08017f;
    public static final int emoji_twitter_sheet_49 = 0x7f080180;
    public static final int emoji_twitter_sheet_5 = 0x7f080181;
    public static final int emoji_twitter_sheet_50 = 0x7f080182;
    public static final int emoji_twitter_sheet_51 = 0x7f080183;
    public static final int emoji_twitter_sheet_52 = 0x7f080184;
    public static final int emoji_twitter_sheet_53 = 0x7f080185;
    public static final int emoji_twitter_sheet_54 = 0x7f080186;
    public static final int emoji_twitter_sheet_55 = 0x7f080187;
    /**
     * sheet_6 through sheet_9 close the run, the highest at 0x7f08018b; the run spans 0x18b −
     * 0x154 + 1 = 56 values for 56 fields, with no gap.
     */
    public static final int emoji_twitter_sheet_6 = 0x7f080188;
    public static final int emoji_twitter_sheet_7 = 0x7f080189;
    public static final int emoji_twitter_sheet_8 = 0x7f08018a;
    public static final int emoji_twitter_sheet_9 = 0x7f08018b;
    /**
     * envelope_tile takes 0x7f08018c, directly after the last sheet value.
     */
    public static final int envelope_tile = 0x7f08018c;

    public static final int feedback_sent = 0x7f08018e;

    /**
     * The two fingerprint_dialog_ fields are consecutive, 0x7f08018f and 0x7f080190, ordered by
     * the text after dialog_.
     */
    public static final int fingerprint_dialog_error_to_fp = 0x7f08018f;
    public static final int fingerprint_dialog_fp_to_error = 0x7f080190;

    public static final int folder_placeholder = 0x7f080193;

    public static final int googleg_disabled_color_18 = 0x7f080197;
    public static final int googleg_standard_color_18 = 0x7f080198;

    public static final int gradient_restricted_profile = 0x7f08019d;
    public static final int gradient_sympatia_colors_horizontal = 0x7f08019e;
    public static final int gradient_sympatia_colors_horizontal_action_mode = 0x7f08019f;
    public static final int gradient_sympatia_colors_horizontal_alt = 0x7f0801a0;

    /**
     * ic_add_24dp at 0x7f0801ad is the last inline value before ic_arrow_back, whose 0x7f0801b1 is
     * set in the static block yet still fits the ascending order, between this field and
     * ic_arrow_back_webview_24dp_active.
     */
    public static final int ic_add_24dp = 0x7f0801ad;

    // Assigned in the static initializer, so not a compile-time constant
    public static final int ic_arrow_back;

    /**
     * Though declared right after the blank final ic_arrow_back, these arrow fields have their
     * values inline, so they remain compile-time constants and can appear in switch case labels;
     * ic_arrow_back cannot.
     */
    public static final int ic_arrow_back_webview_24dp_active = 0x7f0801b4;
    public static final int ic_arrow_back_webview_24dp_inactive = 0x7f0801b5;
    public static final int ic_arrow_drop_down_gray = 0x7f0801b8;
    public static final int ic_arrow_forward_webview_24dp_active = 0x7f0801b9;
    public static final int ic_arrow_forward_webview_24dp_inactive = 0x7f0801ba;
    public static final int ic_arrow_up_white_24dp = 0x7f0801bc;
    public static final int ic_baseline_bookmark_24px = 0x7f0801bd;

    /**
     * Another blank final, set to 0x7f0801ca in the static block; like ic_arrow_back it is read at
     * run time, so code using it as a case label or annotation element value will not compile.
     */
    public static final int ic_bullet_gray;
    public static final int ic_camera_tile = 0x7f0801cd;
    public static final int ic_camera_white = 0x7f0801ce;

    /**
     * ic_check_green, 0x7f0801d0 from the static block, lies between ic_camera_white (0x7f0801ce)
     * and ic_clock_black_24dp (0x7f0801d4); reading it initializes this class if that has not
     * happened yet, which reading an inline constant does not.
     */
    public static final int ic_check_green;
    public static final int ic_clock_black_24dp = 0x7f0801d4;

    /**
     * ic_close is a prefix of the four ic_close_ names below and so numbers before them; the step
     * to ic_close_grey_24dp is five.
     */
    public static final int ic_close = 0x7f0801d5;

    public static final int ic_close_grey_24dp = 0x7f0801da;
    public static final int ic_close_pink_24dp = 0x7f0801db;
    /**
     * ic_close_red takes 0x7f0801dc from the static block, filling the slot between
     * ic_close_pink_24dp (0x7f0801db) and ic_close_white_24dp (0x7f0801dd); a change to its value
     * is seen by callers without recompiling them, unlike its neighbours, whose values are copied
     * into each caller at compile time.
     */
    public static final int ic_close_red;
    public static final int ic_close_white_24dp = 0x7f0801dd;

    /**
     * ic_done_white at 0x7f0801f0 is 0x13 above ic_close_white_24dp.
     */
    public static final int ic_done_white = 0x7f0801f0;

    public static final int ic_email_contact = 0x7f0801f3;
    public static final int ic_error = 0x7f0801f4;
    public static final int ic_error_red_24dp = 0x7f0801f5;

    /**
     * The three ic_expand_more_filter_ fields are consecutive; _24px_blue sorts before
     * _rotate_24px because the digit '2' is lower than 'r' in ASCII.
     */
    public static final int ic_expand_more_filter_24px = 0x7f0801f6;

    public static final int ic_expand_more_filter_24px_blue = 0x7f0801f7;
    public static final int ic_expand_more_filter_rotate_24px = 0x7f0801f8;

    public static final int ic_facebook_logo = 0x7f0801fb;

    public static final int ic_file_download = 0x7f0801fc;

    public static final int ic_flip_camera = 0x7f080202;

    /**
     * ic_flogo_color_512 sorts after ic_flip_camera because 'i' comes before 'o', and so has the
     * higher value, 0x7f080204.
     */
    public static final int ic_flogo_color_512 = 0x7f080204;
    public static final int ic_hangup = 0x7f080207;

    public static final int ic_help_terms_outline = 0x7f080208;
    /**
     * ic_info jumps to 0x7f08021b, 0x13 above ic_help_terms_outline.
     */
    public static final int ic_info = 0x7f08021b;
    public static final int ic_justeyesopen = 0x7f080220;
    public static final int ic_justsmile = 0x7f080221;
    public static final int ic_keyboard_arrow_up_pink = 0x7f080225;
    public static final int ic_keyboard_black_24dp = 0x7f080226;
    public static final int ic_material_call = 0x7f08022b;
    public static final int ic_material_call_end = 0x7f08022c;
    public static final int ic_menu_moreoverflow_material = 0x7f08023a;
    public static final int ic_mic_off = 0x7f080241;
    public static final int ic_mic_off_white = 0x7f080242;
    public static final int ic_mic_on = 0x7f080243;
    public static final int ic_more_horiz_black_24dp = 0x7f080245;
    /**
     * The four ic_mtrl_ fields and ic_multiface are consecutive, 0x7f080249 to 0x7f08024d;
     * ic_mtrl_ sorts first because 't' is lower than 'u'.
     */
    public static final int ic_mtrl_checked_circle = 0x7f080249;
    public static final int ic_mtrl_chip_checked_black = 0x7f08024a;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08024b;
    public static final int ic_mtrl_chip_close_circle = 0x7f08024c;
    public static final int ic_multiface = 0x7f08024d;
    /**
     * ic_no_search sorts before ic_noeyes_nosmile because '_' is lower than 'e' in ASCII.
     */
    public static final int ic_no_search = 0x7f080252;
    public static final int ic_noeyes_nosmile = 0x7f080253;
    public static final int ic_nofacedetected = 0x7f080254;

    public static final int ic_nophoto_grey = 0x7f080256;
    public static final int ic_nowy_user = 0x7f080257;

    public static final int ic_oceny_android = 0x7f080258;
    public static final int ic_online_green_list_1 = 0x7f08025d;
    public static final int ic_online_grey_list = 0x7f08025e;
    public static final int ic_open_mail = 0x7f08025f;
    /**
     * ic_pass01 to ic_pass03 hold 0x7f080260 to 0x7f080262 and ic_pass04 takes 0x7f080263 from the
     * static block, so the four are consecutive even though only the first three are compile-time
     * constants.
     */
    public static final int ic_pass01 = 0x7f080260;
    public static final int ic_pass02 = 0x7f080261;
    public static final int ic_pass03 = 0x7f080262;

    /**
     * As a blank final this field must be assigned exactly once by the end of the static block;
     * deleting that assignment, or adding a second, is a compile error.
     */
    public static final int ic_pass04;
    /**
     * ic_perfectsmile jumps to 0x7f080272, 0xf above ic_pass04.
     */
    public static final int ic_perfectsmile = 0x7f080272;
    public static final int ic_phone_contact = 0x7f080274;

    public static final int ic_photo_camera_black_24dp = 0x7f080276;

    public static final int ic_photo_camera_orange_24dp = 0x7f080278;
    public static final int ic_photo_profile_list = 0x7f08027d;

    public static final int ic_restart_app = 0x7f080287;
    public static final int ic_round_bookmark_border_24px = 0x7f080297;
    public static final int ic_speaker_fill = 0x7f0802a4;
    public static final int ic_speaker_outline = 0x7f0802a5;

    public static final int ic_sympatia_notif_lollipop = 0x7f0802ab;
    public static final int ic_sympatia_notif_pre_lollipop = 0x7f0802ac;
    public static final int ic_top_filtry_rounded = 0x7f0802af;
    public static final int ic_triangle_golden2 = 0x7f0802b2;
    public static final int ic_triangle_green2 = 0x7f0802b3;

    /**
     * ic_usun at 0x7f0802b4 follows ic_triangle_green2 at 0x7f0802b3 because 't' sorts before 'u'.
     */
    public static final int ic_usun = 0x7f0802b4;

    public static final int ic_videocam_off = 0x7f0802b6;
    public static final int ic_videocam_on = 0x7f0802b7;

    public static final int ic_white_540_540_user_tile_placeholder = 0x7f0802b8;

    /**
     * ico_online sorts after every ic_ name because '_' (0x5f) is lower than 'o' (0x6f); its value
     * 0x7f0802e2 jumps 0x2a above ic_white_540_540_user_tile_placeholder.
     */
    public static final int ico_online = 0x7f0802e2;

    /**
     * icon_notification follows ico_online because ico_ sorts before icon ('_' below 'n'); its
     * value 0x7f0802fb is 0x19 higher.
     */
    public static final int icon_notification = 0x7f0802fb;

    public static final int ikona_komunikatow = 0x7f0802fc;
    public static final int ikona_lokalizacji = 0x7f0802fd;

    /**
     * The two image_placeholder fields and item_background are consecutive, 0x7f08031a to
     * 0x7f08031c.
     */
    public static final int image_placeholder = 0x7f08031a;
    public static final int image_placeholder_rounded_top = 0x7f08031b;

    public static final int item_background = 0x7f08031c;

    public static final int leaf_tile = 0x7f080322;
    public static final int list_focused_sympatia = 0x7f080327;
    public static final int list_pressed_sympatia = 0x7f080328;
    /**
     * The material_ fields run 0x7f080336 to 0x7f08033f with no gap, and the md_ fields continue
     * from 0x7f080340 to 0x7f08034c, so the two prefixes together cover 23 consecutive values.
     */
    public static final int material_cursor_drawable = 0x7f080336;

    public static final int material_ic_calendar_black_24dp = 0x7f080337;

    public static final int material_ic_clear_black_24dp = 0x7f080338;

    public static final int material_ic_edit_black_24dp = 0x7f080339;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08033a;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08033b;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08033c;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08033d;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08033e;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08033f;
    /**
     * md_btn_selected sorts before md_btn_selector ('e' below 'o'), and within the md_ group each
     * _dark variant sits one above its base name.
     */
    public static final int md_btn_selected = 0x7f080340;

    public static final int md_btn_selected_dark = 0x7f080341;

    public static final int md_btn_selector = 0x7f080342;
    public static final int md_btn_selector_dark = 0x7f080343;
    public static final int md_btn_selector_ripple = 0x7f080344;
    public static final int md_btn_selector_ripple_dark = 0x7f080345;
    public static final int md_btn_shape = 0x7f080346;

    public static final int md_item_selected = 0x7f080347;
    public static final int md_item_selected_dark = 0x7f080348;

    public static final int md_nav_back = 0x7f080349;

    public static final int md_selector = 0x7f08034a;
    public static final int md_selector_dark = 0x7f08034b;
    public static final int md_transparent = 0x7f08034c;

    /**
     * 0x7f080354 is eight above md_transparent.
     */
    public static final int menu_dropdown_panel_sympatia = 0x7f080354;

    public static final int menu_ico_wiadomosci = 0x7f08035d;

    /**
     * The mtrl_ fields run unbroken from 0x7f080361 to 0x7f08036a, and navigation_empty_icon
     * continues at 0x7f08036b.
     */
    public static final int mtrl_dialog_background = 0x7f080361;
    public static final int mtrl_dropdown_arrow = 0x7f080362;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080363;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080364;
    public static final int mtrl_ic_cancel = 0x7f080365;
    public static final int mtrl_ic_error = 0x7f080366;
    public static final int mtrl_navigation_bar_item_background = 0x7f080367;
    public static final int mtrl_popupmenu_background = 0x7f080368;
    public static final int mtrl_popupmenu_background_dark = 0x7f080369;
    public static final int mtrl_tabs_default_indicator = 0x7f08036a;
    public static final int navigation_empty_icon = 0x7f08036b;
    /**
     * The notification_ group, together with notify_panel_notification_icon_bg, holds the 13
     * consecutive values 0x7f08036e to 0x7f08037a; notify_ sorts last because 'i' is lower than
     * 'y'.
     */
    public static final int notification_action_background = 0x7f08036e;
    public static final int notification_background = 0x7f08036f;
    public static final int notification_bg = 0x7f080370;
    public static final int notification_bg_low = 0x7f080371;
    public static final int notification_bg_low_normal = 0x7f080372;
    public static final int notification_bg_low_pressed = 0x7f080373;
    public static final int notification_bg_normal = 0x7f080374;
    public static final int notification_bg_normal_pressed = 0x7f080375;
    public static final int notification_icon_background = 0x7f080376;
    public static final int notification_template_icon_bg = 0x7f080377;
    public static final int notification_template_icon_low_bg = 0x7f080378;
    public static final int notification_tile_bg = 0x7f080379;
    public static final int notify_panel_notification_icon_bg = 0x7f08037a;
    /**
     * password_toggle_drawable_dummy at 0x7f080381 is seven above the end of the notification run.
     */
    public static final int password_toggle_drawable_dummy = 0x7f080381;

    public static final int photo_placeholder_gray_heart_x3 = 0x7f080385;
    public static final int photo_placeholder_gray_heart_x3_alpha_20 = 0x7f080386;
    /**
     * Each _backgrounded placeholder sits one above its base name; the female pair is 0x7f080388
     * and 0x7f080389, and the male pair starts two higher, at 0x7f08038b.
     */
    public static final int placeholder_female = 0x7f080388;
    public static final int placeholder_female_backgrounded = 0x7f080389;
    public static final int placeholder_male = 0x7f08038b;
    public static final int placeholder_male_backgrounded = 0x7f08038c;
    /**
     * progress_bg_ sorts before progress_horizontal_ and holds the lowest of the four progress_
     * values; the progress_secondary_ field at 0x7f08039d is two above the progress_primary_ one.
     */
    public static final int progress_bg_sympatia = 0x7f080399;

    public static final int progress_horizontal_sympatia = 0x7f08039a;
    public static final int progress_primary_sympatia = 0x7f08039b;
    public static final int progress_secondary_sympatia = 0x7f08039d;
    public static final int red_circle_video_background_shape = 0x7f0803a0;
    /**
     * round_corner_bg precedes rounded_layout because '_' is lower than 'e'; their values are
     * 0x7f0803a1 and 0x7f0803a2.
     */
    public static final int round_corner_bg = 0x7f0803a1;
    public static final int rounded_layout = 0x7f0803a2;
    public static final int search_criteria_oval_shape = 0x7f0803a4;
    public static final int selectable_background_sympatia = 0x7f0803b4;
    /**
     * The shape_ fields ascend from 0x7f0803b8 to 0x7f0803e9 with gaps; shape_btn_ names come
     * before shape_button_ because 't' is lower than 'u'.
     */
    public static final int shape_bingo_card = 0x7f0803b8;
    public static final int shape_bottom_line_gray = 0x7f0803bd;
    public static final int shape_btn_action_background = 0x7f0803be;
    public static final int shape_btn_default_primary_color = 0x7f0803bf;
    public static final int shape_btn_default_primary_color_pressed = 0x7f0803c0;
    public static final int shape_btn_gray_default = 0x7f0803c1;
    /**
     * The login pair here is 0x7f0803c2 and 0x7f0803c3, and the next field jumps three, to
     * 0x7f0803c6.
     */
    public static final int shape_btn_login_fb_default = 0x7f0803c2;
    public static final int shape_btn_login_fb_pressed = 0x7f0803c3;
    public static final int shape_btn_login_orange_pressed = 0x7f0803c6;
    public static final int shape_btn_orange_login_default = 0x7f0803ca;
    public static final int shape_btn_outline_white = 0x7f0803cd;
    public static final int shape_button_negative_background = 0x7f0803d4;
    public static final int shape_button_positive_background = 0x7f0803d5;
    public static final int shape_online_badge = 0x7f0803db;
    public static final int shape_placeholder_skeleton = 0x7f0803de;
    public static final int shape_placeholder_skeleton_text = 0x7f0803df;
    public static final int shape_solid_rectangle_with_round_corners = 0x7f0803e2;
    public static final int shape_user_profile_common_value = 0x7f0803e7;
    public static final int shape_user_profile_uncommon_value = 0x7f0803e9;

    /**
     * Values from here on start at 0x7f0803ef, six above shape_user_profile_uncommon_value,
     * another gap that rules out computing IDs from neighbours.
     */
    public static final int spinner_ab_default_sympatia = 0x7f0803ef;
    public static final int spinner_background_ab_sympatia = 0x7f0803f3;
    public static final int sympatia_btn_default_fb_blue = 0x7f0803fd;
    public static final int sympatia_btn_default_orange = 0x7f080401;
    public static final int sympatia_btn_default_primary_color = 0x7f080403;
    public static final int sympatia_btn_premium_selector = 0x7f08040b;
    /**
     * The five textfield fields below are consecutive, 0x7f080410 to 0x7f080414; the name with
     * _disabled_focused_ sorts before the one with _disabled_holo_ because 'f' is lower than 'h'.
     */
    public static final int sympatia_edit_text_holo_light = 0x7f08040f;
    public static final int sympatia_textfield_activated_holo_light = 0x7f080410;
    public static final int sympatia_textfield_default_holo_light = 0x7f080411;
    public static final int sympatia_textfield_disabled_focused_holo_light = 0x7f080412;
    public static final int sympatia_textfield_disabled_holo_light = 0x7f080413;
    public static final int sympatia_textfield_focused_holo_light = 0x7f080414;

    /**
     * The tab_ fields run 0x7f080419 to 0x7f08041e without a gap, and test_custom_background
     * continues at 0x7f08041f.
     */
    public static final int tab_indicator_ab_sympatia = 0x7f080419;

    public static final int tab_selected_focused_sympatia = 0x7f08041a;
    public static final int tab_selected_pressed_sympatia = 0x7f08041b;
    public static final int tab_selected_sympatia = 0x7f08041c;
    public static final int tab_unselected_focused_sympatia = 0x7f08041d;
    public static final int tab_unselected_pressed_sympatia = 0x7f08041e;
    public static final int test_custom_background = 0x7f08041f;
    public static final int tile_badge_background = 0x7f080420;
    public static final int tile_text_part_shadow = 0x7f080422;
    /**
     * toolbar_background precedes the two tooltip_frame_ fields because 'b' is lower than 't' at
     * the first difference; the three values are consecutive, 0x7f080424 to 0x7f080426.
     */
    public static final int toolbar_background = 0x7f080424;
    public static final int tooltip_frame_dark = 0x7f080425;
    public static final int tooltip_frame_light = 0x7f080426;
    /**
     * The four triangle_ fields hold 0x7f08042a to 0x7f08042d in name order bottom, left, right,
     * top.
     */
    public static final int triangle_bottom = 0x7f08042a;
    public static final int triangle_left = 0x7f08042b;
    public static final int triangle_right = 0x7f08042c;
    public static final int triangle_top = 0x7f08042d;
    public static final int user_profile_grid_tile_photos_counter_rounded_background = 0x7f080431;
    /**
     * The _new variant sits one above its base name, at 0x7f080432.
     */
    public static final int user_profile_grid_tile_photos_counter_rounded_background_new = 0x7f080432;
    public static final int uxgallery_gradient_progress = 0x7f08043b;

    /**
     * wallp at 0x7f080444 and the next field at 0x7f080445 close the listing; 0x7f080445 is the
     * largest value, 2131231813 in decimal, 970 above the smallest.
     */
    public static final int wallp = 0x7f080444;

    public static final int white_circle_video_background_shape = 0x7f080445;

    static {
        // These five assignments are the only place the blank finals get values; none reads
        // another, so their order inside the block does not matter. The block runs once, when the
        // class is initialized, which must complete before any of these five fields can be read;
        // reading an inline constant alone does not cause it.
        ic_arrow_back = 0x7f0801b1;
        ic_bullet_gray = 0x7f0801ca;
        ic_check_green = 0x7f0801d0;
        ic_close_red = 0x7f0801dc;
        // The compiler does not check the ascending order of the listing; this value keeps it
        // because 0x7f080263 is one above ic_pass03 and below ic_perfectsmile.
        ic_pass04 = 0x7f080263;
    }

    /**
     * Being private in a final class, this constructor cannot be called or inherited from outside,
     * so the fields are reached only through the class name; since every field is static, an
     * instance would carry no state of its own anyway.
     */
    private DrawableIds() {
        // Prevent instantiation
    }
}
