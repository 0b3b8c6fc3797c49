/*
 * Holds fixed int identifiers for drawable entries as public static final fields of a class that
 * cannot be instantiated or subclassed, so callers read the fields directly and no method is
 * involved. Most fields get their value in the declaration, which makes them compile-time
 * constants that javac copies into every class that reads them. Fifteen are blank finals set once
 * in the static initializer, and callers read those from this class at run time after it is
 * initialized. Every value starts with 0x7F08 and is a positive int, but the values are neither
 * declared in value order nor contiguous. Nothing changes after class initialization, and the Java
 * memory model makes the finished values visible to every thread that reads them afterwards.
 */
package app.resources.drawable;

/**
 * The resources for the res/drawable application resources directory.
 */
public final class DrawableResources {

  /**
   * The private constructor blocks instances from outside the class, and the final class cannot be
   * subclassed to reach it; the annotation only silences the unused-member warning and has no
   * effect at run time.
   */
  @SuppressWarnings("unused")
  private DrawableResources() {}

  /**
   * Each field with an initializer is a constant variable, so javac inlines its value into any
   * class that reads it, and a changed number reaches such a caller only after that caller is
   * recompiled. Worked value: 0x7F0800D6 is 0x7F080000 (2131230720) plus 0xD6 (214), which gives
   * 2131230934. That is below Integer.MAX_VALUE (2147483647), so no field in this class comes out
   * negative.
   */
  public static final int background_quick_response = 0x7F0800D6;
  /**
   * This value and the next, 0x7F0800D7 and 0x7F0800D8, follow 0x7F0800D6 one apart, so the three
   * quick_response fields form an unbroken run.
   */
  public static final int background_quick_response_normal = 0x7F0800D7;
  public static final int background_quick_response_selected = 0x7F0800D8;
  public static final int background_received_indescreet = 0x7F0800D9;
  public static final int background_received_misatro_outline = 0x7F0800DA;
  public static final int background_sent_indescreet = 0x7F0800DB;
  public static final int background_sent_misatro_outline = 0x7F0800DC;
  /**
   * This field is declared after a field holding 0x7F0800DC, yet its value 0x7F0800D2 is lower, so
   * declaration order says nothing about numeric order; code that needs the values sorted must
   * sort them itself.
   */
  public static final int background_group_non_selected = 0x7F0800D2;
  public static final int background_group_selected = 0x7F0800D3;
  /**
   * No field in this class holds 0x7F0800D5, the number between this value and 0x7F0800D6, so an
   * int lying between two field values need not match any field here.
   */
  public static final int background_misatro_group = 0x7F0800D4;
  /**
   * The value 0x7F080196 falls between folder_placeholder (0x7F080193) and
   * googleg_disabled_color_18 (0x7F080197), even though those fields are declared far below, which
   * is another case where position and value disagree.
   */
  public static final int gif_selector = 0x7F080196;
  public static final int ic_close_grey_24dp = 0x7F0801DA;
  public static final int ic_close_pink_24dp = 0x7F0801DB;
  public static final int ic_ico_stickers = 0x7F080211;
  public static final int ic_ico_stickers_pink = 0x7F080212;
  /**
   * This is a blank final: with no initializer it is not a constant variable, so javac does not
   * inline it and callers read it from this class at run time. The static block must assign it
   * exactly once, and javac rejects a missing or repeated assignment. Because its value is not a
   * constant expression, it cannot be used as a switch case label or an annotation element value.
   */
  public static final int ic_ico_video_ask;
  /**
   * This blank final gets 0x7F080216 in the static block, between 0x7F080215 for ic_ico_video_ask
   * and 0x7F080217 for ic_ico_video_on, so the three video fields are consecutive.
   */
  public static final int ic_ico_video_off;
  public static final int ic_ico_video_on;
  /**
   * The value 0x7F08021A comes right after ic_ico_video_on at 0x7F080217, and no field in this
   * class holds 0x7F080218 or 0x7F080219.
   */
  public static final int ic_indisreete_question = 0x7F08021A;
  /**
   * The value 0x7F0802E2 sits between ic_write_first_message (0x7F0802BC) and icon_notification
   * (0x7F0802FB), both declared much later in the class.
   */
  public static final int ico_online = 0x7F0802E2;
  /**
   * The two circle_online_ values 0x7F080109 and 0x7F08010A follow circle_online at 0x7F080108,
   * which is declared further down, so the three form a consecutive run split across the class.
   */
  public static final int circle_online_no_stroke = 0x7F080109;
  public static final int circle_online_small = 0x7F08010A;
  /**
   * This blank final gets 0x7F0801DD in the static block, and no field here holds 0x7F0801DC, the
   * number between it and ic_close_pink_24dp at 0x7F0801DB.
   */
  public static final int ic_close_white_24dp;
  /**
   * This field and the next are assigned 0x7F08020C and 0x7F08020E in the static block and
   * interleave with the initialized _gray fields at 0x7F08020D and 0x7F08020F. The four pin values
   * are therefore consecutive, even though only the _gray pair are constants that javac inlines.
   */
  public static final int ic_ico_pin_new_off;
  public static final int ic_ico_pin_new_on;
  /**
   * The value 0x7F080370 falls between notification_background (0x7F08036F) and
   * notification_bg_low (0x7F080371) below, so a field's value cannot be inferred from its
   * position in this block.
   */
  public static final int notification_bg = 0x7F080370;
  public static final int palms = 0x7F08037F;
  /**
   * The value 0x7F08043C is higher than that of the very next field, abc_ab_share_pack_mtrl_alpha
   * at 0x7F08007B, so the class drops from near its highest value to its lowest across these two
   * lines.
   */
  public static final int vignette = 0x7F08043C;
  /**
   * From here on the names follow lexical order, and the values in this stretch rise with them. A
   * new field therefore cannot be given a value by guessing from its alphabetical neighbours,
   * because numbers such as 0x7F0800CA through 0x7F0800CD are skipped.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F08007B;
  public static final int abc_action_bar_item_background_material = 0x7F08007C;
  public static final int abc_btn_borderless_material = 0x7F08007D;
  public static final int abc_btn_check_material = 0x7F08007E;
  public static final int abc_btn_check_material_anim = 0x7F08007F;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F080080;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F080081;
  public static final int abc_btn_colored_material = 0x7F080082;
  public static final int abc_btn_default_mtrl_shape = 0x7F080083;
  public static final int abc_btn_radio_material = 0x7F080084;
  public static final int abc_btn_radio_material_anim = 0x7F080085;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080086;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080087;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080088;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080089;
  public static final int abc_cab_background_internal_bg = 0x7F08008A;
  public static final int abc_cab_background_top_material = 0x7F08008B;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7F08008C;
  public static final int abc_control_background_material = 0x7F08008D;
  public static final int abc_dialog_material_background = 0x7F08008E;
  public static final int abc_edit_text_material = 0x7F08008F;
  public static final int abc_ic_ab_back_material = 0x7F080090;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F080091;
  public static final int abc_ic_clear_material = 0x7F080092;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F080093;
  public static final int abc_ic_go_search_api_material = 0x7F080094;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080095;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080096;
  public static final int abc_ic_menu_overflow_material = 0x7F080097;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080098;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080099;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F08009A;
  public static final int abc_ic_search_api_material = 0x7F08009B;
  public static final int abc_ic_voice_search_api_material = 0x7F08009C;
  public static final int abc_item_background_holo_dark = 0x7F08009D;
  public static final int abc_item_background_holo_light = 0x7F08009E;
  public static final int abc_list_divider_material = 0x7F08009F;
  public static final int abc_list_divider_mtrl_alpha = 0x7F0800A0;
  public static final int abc_list_focused_holo = 0x7F0800A1;
  public static final int abc_list_longpressed_holo = 0x7F0800A2;
  public static final int abc_list_pressed_holo_dark = 0x7F0800A3;
  public static final int abc_list_pressed_holo_light = 0x7F0800A4;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7F0800A5;
  public static final int abc_list_selector_background_transition_holo_light = 0x7F0800A6;
  public static final int abc_list_selector_disabled_holo_dark = 0x7F0800A7;
  public static final int abc_list_selector_disabled_holo_light = 0x7F0800A8;
  public static final int abc_list_selector_holo_dark = 0x7F0800A9;
  public static final int abc_list_selector_holo_light = 0x7F0800AA;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F0800AB;
  public static final int abc_popup_background_mtrl_mult = 0x7F0800AC;
  public static final int abc_ratingbar_indicator_material = 0x7F0800AD;
  public static final int abc_ratingbar_material = 0x7F0800AE;
  public static final int abc_ratingbar_small_material = 0x7F0800AF;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F0800B0;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F0800B1;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F0800B2;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F0800B3;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7F0800B4;
  public static final int abc_seekbar_thumb_material = 0x7F0800B5;
  public static final int abc_seekbar_tick_mark_material = 0x7F0800B6;
  public static final int abc_seekbar_track_material = 0x7F0800B7;
  public static final int abc_spinner_mtrl_am_alpha = 0x7F0800B8;
  public static final int abc_spinner_textfield_background_material = 0x7F0800B9;
  public static final int abc_star_black_48dp = 0x7F0800BA;
  public static final int abc_star_half_black_48dp = 0x7F0800BB;
  public static final int abc_switch_thumb_material = 0x7F0800BC;
  public static final int abc_switch_track_mtrl_alpha = 0x7F0800BD;
  public static final int abc_tab_indicator_material = 0x7F0800BE;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7F0800BF;
  public static final int abc_text_cursor_material = 0x7F0800C0;
  public static final int abc_text_select_handle_left_mtrl = 0x7F0800C1;
  public static final int abc_text_select_handle_middle_mtrl = 0x7F0800C2;
  public static final int abc_text_select_handle_right_mtrl = 0x7F0800C3;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7F0800C4;
  public static final int abc_textfield_default_mtrl_alpha = 0x7F0800C5;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F0800C6;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F0800C7;
  public static final int abc_textfield_search_material = 0x7F0800C8;
  /**
   * The next field is 0x7F0800CE, and no field in this class holds 0x7F0800CA, 0x7F0800CB,
   * 0x7F0800CC or 0x7F0800CD, so the values leave a four-number gap here.
   */
  public static final int abc_vector_test = 0x7F0800C9;
  public static final int adoceansdk_close_interstitial_button = 0x7F0800CE;
  public static final int avd_hide_password = 0x7F0800D0;
  public static final int avd_show_password = 0x7F0800D1;
  public static final int badge_primary_color_background = 0x7F0800DD;
  public static final int badge_tab_background = 0x7F0800DE;
  public static final int badge_tablayout_background_selector = 0x7F0800DF;
  public static final int badge_white_background = 0x7F0800E0;
  public static final int black_circle_video_background_shape = 0x7F0800E6;
  public static final int btn_checkbox_checked_mtrl = 0x7F0800EE;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0800EF;
  public static final int btn_checkbox_unchecked_mtrl = 0x7F0800F0;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0800F1;
  public static final int btn_clear = 0x7F0800F2;
  public static final int btn_radio_off_mtrl = 0x7F0800F4;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F0800F5;
  public static final int btn_radio_on_mtrl = 0x7F0800F6;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F0800F7;
  /**
   * This blank final gets 0x7F0800F9 in the static block, one below buble_gray_i at 0x7F0800FA.
   * Only buble_gray_i is inlined into callers, so changing this number reaches callers without
   * recompiling them, while changing that one does not.
   */
  public static final int buble_gray;
  public static final int buble_gray_i = 0x7F0800FA;
  /**
   * This blank final gets 0x7F0800FB in the static block, sitting between buble_gray_i
   * (0x7F0800FA) and buble_orange_i (0x7F0800FC), so the four bubble values run from 0x7F0800F9 to
   * 0x7F0800FC without a gap.
   */
  public static final int buble_orange;
  public static final int buble_orange_i = 0x7F0800FC;
  public static final int button_background_outline = 0x7F0800FD;
  public static final int button_end_call = 0x7F080103;
  public static final int button_pick_up = 0x7F080104;
  public static final int circle_online = 0x7F080108;
  public static final int circle_pink_outline = 0x7F08010B;
  /**
   * This blank final gets 0x7F08010C in the static block, between circle_pink_outline (0x7F08010B)
   * and circle_white (0x7F08010D), which keeps the circle_ run unbroken from 0x7F080108 to
   * 0x7F08010E.
   */
  public static final int circle_skeleton;
  public static final int circle_white = 0x7F08010D;
  public static final int circle_white_outline = 0x7F08010E;
  public static final int collapse = 0x7F08010F;
  /**
   * The values here and in the next eighteen fields run from 0x7F080110 to 0x7F080122 one apart,
   * nineteen values in all because 0x122 minus 0x110 is 18.
   */
  public static final int common_full_open_on_phone = 0x7F080110;
  public static final int common_google_signin_btn_icon_dark = 0x7F080111;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7F080112;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7F080113;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7F080114;
  public static final int common_google_signin_btn_icon_disabled = 0x7F080115;
  public static final int common_google_signin_btn_icon_light = 0x7F080116;
  public static final int common_google_signin_btn_icon_light_focused = 0x7F080117;
  public static final int common_google_signin_btn_icon_light_normal = 0x7F080118;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7F080119;
  public static final int common_google_signin_btn_text_dark = 0x7F08011A;
  public static final int common_google_signin_btn_text_dark_focused = 0x7F08011B;
  public static final int common_google_signin_btn_text_dark_normal = 0x7F08011C;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7F08011D;
  public static final int common_google_signin_btn_text_disabled = 0x7F08011E;
  public static final int common_google_signin_btn_text_light = 0x7F08011F;
  public static final int common_google_signin_btn_text_light_focused = 0x7F080120;
  public static final int common_google_signin_btn_text_light_normal = 0x7F080121;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7F080122;
  public static final int conversation_up = 0x7F080124;
  public static final int crop_image_menu_flip = 0x7F080125;
  public static final int crop_image_menu_rotate_left = 0x7F080126;
  public static final int crop_image_menu_rotate_right = 0x7F080127;
  public static final int cursor_drawable = 0x7F080128;
  public static final int design_fab_background = 0x7F08012A;
  public static final int design_ic_visibility = 0x7F08012B;
  public static final int design_ic_visibility_off = 0x7F08012C;
  public static final int design_password_eye = 0x7F08012D;
  public static final int design_snackbar_background = 0x7F08012E;
  public static final int emoji_backspace = 0x7F08014A;
  public static final int emoji_recent = 0x7F08014B;
  public static final int emoji_twitter_category_activities = 0x7F08014C;
  public static final int emoji_twitter_category_animalsandnature = 0x7F08014D;
  public static final int emoji_twitter_category_flags = 0x7F08014E;
  public static final int emoji_twitter_category_foodanddrink = 0x7F08014F;
  public static final int emoji_twitter_category_objects = 0x7F080150;
  public static final int emoji_twitter_category_smileysandpeople = 0x7F080151;
  public static final int emoji_twitter_category_symbols = 0x7F080152;
  public static final int emoji_twitter_category_travelandplaces = 0x7F080153;
  /**
   * The sheet suffixes are sorted as strings, and the values follow that order: _0 is 0x7F080154,
   * _1 is 0x7F080155 and _10 is 0x7F080156. Adding n to the _0 value therefore lands on suffix n
   * only when n is 0 or 1; for n = 2 it gives 0x7F080156, which is _10. Look a sheet up by name
   * rather than by arithmetic.
   */
  public static final int emoji_twitter_sheet_0 = 0x7F080154;
  public static final int emoji_twitter_sheet_1 = 0x7F080155;
  public static final int emoji_twitter_sheet_10 = 0x7F080156;
  public static final int emoji_twitter_sheet_11 = 0x7F080157;
  public static final int emoji_twitter_sheet_12 = 0x7F080158;
  public static final int emoji_twitter_sheet_13 = 0x7F080159;
  public static final int emoji_twitter_sheet_14 = 0x7F08015A;
  public static final int emoji_twitter_sheet_15 = 0x7F08015B;
  public static final int emoji_twitter_sheet_16 = 0x7F08015C;
  public static final int emoji_twitter_sheet_17 = 0x7F08015D;
  public static final int emoji_twitter_sheet_18 = 0x7F08015E;
  public static final int emoji_twitter_sheet_19 = 0x7F08015F;
  /**
   * Suffix _2 holds 0x7F080160, which is higher than _19 at 0x7F08015F, because eleven suffixes
   * beginning with 1 sort before it.
   */
  public static final int emoji_twitter_sheet_2 = 0x7F080160;
  public static final int emoji_twitter_sheet_20 = 0x7F080161;
  public static final int emoji_twitter_sheet_21 = 0x7F080162;
  public static final int emoji_twitter_sheet_22 = 0x7F080163;
  public static final int emoji_twitter_sheet_23 = 0x7F080164;
  public static final int emoji_twitter_sheet_24 = 0x7F080165;
  public static final int emoji_twitter_sheet_25 = 0x7F080166;
  public static final int emoji_twitter_sheet_26 = 0x7F080167;
  public static final int emoji_twitter_sheet_27 = 0x7F080168;
  public static final int emoji_twitter_sheet_28 = 0x7F080169;
  public static final int emoji_twitter_sheet_29 = 0x7F08016A;
  public static final int emoji_twitter_sheet_3 = 0x7F08016B;
  public static final int emoji_twitter_sheet_30 = 0x7F08016C;
  public static final int emoji_twitter_sheet_31 = 0x7F08016D;
  public static final int emoji_twitter_sheet_32 = 0x7F08016E;
  public static final int emoji_twitter_sheet_33 = 0x7F08016F;
  public static final int emoji_twitter_sheet_34 = 0x7F080170;
  public static final int emoji_twitter_sheet_35 = 0x7F080171;
  public static final int emoji_twitter_sheet_36 = 0x7F080172;
  public static final int emoji_twitter_sheet_37 = 0x7F080173;
  public static final int emoji_twitter_sheet_38 = 0x7F080174;
  public static final int emoji_twitter_sheet_39 = 0x7F080175;
  public static final int emoji_twitter_sheet_4 = 0x7F080176;
  public static final int emoji_twitter_sheet_40 = 0x7F080177;
  public static final int emoji_twitter_sheet_41 = 0x7F080178;
  public static final int emoji_twitter_sheet_42 = 0x7F080179;
  public static final int emoji_twitter_sheet_43 = 0x7F08017A;
  public static final int emoji_twitter_sheet_44 = 0x7F08017B;
  public static final int emoji_twitter_sheet_45 = 0x7F08017C;
  public static final int emoji_twitter_sheet_46 = 0x7F08017D;
  public static final int emoji_twitter_sheet_47 = 0x7F08017E;
  public static final int emoji_twitter_sheet_48 = 0x7F08017F;
  public static final int emoji_twitter_sheet_49 = 0x7F080180;
  public static final int emoji_twitter_sheet_5 = 0x7F080181;
  public static final int emoji_twitter_sheet_50 = 0x7F080182;
  public static final int emoji_twitter_sheet_51 = 0x7F080183;
  public static final int emoji_twitter_sheet_52 = 0x7F080184;
  public static final int emoji_twitter_sheet_53 = 0x7F080185;
  public static final int emoji_twitter_sheet_54 = 0x7F080186;
  public static final int emoji_twitter_sheet_55 = 0x7F080187;
  public static final int emoji_twitter_sheet_6 = 0x7F080188;
  public static final int emoji_twitter_sheet_7 = 0x7F080189;
  public static final int emoji_twitter_sheet_8 = 0x7F08018A;
  /**
   * This is the last of the 56 sheet fields, whose values run without a gap from 0x7F080154 to
   * 0x7F08018B, since 0x18B minus 0x154 is 55.
   */
  public static final int emoji_twitter_sheet_9 = 0x7F08018B;
  public static final int fingerprint_dialog_error_to_fp = 0x7F08018F;
  public static final int fingerprint_dialog_fp_to_error = 0x7F080190;
  public static final int focus_inner = 0x7F080191;
  public static final int focus_outer = 0x7F080192;
  public static final int folder_placeholder = 0x7F080193;
  public static final int googleg_disabled_color_18 = 0x7F080197;
  public static final int googleg_standard_color_18 = 0x7F080198;
  public static final int gradient_restricted_profile = 0x7F08019D;
  public static final int gradient_sympatia_colors_horizontal = 0x7F08019E;
  public static final int gradient_sympatia_colors_horizontal_action_mode = 0x7F08019F;
  public static final int gradient_sympatia_colors_horizontal_alt = 0x7F0801A0;
  public static final int gradient_white_top_to_transparent = 0x7F0801A7;
  public static final int gradient_white_transparent = 0x7F0801A8;
  public static final int ic_add_24dp = 0x7F0801AD;
  public static final int ic_all_message_read = 0x7F0801B0;
  /**
   * This blank final gets 0x7F0801B1 in the static block, one above ic_all_message_read at
   * 0x7F0801B0. It is read from this class at run time, while its _webview_ neighbours at
   * 0x7F0801B4 and 0x7F0801B5 are inlined.
   */
  public static final int ic_arrow_back;
  public static final int ic_arrow_back_webview_24dp_active = 0x7F0801B4;
  public static final int ic_arrow_back_webview_24dp_inactive = 0x7F0801B5;
  public static final int ic_arrow_drop_down_gray = 0x7F0801B8;
  public static final int ic_arrow_forward_webview_24dp_active = 0x7F0801B9;
  public static final int ic_arrow_forward_webview_24dp_inactive = 0x7F0801BA;
  public static final int ic_arrow_up_white_24dp = 0x7F0801BC;
  public static final int ic_bulble_gray_arrow = 0x7F0801C8;
  public static final int ic_bulble_orange_arrow = 0x7F0801C9;
  public static final int ic_camera_btn = 0x7F0801CB;
  public static final int ic_camera_fab = 0x7F0801CC;
  public static final int ic_camera_tile = 0x7F0801CD;
  public static final int ic_camera_white = 0x7F0801CE;
  public static final int ic_check_gray_24dp = 0x7F0801CF;
  public static final int ic_check_green_24dp = 0x7F0801D1;
  public static final int ic_check_white_24dp = 0x7F0801D3;
  public static final int ic_clock_black_24dp = 0x7F0801D4;
  public static final int ic_done_white = 0x7F0801F0;
  public static final int ic_error = 0x7F0801F4;
  public static final int ic_error_red_24dp = 0x7F0801F5;
  public static final int ic_expand_more_filter_24px = 0x7F0801F6;
  public static final int ic_expand_more_filter_24px_blue = 0x7F0801F7;
  public static final int ic_expand_more_filter_rotate_24px = 0x7F0801F8;
  public static final int ic_facebook_logo = 0x7F0801FB;
  public static final int ic_file_download = 0x7F0801FC;
  public static final int ic_flash_off_24px = 0x7F080200;
  public static final int ic_flash_on_24px = 0x7F080201;
  public static final int ic_flip_camera = 0x7F080202;
  public static final int ic_flip_camera_24px = 0x7F080203;
  public static final int ic_flogo_color_512 = 0x7F080204;
  public static final int ic_gif = 0x7F080205;
  public static final int ic_gif_pink = 0x7F080206;
  public static final int ic_hangup = 0x7F080207;
  public static final int ic_ico_losowanie = 0x7F08020B;
  public static final int ic_ico_pin_new_off_gray = 0x7F08020D;
  public static final int ic_ico_pin_new_on_gray = 0x7F08020F;
  public static final int ic_ico_ulubione_off = 0x7F080213;
  public static final int ic_ico_ulubione_on = 0x7F080214;
  public static final int ic_info = 0x7F08021B;
  /**
   * This field and the next two are blank finals assigned 0x7F08021C, 0x7F08021D and 0x7F08021E in
   * the static block. Together with ic_input_photo_inactive at 0x7F08021F they make four
   * consecutive values, of which only the last is a constant variable.
   */
  public static final int ic_input_emots;
  public static final int ic_input_keyboard;
  public static final int ic_input_photo;
  public static final int ic_input_photo_inactive = 0x7F08021F;
  public static final int ic_justeyesopen = 0x7F080220;
  public static final int ic_justsmile = 0x7F080221;
  /**
   * This blank final gets 0x7F080222 in the static block, and no field here holds 0x7F080223 or
   * 0x7F080224 before ic_keyboard_arrow_up_pink at 0x7F080225.
   */
  public static final int ic_keyboard_arrow_down_white_24dp;
  public static final int ic_keyboard_arrow_up_pink = 0x7F080225;
  public static final int ic_keyboard_black_24dp = 0x7F080226;
  public static final int ic_material_call = 0x7F08022B;
  public static final int ic_material_call_end = 0x7F08022C;
  public static final int ic_menu_moreoverflow_material = 0x7F08023A;
  public static final int ic_message_delete_accounts = 0x7F080240;
  public static final int ic_mic_off = 0x7F080241;
  public static final int ic_mic_off_white = 0x7F080242;
  public static final int ic_mic_on = 0x7F080243;
  public static final int ic_more_horiz_black_24dp = 0x7F080245;
  public static final int ic_mtrl_checked_circle = 0x7F080249;
  public static final int ic_mtrl_chip_checked_black = 0x7F08024A;
  public static final int ic_mtrl_chip_checked_circle = 0x7F08024B;
  public static final int ic_mtrl_chip_close_circle = 0x7F08024C;
  public static final int ic_multiface = 0x7F08024D;
  public static final int ic_no_message = 0x7F080250;
  public static final int ic_noeyes_nosmile = 0x7F080253;
  public static final int ic_nofacedetected = 0x7F080254;
  public static final int ic_open_mail = 0x7F08025F;
  public static final int ic_perfectsmile = 0x7F080272;
  public static final int ic_photo_black_48dp = 0x7F080275;
  public static final int ic_photo_camera_black_24dp = 0x7F080276;
  public static final int ic_photo_camera_black_48dp = 0x7F080277;
  public static final int ic_photo_camera_orange_24dp = 0x7F080278;
  public static final int ic_photo_expired = 0x7F08027A;
  public static final int ic_photo_expired_white = 0x7F08027B;
  public static final int ic_photo_profile_list = 0x7F08027D;
  public static final int ic_read = 0x7F080283;
  public static final int ic_restart_app = 0x7F080287;
  public static final int ic_reverse_camera_icn = 0x7F080294;
  public static final int ic_rotate_left = 0x7F080295;
  public static final int ic_rotate_right = 0x7F080296;
  public static final int ic_selected_circle = 0x7F08029C;
  public static final int ic_send = 0x7F08029D;
  public static final int ic_send_disabled = 0x7F08029E;
  /**
   * The value 0x7F0802A0 follows ic_send_disabled at 0x7F08029E, and no field in this class holds
   * 0x7F08029F.
   */
  public static final int ic_send_selector = 0x7F0802A0;
  public static final int ic_speaker_fill = 0x7F0802A4;
  public static final int ic_speaker_outline = 0x7F0802A5;
  public static final int ic_switch_camera_white_24dp = 0x7F0802A8;
  public static final int ic_sympatia_notif_lollipop = 0x7F0802AB;
  public static final int ic_sympatia_notif_pre_lollipop = 0x7F0802AC;
  public static final int ic_triangle_gold = 0x7F0802B1;
  public static final int ic_usun = 0x7F0802B4;
  public static final int ic_videocam_off = 0x7F0802B6;
  public static final int ic_videocam_on = 0x7F0802B7;
  public static final int ic_white_540_540_user_tile_placeholder = 0x7F0802B8;
  public static final int ic_wiad_przeczytana = 0x7F0802B9;
  public static final int ic_wiad_przeczytana_gray = 0x7F0802BA;
  public static final int ic_write_first_message = 0x7F0802BC;
  public static final int icon_notification = 0x7F0802FB;
  public static final int ikona_komunikatow = 0x7F0802FC;
  public static final int image_placeholder = 0x7F08031A;
  public static final int item_background = 0x7F08031C;
  public static final int library_logo = 0x7F080325;
  public static final int list_focused_sympatia = 0x7F080327;
  public static final int list_pressed_sympatia = 0x7F080328;
  public static final int material_cursor_drawable = 0x7F080336;
  public static final int material_ic_calendar_black_24dp = 0x7F080337;
  public static final int material_ic_clear_black_24dp = 0x7F080338;
  public static final int material_ic_edit_black_24dp = 0x7F080339;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F08033A;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F08033B;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F08033C;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F08033D;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7F08033E;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7F08033F;
  public static final int md_btn_selected = 0x7F080340;
  public static final int md_btn_selected_dark = 0x7F080341;
  public static final int md_btn_selector = 0x7F080342;
  public static final int md_btn_selector_dark = 0x7F080343;
  public static final int md_btn_selector_ripple = 0x7F080344;
  public static final int md_btn_selector_ripple_dark = 0x7F080345;
  public static final int md_btn_shape = 0x7F080346;
  public static final int md_item_selected = 0x7F080347;
  public static final int md_item_selected_dark = 0x7F080348;
  public static final int md_nav_back = 0x7F080349;
  public static final int md_selector = 0x7F08034A;
  public static final int md_selector_dark = 0x7F08034B;
  public static final int md_transparent = 0x7F08034C;
  public static final int menu_dropdown_panel_sympatia = 0x7F080354;
  public static final int menu_ico_wiadomosci = 0x7F08035D;
  public static final int mtrl_dialog_background = 0x7F080361;
  public static final int mtrl_dropdown_arrow = 0x7F080362;
  public static final int mtrl_ic_arrow_drop_down = 0x7F080363;
  public static final int mtrl_ic_arrow_drop_up = 0x7F080364;
  public static final int mtrl_ic_cancel = 0x7F080365;
  public static final int mtrl_ic_error = 0x7F080366;
  public static final int mtrl_navigation_bar_item_background = 0x7F080367;
  public static final int mtrl_popupmenu_background = 0x7F080368;
  public static final int mtrl_popupmenu_background_dark = 0x7F080369;
  public static final int mtrl_tabs_default_indicator = 0x7F08036A;
  public static final int navigation_empty_icon = 0x7F08036B;
  public static final int notification_action_background = 0x7F08036E;
  /**
   * The notification fields run from 0x7F08036E to 0x7F080378 with no gaps only because
   * notification_bg, declared near the top with 0x7F080370, fills the slot between this field and
   * notification_bg_low.
   */
  public static final int notification_background = 0x7F08036F;
  public static final int notification_bg_low = 0x7F080371;
  public static final int notification_bg_low_normal = 0x7F080372;
  public static final int notification_bg_low_pressed = 0x7F080373;
  public static final int notification_bg_normal = 0x7F080374;
  public static final int notification_bg_normal_pressed = 0x7F080375;
  public static final int notification_icon_background = 0x7F080376;
  public static final int notification_template_icon_bg = 0x7F080377;
  public static final int notification_template_icon_low_bg = 0x7F080378;
  public static final int notification_tile_bg = 0x7F080379;
  public static final int notify_panel_notification_icon_bg = 0x7F08037A;
  public static final int password_toggle_drawable_dummy = 0x7F080381;
  public static final int photo_placeholder_gray_heart_x3 = 0x7F080385;
  public static final int photo_placeholder_gray_heart_x3_alpha_20 = 0x7F080386;
  public static final int placeholder_female = 0x7F080388;
  public static final int placeholder_female_backgrounded = 0x7F080389;
  /**
   * This blank final gets 0x7F08038A in the static block, between placeholder_female_backgrounded
   * (0x7F080389) and placeholder_male (0x7F08038B), so the five placeholder values run from
   * 0x7F080388 to 0x7F08038C.
   */
  public static final int placeholder_image;
  public static final int placeholder_male = 0x7F08038B;
  public static final int placeholder_male_backgrounded = 0x7F08038C;
  public static final int progress_bg_sympatia = 0x7F080399;
  public static final int progress_horizontal_sympatia = 0x7F08039A;
  public static final int progress_primary_sympatia = 0x7F08039B;
  public static final int progress_secondary_sympatia = 0x7F08039D;
  public static final int rectangle_rounded_skeleton = 0x7F08039F;
  public static final int red_circle_video_background_shape = 0x7F0803A0;
  public static final int round_corner_bg = 0x7F0803A1;
  public static final int rounded_layout = 0x7F0803A2;
  public static final int selectable_background_sympatia = 0x7F0803B4;
  public static final int shape_bottom_line_gray = 0x7F0803BD;
  public static final int shape_btn_action_background = 0x7F0803BE;
  public static final int shape_btn_default_primary_color = 0x7F0803BF;
  public static final int shape_btn_default_primary_color_pressed = 0x7F0803C0;
  public static final int shape_btn_gray_default = 0x7F0803C1;
  public static final int shape_btn_login_fb_default = 0x7F0803C2;
  public static final int shape_btn_login_fb_pressed = 0x7F0803C3;
  public static final int shape_btn_login_orange_pressed = 0x7F0803C6;
  public static final int shape_btn_orange_login_default = 0x7F0803CA;
  public static final int shape_online_badge = 0x7F0803DB;
  public static final int shape_solid_rectangle_with_round_corners = 0x7F0803E2;
  public static final int shape_user_profile_common_value = 0x7F0803E7;
  public static final int shape_user_profile_uncommon_value = 0x7F0803E9;
  public static final int skeleton_chat_message = 0x7F0803ED;
  public static final int spinner_ab_default_sympatia = 0x7F0803EF;
  public static final int spinner_background_ab_sympatia = 0x7F0803F3;
  public static final int sticker_selector = 0x7F0803F9;
  public static final int sympatia_btn_default_fb_blue = 0x7F0803FD;
  public static final int sympatia_btn_default_orange = 0x7F080401;
  public static final int sympatia_btn_default_primary_color = 0x7F080403;
  public static final int sympatia_btn_premium_selector = 0x7F08040B;
  public static final int sympatia_edit_text_holo_light = 0x7F08040F;
  public static final int sympatia_textfield_activated_holo_light = 0x7F080410;
  public static final int sympatia_textfield_default_holo_light = 0x7F080411;
  public static final int sympatia_textfield_disabled_focused_holo_light = 0x7F080412;
  public static final int sympatia_textfield_disabled_holo_light = 0x7F080413;
  public static final int sympatia_textfield_focused_holo_light = 0x7F080414;
  public static final int tab_indicator_ab_sympatia = 0x7F080419;
  public static final int tab_selected_focused_sympatia = 0x7F08041A;
  public static final int tab_selected_pressed_sympatia = 0x7F08041B;
  public static final int tab_selected_sympatia = 0x7F08041C;
  public static final int tab_unselected_focused_sympatia = 0x7F08041D;
  public static final int tab_unselected_pressed_sympatia = 0x7F08041E;
  public static final int test_custom_background = 0x7F08041F;
  public static final int toolbar_background = 0x7F080424;
  public static final int tooltip_frame_dark = 0x7F080425;
  public static final int tooltip_frame_light = 0x7F080426;
  public static final int triangle_bottom = 0x7F08042A;
  public static final int triangle_left = 0x7F08042B;
  public static final int triangle_right = 0x7F08042C;
  public static final int triangle_top = 0x7F08042D;
  public static final int uxgallery_gradient_progress = 0x7F08043B;
  public static final int wallp = 0x7F080444;
  public static final int white_circle_video_background_shape = 0x7F080445;
  /**
   * The values in this class range from 0x7F08007B up to this one, 0x7F08044D, which is 2131230720
   * plus 1101, or 2131231821. So every value keeps the 0x7F08 prefix and stays positive.
   */
  public static final int woman = 0x7F08044D;

