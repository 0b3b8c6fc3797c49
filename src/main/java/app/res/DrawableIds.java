/*
 * Holds the integer ids that name the app's drawable resources, one public constant per drawable,
 * so other code can refer to an image, shape, selector or animation by a stable name instead of a
 * raw number. The class keeps no state beyond these values and has no methods. Most fields are
 * compile-time constants with their value written on the declaration. Eight are blank finals that
 * get their value in the static block at the end of the class. A private constructor stops anyone
 * from creating an instance, so the fields are only reached through the class name.
 */
package app.res;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * Each field from here on that has its value on the declaration is a constant variable in the
     * language's sense. Any class that reads it gets the number copied into its own compiled code
     * when it is compiled, instead of reading this field at run time. If a value here is changed,
     * every class that uses it must be recompiled, or it will go on using the old number. Such
     * fields can also be used as switch case labels and as annotation values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230843;
    public static final int abc_action_bar_item_background_material = 2131230844;
    public static final int abc_btn_borderless_material = 2131230845;
    /**
     * Read in declaration order, the values rise strictly from one field to the next, so no two
     * fields here share an id. For example, abc_btn_check_material is 2131230846 and
     * abc_btn_check_material_anim, the name that sorts right after it, is 2131230847. A new field
     * must get a value that no other field uses, or two names would stand for the same drawable.
     */
    public static final int abc_btn_check_material = 2131230846;
    public static final int abc_btn_check_material_anim = 2131230847;
    /**
     * These two fields differ only in the number at the end of their names. Their ids are still
     * just the next two values in the sequence, 2131230848 and 2131230849. The digits in a name
     * say nothing about the size of the id.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230848;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230849;
    public static final int abc_btn_colored_material = 2131230850;
    public static final int abc_btn_default_mtrl_shape = 2131230851;
    public static final int abc_btn_radio_material = 2131230852;
    public static final int abc_btn_radio_material_anim = 2131230853;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230854;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230855;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230856;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230857;
    public static final int abc_cab_background_internal_bg = 2131230858;
    public static final int abc_cab_background_top_material = 2131230859;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230860;
    public static final int abc_control_background_material = 2131230861;
    public static final int abc_dialog_material_background = 2131230862;
    public static final int abc_edit_text_material = 2131230863;
    public static final int abc_ic_ab_back_material = 2131230864;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230865;
    public static final int abc_ic_clear_material = 2131230866;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230867;
    public static final int abc_ic_go_search_api_material = 2131230868;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230869;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230870;
    public static final int abc_ic_menu_overflow_material = 2131230871;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230872;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230873;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230874;
    public static final int abc_ic_search_api_material = 2131230875;
    public static final int abc_ic_voice_search_api_material = 2131230876;
    public static final int abc_item_background_holo_dark = 2131230877;
    public static final int abc_item_background_holo_light = 2131230878;
    public static final int abc_list_divider_material = 2131230879;
    public static final int abc_list_divider_mtrl_alpha = 2131230880;
    public static final int abc_list_focused_holo = 2131230881;
    public static final int abc_list_longpressed_holo = 2131230882;
    public static final int abc_list_pressed_holo_dark = 2131230883;
    public static final int abc_list_pressed_holo_light = 2131230884;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230885;
    public static final int abc_list_selector_background_transition_holo_light = 2131230886;
    public static final int abc_list_selector_disabled_holo_dark = 2131230887;
    public static final int abc_list_selector_disabled_holo_light = 2131230888;
    public static final int abc_list_selector_holo_dark = 2131230889;
    public static final int abc_list_selector_holo_light = 2131230890;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230891;
    public static final int abc_popup_background_mtrl_mult = 2131230892;
    public static final int abc_ratingbar_indicator_material = 2131230893;
    public static final int abc_ratingbar_material = 2131230894;
    public static final int abc_ratingbar_small_material = 2131230895;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230896;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230897;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230898;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230899;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230900;
    public static final int abc_seekbar_thumb_material = 2131230901;
    public static final int abc_seekbar_tick_mark_material = 2131230902;
    public static final int abc_seekbar_track_material = 2131230903;
    public static final int abc_spinner_mtrl_am_alpha = 2131230904;
    public static final int abc_spinner_textfield_background_material = 2131230905;
    public static final int abc_star_black_48dp = 2131230906;
    public static final int abc_star_half_black_48dp = 2131230907;
    public static final int abc_switch_thumb_material = 2131230908;
    public static final int abc_switch_track_mtrl_alpha = 2131230909;
    public static final int abc_tab_indicator_material = 2131230910;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230911;
    public static final int abc_text_cursor_material = 2131230912;
    public static final int abc_text_select_handle_left_mtrl = 2131230913;
    public static final int abc_text_select_handle_middle_mtrl = 2131230914;
    public static final int abc_text_select_handle_right_mtrl = 2131230915;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230916;
    public static final int abc_textfield_default_mtrl_alpha = 2131230917;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230918;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230919;
    public static final int abc_textfield_search_material = 2131230920;
    public static final int abc_vector_test = 2131230921;
    /**
     * The values are not consecutive across the whole class. abc_vector_test is 2131230921 and
     * this field is 2131230926, a step of 5 rather than 1. Code must never get one drawable's id
     * by adding an offset to another's. It should name the field it needs.
     */
    public static final int adoceansdk_close_interstitial_button = 2131230926;
    public static final int avd_hide_password = 2131230928;
    public static final int avd_show_password = 2131230929;
    public static final int badge_primary_color_background = 2131230941;
    public static final int badge_tab_background = 2131230942;
    public static final int badge_tablayout_background_selector = 2131230943;
    public static final int badge_white_background = 2131230944;
    /**
     * black_circle_video_background_shape, red_circle_video_background_shape and
     * white_circle_video_background_shape have similar names but sit far apart in the sequence, at
     * 2131230950, 2131231648 and 2131231813. Their place is set by where each name falls in the
     * sort, not by how alike the names are.
     */
    public static final int black_circle_video_background_shape = 2131230950;
    public static final int btn_checkbox_checked_mtrl = 2131230958;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230959;
    public static final int btn_checkbox_unchecked_mtrl = 2131230960;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230961;
    public static final int btn_clear = 2131230962;
    public static final int btn_radio_off_mtrl = 2131230964;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230965;
    public static final int btn_radio_on_mtrl = 2131230966;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230967;
    public static final int button_background_outline = 2131230973;
    public static final int button_end_call = 2131230979;
    public static final int button_pick_up = 2131230980;
    public static final int circle_online = 2131230984;
    public static final int circle_online_no_stroke = 2131230985;
    public static final int circle_online_small = 2131230986;
    public static final int circle_pink_outline = 2131230987;
    public static final int circle_white_outline = 2131230990;
    public static final int collapse = 2131230991;
    public static final int common_full_open_on_phone = 2131230992;
    /**
     * The focused, normal and normal_background variants of one button each have their own id, in
     * the run 2131230993 to 2131231010. Code that switches a view between these states has to pass
     * the id of the exact variant it wants.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230993;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230994;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230995;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230996;
    public static final int common_google_signin_btn_icon_disabled = 2131230997;
    public static final int common_google_signin_btn_icon_light = 2131230998;
    public static final int common_google_signin_btn_icon_light_focused = 2131230999;
    public static final int common_google_signin_btn_icon_light_normal = 2131231000;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231001;
    public static final int common_google_signin_btn_text_dark = 2131231002;
    public static final int common_google_signin_btn_text_dark_focused = 2131231003;
    public static final int common_google_signin_btn_text_dark_normal = 2131231004;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231005;
    public static final int common_google_signin_btn_text_disabled = 2131231006;
    public static final int common_google_signin_btn_text_light = 2131231007;
    public static final int common_google_signin_btn_text_light_focused = 2131231008;
    public static final int common_google_signin_btn_text_light_normal = 2131231009;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231010;
    public static final int crop_image_menu_flip = 2131231013;
    public static final int crop_image_menu_rotate_left = 2131231014;
    public static final int crop_image_menu_rotate_right = 2131231015;
    public static final int cursor_drawable = 2131231016;
    public static final int design_fab_background = 2131231018;
    public static final int design_ic_visibility = 2131231019;
    public static final int design_ic_visibility_off = 2131231020;
    public static final int design_password_eye = 2131231021;
    public static final int design_snackbar_background = 2131231022;
    public static final int emoji_backspace = 2131231050;
    public static final int emoji_recent = 2131231051;
    public static final int emoji_twitter_category_activities = 2131231052;
    public static final int emoji_twitter_category_animalsandnature = 2131231053;
    public static final int emoji_twitter_category_flags = 2131231054;
    public static final int emoji_twitter_category_foodanddrink = 2131231055;
    public static final int emoji_twitter_category_objects = 2131231056;
    public static final int emoji_twitter_category_smileysandpeople = 2131231057;
    public static final int emoji_twitter_category_symbols = 2131231058;
    public static final int emoji_twitter_category_travelandplaces = 2131231059;
    /**
     * The emoji sheet ids follow the names sorted as text, not as numbers. So
     * emoji_twitter_sheet_1 is 2131231061, emoji_twitter_sheet_10 is 2131231062 and
     * emoji_twitter_sheet_2 only comes later, at 2131231072. Take code that picks sheet n as
     * emoji_twitter_sheet_0 plus n. For n = 2 it would get 2131231062, which is sheet_10, not
     * sheet_2. Picking a sheet by its number therefore needs a lookup from each number to the
     * named field.
     */
    public static final int emoji_twitter_sheet_0 = 2131231060;
    public static final int emoji_twitter_sheet_1 = 2131231061;
    public static final int emoji_twitter_sheet_10 = 2131231062;
    public static final int emoji_twitter_sheet_11 = 2131231063;
    public static final int emoji_twitter_sheet_12 = 2131231064;
    public static final int emoji_twitter_sheet_13 = 2131231065;
    public static final int emoji_twitter_sheet_14 = 2131231066;
    public static final int emoji_twitter_sheet_15 = 2131231067;
    public static final int emoji_twitter_sheet_16 = 2131231068;
    public static final int emoji_twitter_sheet_17 = 2131231069;
    public static final int emoji_twitter_sheet_18 = 2131231070;
    public static final int emoji_twitter_sheet_19 = 2131231071;
    /**
     * Here the text sort shows clearly: sheet_2 comes after sheet_19 (2131231071) and before
     * sheet_20 (2131231073). Inserting a new sheet between two existing names changes nothing
     * here. Every existing sheet constant keeps the value shown.
     */
    public static final int emoji_twitter_sheet_2 = 2131231072;
    public static final int emoji_twitter_sheet_20 = 2131231073;
    public static final int emoji_twitter_sheet_21 = 2131231074;
    public static final int emoji_twitter_sheet_22 = 2131231075;
    public static final int emoji_twitter_sheet_23 = 2131231076;
    public static final int emoji_twitter_sheet_24 = 2131231077;
    public static final int emoji_twitter_sheet_25 = 2131231078;
    public static final int emoji_twitter_sheet_26 = 2131231079;
    public static final int emoji_twitter_sheet_27 = 2131231080;
    public static final int emoji_twitter_sheet_28 = 2131231081;
    public static final int emoji_twitter_sheet_29 = 2131231082;
    public static final int emoji_twitter_sheet_3 = 2131231083;
    public static final int emoji_twitter_sheet_30 = 2131231084;
    public static final int emoji_twitter_sheet_31 = 2131231085;
    public static final int emoji_twitter_sheet_32 = 2131231086;
    public static final int emoji_twitter_sheet_33 = 2131231087;
    public static final int emoji_twitter_sheet_34 = 2131231088;
    public static final int emoji_twitter_sheet_35 = 2131231089;
    public static final int emoji_twitter_sheet_36 = 2131231090;
    public static final int emoji_twitter_sheet_37 = 2131231091;
    public static final int emoji_twitter_sheet_38 = 2131231092;
    public static final int emoji_twitter_sheet_39 = 2131231093;
    public static final int emoji_twitter_sheet_4 = 2131231094;
    public static final int emoji_twitter_sheet_40 = 2131231095;
    public static final int emoji_twitter_sheet_41 = 2131231096;
    public static final int emoji_twitter_sheet_42 = 2131231097;
    public static final int emoji_twitter_sheet_43 = 2131231098;
    public static final int emoji_twitter_sheet_44 = 2131231099;
    public static final int emoji_twitter_sheet_45 = 2131231100;
    public static final int emoji_twitter_sheet_46 = 2131231101;
    public static final int emoji_twitter_sheet_47 = 2131231102;
    public static final int emoji_twitter_sheet_48 = 2131231103;
    public static final int emoji_twitter_sheet_49 = 2131231104;
    public static final int emoji_twitter_sheet_5 = 2131231105;
    public static final int emoji_twitter_sheet_50 = 2131231106;
    public static final int emoji_twitter_sheet_51 = 2131231107;
    public static final int emoji_twitter_sheet_52 = 2131231108;
    public static final int emoji_twitter_sheet_53 = 2131231109;
    public static final int emoji_twitter_sheet_54 = 2131231110;
    public static final int emoji_twitter_sheet_55 = 2131231111;
    public static final int emoji_twitter_sheet_6 = 2131231112;
    public static final int emoji_twitter_sheet_7 = 2131231113;
    public static final int emoji_twitter_sheet_8 = 2131231114;
    /**
     * emoji_twitter_sheet_9 is the last of the 56 sheet fields, named sheet_0 to sheet_55. Its
     * value, 2131231115, is the highest in that run, because "9" sorts after every other suffix.
     */
    public static final int emoji_twitter_sheet_9 = 2131231115;
    public static final int fingerprint_dialog_error_to_fp = 2131231119;
    public static final int fingerprint_dialog_fp_to_error = 2131231120;
    public static final int focus_inner = 2131231121;
    public static final int focus_outer = 2131231122;
    public static final int folder_placeholder = 2131231123;
    public static final int googleg_disabled_color_18 = 2131231127;
    public static final int googleg_standard_color_18 = 2131231128;
    public static final int gradient_restricted_profile = 2131231133;
    public static final int gradient_sympatia_colors_horizontal = 2131231134;
    public static final int gradient_sympatia_colors_horizontal_action_mode = 2131231135;
    public static final int gradient_sympatia_colors_horizontal_alt = 2131231136;
    /**
     * The ic_ icon ids do not follow straight on from the run before them.
     * gradient_sympatia_colors_horizontal_alt ends at 2131231136 and this one starts at
     * 2131231149. That is one more place where the numbers jump.
     */
    public static final int ic_add_24dp = 2131231149;
    public static final int ic_arrow_back = 2131231153;
    public static final int ic_arrow_back_webview_24dp_active = 2131231156;
    public static final int ic_arrow_back_webview_24dp_inactive = 2131231157;
    public static final int ic_arrow_drop_down_gray = 2131231160;
    public static final int ic_arrow_forward_webview_24dp_active = 2131231161;
    public static final int ic_arrow_forward_webview_24dp_inactive = 2131231162;
    public static final int ic_arrow_up_white_24dp = 2131231164;
    public static final int ic_camera_btn = 2131231179;
    public static final int ic_camera_tile = 2131231181;
    public static final int ic_camera_white = 2131231182;
    public static final int ic_check_white_24dp = 2131231187;
    public static final int ic_clock_black_24dp = 2131231188;
    public static final int ic_close_grey_24dp = 2131231194;
    public static final int ic_close_pink_24dp = 2131231195;
    public static final int ic_close_white_24dp = 2131231197;
    public static final int ic_done_white = 2131231216;
    public static final int ic_error = 2131231220;
    public static final int ic_error_red_24dp = 2131231221;
    public static final int ic_expand_more_filter_24px = 2131231222;
    public static final int ic_expand_more_filter_24px_blue = 2131231223;
    public static final int ic_expand_more_filter_rotate_24px = 2131231224;
    public static final int ic_facebook_logo = 2131231227;
    public static final int ic_file_download = 2131231228;
    /**
     * Unlike the fields above, this field has no value on its declaration. It is a blank final,
     * and the static block at the end of the class must give it its value exactly once. The
     * compiler rejects the class if that assignment is missing or happens twice. Because it is not
     * a constant variable, other classes read the field at run time rather than copying its value
     * into their own code. For the same reason it cannot be used as a switch case label or as an
     * annotation value.
     */
    public static final int ic_flash_off_24px;
    /**
     * This is also a blank final whose value comes from the static block. Its value there,
     * 2131231233, is one above ic_flash_off_24px and one below ic_flip_camera at 2131231234. That
     * keeps the rising order of the declarations.
     */
    public static final int ic_flash_on_24px;
    public static final int ic_flip_camera = 2131231234;
    public static final int ic_flip_camera_24px = 2131231235;
    public static final int ic_flogo_color_512 = 2131231236;
    public static final int ic_hangup = 2131231239;
    public static final int ic_info = 2131231259;
    /**
     * ic_justeyesopen and ic_justsmile are blank finals too. The static block sets them to
     * 2131231264 and 2131231265. Those values fall between ic_info at 2131231259 and
     * ic_keyboard_arrow_up_pink at 2131231269, so the order of values matches the order of names
     * here as well.
     */
    public static final int ic_justeyesopen;
    public static final int ic_justsmile;
    public static final int ic_keyboard_arrow_up_pink = 2131231269;
    public static final int ic_keyboard_black_24dp = 2131231270;
    public static final int ic_material_call = 2131231275;
    public static final int ic_material_call_end = 2131231276;
    public static final int ic_menu_moreoverflow_material = 2131231290;
    public static final int ic_mic_off = 2131231297;
    public static final int ic_mic_off_white = 2131231298;
    public static final int ic_mic_on = 2131231299;
    public static final int ic_more_horiz_black_24dp = 2131231301;
    public static final int ic_mtrl_checked_circle = 2131231305;
    public static final int ic_mtrl_chip_checked_black = 2131231306;
    public static final int ic_mtrl_chip_checked_circle = 2131231307;
    public static final int ic_mtrl_chip_close_circle = 2131231308;
    /**
     * ic_multiface and the three fields after it are the last four blank finals. Counting these
     * with the two flash fields and the two just... fields gives eight in all, and the static
     * block assigns exactly eight. A field added here without a value needs its own line in that
     * block.
     */
    public static final int ic_multiface;
    public static final int ic_noeyes_nosmile;
    public static final int ic_nofacedetected;
    /**
     * ic_perfectsmile gets 2131231346 in the static block. That is far above ic_nofacedetected at
     * 2131231316 and just below ic_photo_camera_black_24dp at 2131231350. The gap before it means
     * nothing can be worked out from the distance between two ids.
     */
    public static final int ic_perfectsmile;
    public static final int ic_photo_camera_black_24dp = 2131231350;
    public static final int ic_photo_camera_orange_24dp = 2131231352;
    public static final int ic_photo_profile_list = 2131231357;
    public static final int ic_restart_app = 2131231367;
    public static final int ic_reverse_camera_icn = 2131231380;
    public static final int ic_speaker_fill = 2131231396;
    public static final int ic_speaker_outline = 2131231397;
    public static final int ic_switch_camera_white_24dp = 2131231400;
    public static final int ic_sympatia_notif_pre_lollipop = 2131231404;
    public static final int ic_usun = 2131231412;
    public static final int ic_videocam_off = 2131231414;
    public static final int ic_videocam_on = 2131231415;
    public static final int ic_white_540_540_user_tile_placeholder = 2131231416;
    /**
     * ico_online comes after the ic_ fields because the underscore sorts before the letter o by
     * character code. Its id, 2131231458, is above every ic_ id, so the names and values stay in
     * the same order.
     */
    public static final int ico_online = 2131231458;
    public static final int ikona_komunikatow = 2131231484;
    public static final int image_placeholder = 2131231514;
    public static final int item_background = 2131231516;
    public static final int list_focused_sympatia = 2131231527;
    public static final int list_pressed_sympatia = 2131231528;
    public static final int material_cursor_drawable = 2131231542;
    public static final int material_ic_calendar_black_24dp = 2131231543;
    public static final int material_ic_clear_black_24dp = 2131231544;
    public static final int material_ic_edit_black_24dp = 2131231545;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231546;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231547;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231548;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231549;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231550;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231551;
    /**
     * The md_ fields come in pairs: a plain name and the same name with _dark added. The _dark id
     * is the next value, for example md_btn_selected at 2131231552 and md_btn_selected_dark at
     * 2131231553. Choosing the dark form means using the other field, not adding 1 to an id, since
     * a pair does not have to sit side by side.
     */
    public static final int md_btn_selected = 2131231552;
    public static final int md_btn_selected_dark = 2131231553;
    public static final int md_btn_selector = 2131231554;
    public static final int md_btn_selector_dark = 2131231555;
    public static final int md_btn_selector_ripple = 2131231556;
    public static final int md_btn_selector_ripple_dark = 2131231557;
    public static final int md_btn_shape = 2131231558;
    public static final int md_item_selected = 2131231559;
    public static final int md_item_selected_dark = 2131231560;
    public static final int md_nav_back = 2131231561;
    public static final int md_selector = 2131231562;
    public static final int md_selector_dark = 2131231563;
    public static final int md_transparent = 2131231564;
    public static final int menu_dropdown_panel_sympatia = 2131231572;
    public static final int menu_ico_wiadomosci = 2131231581;
    public static final int mtrl_dialog_background = 2131231585;
    public static final int mtrl_dropdown_arrow = 2131231586;
    public static final int mtrl_ic_arrow_drop_down = 2131231587;
    public static final int mtrl_ic_arrow_drop_up = 2131231588;
    public static final int mtrl_ic_cancel = 2131231589;
    public static final int mtrl_ic_error = 2131231590;
    public static final int mtrl_navigation_bar_item_background = 2131231591;
    public static final int mtrl_popupmenu_background = 2131231592;
    public static final int mtrl_popupmenu_background_dark = 2131231593;
    public static final int mtrl_tabs_default_indicator = 2131231594;
    public static final int navigation_empty_icon = 2131231595;
    /**
     * The notification ids run without a gap from 2131231598 to 2131231610. Even so, each must be
     * reached through its own name, because the gaps elsewhere show that unbroken runs are not a
     * rule this class keeps.
     */
    public static final int notification_action_background = 2131231598;
    public static final int notification_background = 2131231599;
    public static final int notification_bg = 2131231600;
    public static final int notification_bg_low = 2131231601;
    public static final int notification_bg_low_normal = 2131231602;
    public static final int notification_bg_low_pressed = 2131231603;
    public static final int notification_bg_normal = 2131231604;
    public static final int notification_bg_normal_pressed = 2131231605;
    public static final int notification_icon_background = 2131231606;
    public static final int notification_template_icon_bg = 2131231607;
    public static final int notification_template_icon_low_bg = 2131231608;
    public static final int notification_tile_bg = 2131231609;
    public static final int notify_panel_notification_icon_bg = 2131231610;
    public static final int password_toggle_drawable_dummy = 2131231617;
    public static final int photo_placeholder_gray_heart_x3 = 2131231621;
    public static final int photo_placeholder_gray_heart_x3_alpha_20 = 2131231622;
    /**
     * placeholder_female and placeholder_male each have a _backgrounded form with the next id. The
     * female and male groups are apart: 2131231625 then 2131231627. Code that chooses between them
     * by a flag should compare against the named fields.
     */
    public static final int placeholder_female = 2131231624;
    public static final int placeholder_female_backgrounded = 2131231625;
    public static final int placeholder_male = 2131231627;
    public static final int placeholder_male_backgrounded = 2131231628;
    public static final int progress_bg_sympatia = 2131231641;
    public static final int progress_horizontal_sympatia = 2131231642;
    public static final int progress_primary_sympatia = 2131231643;
    public static final int progress_secondary_sympatia = 2131231645;
    public static final int red_circle_video_background_shape = 2131231648;
    public static final int round_corner_bg = 2131231649;
    public static final int rounded_layout = 2131231650;
    public static final int selectable_background_sympatia = 2131231668;
    public static final int shape_bottom_line_gray = 2131231677;
    public static final int shape_btn_action_background = 2131231678;
    public static final int shape_btn_default_primary_color = 2131231679;
    public static final int shape_btn_default_primary_color_pressed = 2131231680;
    public static final int shape_btn_gray_default = 2131231681;
    public static final int shape_btn_login_fb_default = 2131231682;
    public static final int shape_btn_login_fb_pressed = 2131231683;
    public static final int shape_btn_login_orange_pressed = 2131231686;
    public static final int shape_btn_orange_login_default = 2131231690;
    public static final int shape_online_badge = 2131231707;
    public static final int shape_solid_rectangle_with_round_corners = 2131231714;
    public static final int shape_user_profile_common_value = 2131231719;
    public static final int shape_user_profile_uncommon_value = 2131231721;
    /**
     * spinner_ab_default_sympatia is 2131231727 and spinner_background_ab_sympatia is 2131231731.
     * They sort next to each other but their ids are 4 apart. That is another case where the
     * distance between ids carries no meaning.
     */
    public static final int spinner_ab_default_sympatia = 2131231727;
    public static final int spinner_background_ab_sympatia = 2131231731;
    public static final int sympatia_btn_default_fb_blue = 2131231741;
    public static final int sympatia_btn_default_orange = 2131231745;
    public static final int sympatia_btn_default_primary_color = 2131231747;
    public static final int sympatia_btn_premium_selector = 2131231755;
    public static final int sympatia_edit_text_holo_light = 2131231759;
    public static final int sympatia_textfield_activated_holo_light = 2131231760;
    public static final int sympatia_textfield_default_holo_light = 2131231761;
    public static final int sympatia_textfield_disabled_focused_holo_light = 2131231762;
    public static final int sympatia_textfield_disabled_holo_light = 2131231763;
    public static final int sympatia_textfield_focused_holo_light = 2131231764;
    public static final int tab_indicator_ab_sympatia = 2131231769;
    public static final int tab_selected_focused_sympatia = 2131231770;
    public static final int tab_selected_pressed_sympatia = 2131231771;
    public static final int tab_selected_sympatia = 2131231772;
    public static final int tab_unselected_focused_sympatia = 2131231773;
    public static final int tab_unselected_pressed_sympatia = 2131231774;
    public static final int test_custom_background = 2131231775;
    public static final int toolbar_background = 2131231780;
    public static final int tooltip_frame_dark = 2131231781;
    public static final int tooltip_frame_light = 2131231782;
    public static final int triangle_bottom = 2131231786;
    public static final int triangle_left = 2131231787;
    public static final int triangle_right = 2131231788;
    public static final int triangle_top = 2131231789;
    public static final int uxgallery_gradient_progress = 2131231803;
    public static final int wallp = 2131231812;
    /**
     * white_circle_video_background_shape is the last field declared and has the highest id,
     * 2131231813. So every constant here lies between 2131230843 and this value, and each one fits
     * in an int with no overflow.
     */
    public static final int white_circle_video_background_shape = 2131231813;

    static {
        // This block runs once, when the class is first initialized, and it is the only place the
        // eight blank finals get their values. Until it has run, those fields hold 0. Code that
        // reads one of them only after the class is initialized always sees the values set below.
        // The values keep the rising order of the declarations: ic_flash_off_24px at 2131231232
        // sits above ic_file_download at 2131231228.
        ic_flash_off_24px = 2131231232;
        ic_flash_on_24px = 2131231233;
        ic_justeyesopen = 2131231264;
        ic_justsmile = 2131231265;
        // The four face-related icons get 2131231309, 2131231315, 2131231316 and 2131231346.
        // Changing any of them here takes effect the next time this class is loaded. Other classes
        // need no recompiling, because they read these fields at run time and do not copy the
        // values into their own code.
        ic_multiface = 2131231309;
        ic_noeyes_nosmile = 2131231315;
        ic_nofacedetected = 2131231316;
        ic_perfectsmile = 2131231346;
    }

    /**
     * The private constructor, together with the final class, means no instance of this class can
     * be made or subclassed, so the constants are reached only through the class name.
     */
    private DrawableIds() {}
}