  static {
    // The static block runs once, during class initialization. A read of any of the fifteen blank
    // finals triggers that initialization if it has not already happened, but a read of an inlined
    // constant does not, because the caller already holds the number. Each statement stores a
    // literal and none reads another field, so the order of the statements does not matter. Each
    // blank final must keep exactly one assignment here, and moving a value into its declaration
    // would make that field an inlined constant.
    buble_gray = 0x7F0800F9;
    buble_orange = 0x7F0800FB;
    circle_skeleton = 0x7F08010C;
    // This is the only assignment to ic_arrow_back. Removing it makes javac reject the class,
    // because a blank static final must be definitely assigned by the end of the static
    // initializer.
    ic_arrow_back = 0x7F0801B1;
    ic_close_white_24dp = 0x7F0801DD;
    ic_ico_pin_new_off = 0x7F08020C;
    ic_ico_pin_new_on = 0x7F08020E;
    // These three assignments give the video fields 0x7F080215, 0x7F080216 and 0x7F080217,
    // consecutive values just above ic_ico_ulubione_on at 0x7F080214.
    ic_ico_video_ask = 0x7F080215;
    ic_ico_video_off = 0x7F080216;
    ic_ico_video_on = 0x7F080217;
    ic_input_emots = 0x7F08021C;
    ic_input_keyboard = 0x7F08021D;
    ic_input_photo = 0x7F08021E;
    ic_keyboard_arrow_down_white_24dp = 0x7F080222;
    // This is the last assignment, and it fills 0x7F08038A in the placeholder run. After this
    // block completes, every field in the class holds its final value for the rest of the run.
    placeholder_image = 0x7F08038A;
  }

}
