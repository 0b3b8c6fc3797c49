/*
 * Holds a flat table of named int constants and has no behaviour of its own. Every member is a
 * public static final int with a literal hex initializer, so each one is a compile-time constant.
 * The compiler copies its value into any class that reads it, which means a changed value here
 * reaches callers only after they are recompiled too. No method maps a name to a value or a value
 * to text, and the class cannot be instantiated, so the fields are the whole interface.
 */
package app.report;

/**
 * Turns off unused-member warnings for the whole class, so a constant that nothing reads stays
 * silent and will not be flagged for removal.
 */
@SuppressWarnings("unused")
public final class StringResources {

    /**
     * The main run, from here to yesterday, is ordered by the character codes of the names, so
     * these two capitalised names come before the lower-case abc_ block. Along that run the values
     * rise with the names, for example 0x7f120000 here and 0x7f120001 on the next line.
     */
    public static final int I_dont_accept = 0x7f120000;
    public static final int I_understand = 0x7f120001;
    /**
     * Every value shares the same top bytes and stays below 0x80000000, so all are positive ints,
     * and signed comparison or sorting orders them the same way unsigned comparison would.
     */
    public static final int abc_action_bar_home_description = 0x7f120002;
    public static final int abc_action_bar_up_description = 0x7f120003;
    public static final int abc_action_menu_overflow_description = 0x7f120004;
    public static final int abc_action_mode_done = 0x7f120005;
    public static final int abc_activity_chooser_view_see_all = 0x7f120006;
    public static final int abc_activitychooserview_choose_application = 0x7f120007;
    public static final int abc_capital_off = 0x7f120008;
    public static final int abc_capital_on = 0x7f120009;
    public static final int abc_menu_alt_shortcut_label = 0x7f12000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000d;
    public static final int abc_menu_function_shortcut_label = 0x7f12000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f12000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f120010;
    public static final int abc_menu_space_shortcut_label = 0x7f120011;
    public static final int abc_menu_sym_shortcut_label = 0x7f120012;
    public static final int abc_prepend_shortcut_label = 0x7f120013;
    public static final int abc_search_hint = 0x7f120014;
    public static final int abc_searchview_description_clear = 0x7f120015;
    public static final int abc_searchview_description_query = 0x7f120016;
    public static final int abc_searchview_description_search = 0x7f120017;
    public static final int abc_searchview_description_submit = 0x7f120018;
    public static final int abc_searchview_description_voice = 0x7f120019;
    public static final int abc_shareactionprovider_share_with = 0x7f12001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001b;
    public static final int abc_toolbar_collapse_description = 0x7f12001c;
    /**
     * The value jumps from 0x7f12001c on the line above to 0x7f120024 here, a gap of eight, so a
     * constant's value cannot be worked out from its position in this list.
     */
    public static final int accessibility_fingerprint_dialog_help_area = 0x7f120024;
    public static final int action_add_to_blacklist = 0x7f120034;
    public static final int action_remove_to_blacklist = 0x7f120035;
    public static final int add = 0x7f120037;
    /**
     * A second gap of this kind, from add at 0x7f120037 to 0x7f120056, shows that values are not
     * packed; a new entry must reuse none of the existing numbers, which nothing in this class
     * checks.
     */
    public static final int androidx_startup = 0x7f120056;
    public static final int app_name = 0x7f12005c;
    public static final int appbar_scrolling_view_behavior = 0x7f12005d;
    /**
     * This asistent_ group and the assistant_ pair after it are two spellings that sit apart in
     * the ordering; the names are used exactly as written, so a caller that types the other
     * spelling will not compile.
     */
    public static final int asistent_more_faces = 0x7f12005e;
    public static final int asistent_no_face = 0x7f12005f;
    public static final int asistent_open_eyes = 0x7f120060;
    public static final int asistent_perfect = 0x7f120061;
    public static final int asistent_smile = 0x7f120062;
    public static final int asistent_smile_open_eyes = 0x7f120063;
    public static final int assistant_dialog_desc = 0x7f120065;
    public static final int assistant_dialog_title = 0x7f120066;
    public static final int block = 0x7f1200ab;
    public static final int blocked_user_btn_contact = 0x7f1200ac;
    public static final int blocked_user_btn_edit_photos = 0x7f1200ad;
    public static final int blocked_user_btn_edit_profile = 0x7f1200ae;
    public static final int bottom_sheet_behavior = 0x7f1200b4;
    public static final int bottomsheet_action_expand_halfway = 0x7f1200b5;
    public static final int card_content_descriptor = 0x7f1200b9;
    public static final int character_counter_content_description = 0x7f1200bf;
    public static final int character_counter_overflowed_content_description = 0x7f1200c0;
    public static final int character_counter_pattern = 0x7f1200c1;
    public static final int children_have = 0x7f1200d5;
    public static final int children_havent = 0x7f1200d6;
    public static final int chip_text = 0x7f1200d7;
    public static final int choose = 0x7f1200e6;
    public static final int clear_text_end_icon_content_description = 0x7f1200f7;
    public static final int common_google_play_services_enable_button = 0x7f1200f9;
    public static final int common_google_play_services_enable_text = 0x7f1200fa;
    public static final int common_google_play_services_enable_title = 0x7f1200fb;
    public static final int common_google_play_services_install_button = 0x7f1200fc;
    public static final int common_google_play_services_install_text = 0x7f1200fd;
    public static final int common_google_play_services_install_title = 0x7f1200fe;
    public static final int common_google_play_services_notification_channel_name = 0x7f1200ff;
    public static final int common_google_play_services_notification_ticker = 0x7f120100;
    public static final int common_google_play_services_unknown_issue = 0x7f120101;
    public static final int common_google_play_services_unsupported_text = 0x7f120102;
    public static final int common_google_play_services_update_button = 0x7f120103;
    public static final int common_google_play_services_update_text = 0x7f120104;
    public static final int common_google_play_services_update_title = 0x7f120105;
    public static final int common_google_play_services_updating_text = 0x7f120106;
    public static final int common_google_play_services_wear_update_text = 0x7f120107;
    public static final int common_open_on_phone = 0x7f120109;
    public static final int common_signin_button_text = 0x7f12010a;
    public static final int common_signin_button_text_long = 0x7f12010b;
    public static final int confirm_device_credential_password = 0x7f120115;
    public static final int continue_login = 0x7f120123;
    /**
     * The conversation_ time labels are separate ids per case (now, one minute, two to five
     * minutes, x minutes, one hour, yesterday), so choosing which one applies to a given elapsed
     * time is left to the caller.
     */
    public static final int conversation_1_hour_ago = 0x7f120126;
    public static final int conversation_1_min_ago = 0x7f120127;
    public static final int conversation_before_2to5_min = 0x7f120128;
    public static final int conversation_before_x_min = 0x7f120129;
    public static final int conversation_now = 0x7f120154;
    public static final int conversation_yesterday = 0x7f12015e;
    public static final int default_error_msg = 0x7f120171;
    public static final int define_emoji = 0x7f120173;
    public static final int delete = 0x7f120174;
    public static final int delete_selected = 0x7f12017a;
    public static final int delete_whole_conversation = 0x7f12017c;
    public static final int download_part = 0x7f12018e;
    public static final int edit_photo_toolbar_title = 0x7f12018f;
    /**
     * Within the ef_ block the values run without a break from 0x7f1201c2 to 0x7f1201d2, one per
     * line, which is the layout to keep if an entry is moved.
     */
    public static final int ef_camera = 0x7f1201c2;
    public static final int ef_done = 0x7f1201c3;
    public static final int ef_error_create_image_file = 0x7f1201c4;
    public static final int ef_error_no_camera = 0x7f1201c5;
    public static final int ef_error_null_cursor = 0x7f1201c6;
    public static final int ef_gif = 0x7f1201c7;
    public static final int ef_ltitle_permission_denied = 0x7f1201c8;
    public static final int ef_msg_empty_images = 0x7f1201c9;
    public static final int ef_msg_limit_images = 0x7f1201ca;
    public static final int ef_msg_no_camera_permission = 0x7f1201cb;
    public static final int ef_msg_no_write_external_permission = 0x7f1201cc;
    public static final int ef_ok = 0x7f1201cd;
    public static final int ef_permission_write_external_rationale = 0x7f1201ce;
    public static final int ef_selected = 0x7f1201cf;
    public static final int ef_selected_with_limit = 0x7f1201d0;
    public static final int ef_title_folder = 0x7f1201d1;
    public static final int ef_title_select_image = 0x7f1201d2;
    /**
     * The emoji_ entries jump to 0x7f1201d4 right after ef_title_select_image at 0x7f1201d2,
     * leaving 0x7f1201d3 without a name in this class.
     */
    public static final int emoji_backspace = 0x7f1201d4;
    public static final int emoji_category_recent = 0x7f1201d5;
    public static final int emoji_twitter_category_activities = 0x7f1201d6;
    public static final int emoji_twitter_category_animalsandnature = 0x7f1201d7;
    public static final int emoji_twitter_category_flags = 0x7f1201d8;
    public static final int emoji_twitter_category_foodanddrink = 0x7f1201d9;
    public static final int emoji_twitter_category_objects = 0x7f1201da;
    public static final int emoji_twitter_category_smileysandpeople = 0x7f1201db;
    public static final int emoji_twitter_category_symbols = 0x7f1201dc;
    public static final int emoji_twitter_category_travelandplaces = 0x7f1201dd;
    public static final int error_general = 0x7f1201e4;
    public static final int error_icon_content_description = 0x7f1201e5;
    public static final int error_sent_wink = 0x7f1201ea;
    public static final int exposed_dropdown_menu_content_description = 0x7f1201f4;
    public static final int fab_transformation_scrim_behavior = 0x7f1201f6;
    public static final int fab_transformation_sheet_behavior = 0x7f1201f7;
    public static final int fcm_fallback_notification_channel_label = 0x7f12020d;
    public static final int fill = 0x7f12020e;
    public static final int fingerprint = 0x7f120216;
    public static final int fingerprint_dialog_touch_sensor = 0x7f120217;
    public static final int fingerprint_do_action = 0x7f120218;
    public static final int fingerprint_error_hw_not_available = 0x7f120219;
    public static final int fingerprint_error_hw_not_present = 0x7f12021a;
    public static final int fingerprint_error_lockout = 0x7f12021b;
    public static final int fingerprint_error_no_fingerprints = 0x7f12021c;
    public static final int fingerprint_error_user_canceled = 0x7f12021d;
    public static final int fingerprint_not_recognized = 0x7f12021e;
    public static final int gcm_fallback_notification_channel_label = 0x7f120237;
    public static final int generic_error_user_canceled = 0x7f120238;
    public static final int give_email_permission = 0x7f120242;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f12024e;
    public static final int i_delete_account = 0x7f120263;
    public static final int icon_content_description = 0x7f120268;
    public static final int item_view_role_description = 0x7f120277;
    public static final int library_emoji_author = 0x7f12027b;
    public static final int library_emoji_isOpenSource = 0x7f12027c;
    public static final int library_emoji_libraryDescription = 0x7f12027d;
    public static final int library_emoji_libraryName = 0x7f12027e;
    public static final int library_emoji_libraryVersion = 0x7f12027f;
    public static final int library_emoji_libraryWebsite = 0x7f120280;
    public static final int library_emoji_licenseId = 0x7f120281;
    public static final int library_emoji_owner = 0x7f120282;
    public static final int library_emoji_repositoryLink = 0x7f120283;
    public static final int library_emoji_year = 0x7f120284;
    /**
     * The men pair is adjacent (0x7f120296, 0x7f120297), but looking_for_women_plural further down
     * is 0x7f12029a, not 0x7f120299, so a singular and plural pair are not always one apart.
     */
    public static final int looking_for_men = 0x7f120296;
    public static final int looking_for_men_plural = 0x7f120297;
    public static final int looking_for_women = 0x7f120298;
    public static final int looking_for_women_plural = 0x7f12029a;
    public static final int material_clock_display_divider = 0x7f1202a6;
    public static final int material_clock_toggle_content_description = 0x7f1202a7;
    public static final int material_hour_selection = 0x7f1202a8;
    public static final int material_hour_suffix = 0x7f1202a9;
    public static final int material_minute_selection = 0x7f1202aa;
    public static final int material_minute_suffix = 0x7f1202ab;
    public static final int material_motion_easing_accelerated = 0x7f1202ac;
    public static final int material_motion_easing_decelerated = 0x7f1202ad;
    public static final int material_motion_easing_emphasized = 0x7f1202ae;
    public static final int material_motion_easing_linear = 0x7f1202af;
    public static final int material_motion_easing_standard = 0x7f1202b0;
    public static final int material_slider_range_end = 0x7f1202b1;
    public static final int material_slider_range_start = 0x7f1202b2;
    public static final int material_timepicker_am = 0x7f1202b3;
    public static final int material_timepicker_clock_mode_description = 0x7f1202b4;
    public static final int material_timepicker_hour = 0x7f1202b5;
    public static final int material_timepicker_minute = 0x7f1202b6;
    public static final int material_timepicker_pm = 0x7f1202b7;
    public static final int material_timepicker_select_time = 0x7f1202b8;
    public static final int material_timepicker_text_input_mode_description = 0x7f1202b9;
    public static final int modal_content_descriptor = 0x7f1202fc;
    public static final int modal_inner_content_descriptor = 0x7f1202fd;
    public static final int mtrl_badge_numberless_content_description = 0x7f120303;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120304;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120305;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120306;
    public static final int mtrl_picker_a11y_next_month = 0x7f120307;
    public static final int mtrl_picker_a11y_prev_month = 0x7f120308;
    public static final int mtrl_picker_announce_current_selection = 0x7f120309;
    public static final int mtrl_picker_cancel = 0x7f12030a;
    public static final int mtrl_picker_confirm = 0x7f12030b;
    public static final int mtrl_picker_date_header_selected = 0x7f12030c;
    public static final int mtrl_picker_date_header_title = 0x7f12030d;
    public static final int mtrl_picker_date_header_unselected = 0x7f12030e;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f12030f;
    public static final int mtrl_picker_invalid_format = 0x7f120310;
    public static final int mtrl_picker_invalid_format_example = 0x7f120311;
    public static final int mtrl_picker_invalid_format_use = 0x7f120312;
    public static final int mtrl_picker_invalid_range = 0x7f120313;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120314;
    public static final int mtrl_picker_out_of_range = 0x7f120315;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f120316;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f120317;
    public static final int mtrl_picker_range_header_selected = 0x7f120318;
    public static final int mtrl_picker_range_header_title = 0x7f120319;
    public static final int mtrl_picker_range_header_unselected = 0x7f12031a;
    public static final int mtrl_picker_save = 0x7f12031b;
    public static final int mtrl_picker_text_input_date_hint = 0x7f12031c;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12031d;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12031e;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f12031f;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120320;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120321;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120322;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120323;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120324;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120325;
    public static final int navigation_menu_about_app = 0x7f120327;
    public static final int navigation_menu_contact = 0x7f120328;
    public static final int navigation_menu_favorite_male_version = 0x7f12032a;
    public static final int navigation_menu_favorites = 0x7f12032b;
    public static final int navigation_menu_hot_or_not = 0x7f12032c;
    public static final int navigation_menu_meet_their_female_version = 0x7f12032d;
    public static final int navigation_menu_meet_their_male_version = 0x7f12032e;
    public static final int navigation_menu_messages = 0x7f12032f;
    public static final int navigation_menu_settings = 0x7f120331;
    public static final int navigation_menu_survey = 0x7f120332;
    public static final int navigation_menu_visits = 0x7f120333;
    public static final int navigation_screen_exit_toast = 0x7f120334;
    public static final int negative_button = 0x7f120335;
    public static final int no = 0x7f12033f;
    public static final int nothing_to_remove_action_description = 0x7f120357;
    public static final int notification_visit_new_body_np = 0x7f120360;
    public static final int notification_visit_new_title_np = 0x7f120361;
    /**
     * Plural forms come as separate constants (Few, One, Other), so no selection by count happens
     * here; a caller that wants the right form must map the count to one of the three ids itself.
     */
    public static final int numberOfAddedFew = 0x7f120365;
    public static final int numberOfAddedOne = 0x7f120366;
    public static final int numberOfAddedOther = 0x7f120367;
    public static final int numberOfMessagesFew = 0x7f120368;
    public static final int numberOfMessagesOne = 0x7f120369;
    public static final int numberOfMessagesOther = 0x7f12036a;
    public static final int ok = 0x7f12036b;
    public static final int ok_got_it = 0x7f12036c;
    public static final int only_new_users = 0x7f120377;
    public static final int only_with_photo = 0x7f12037b;
    public static final int original_photo = 0x7f12037e;
    public static final int password_toggle_content_description = 0x7f120385;
    public static final int path_password_eye = 0x7f120386;
    public static final int path_password_eye_mask_strike_through = 0x7f120387;
    public static final int path_password_eye_mask_visible = 0x7f120388;
    public static final int path_password_strike_through = 0x7f120389;
    public static final int payment_packet_available = 0x7f12038b;
    public static final int payment_received_dialog_fragment_title = 0x7f12038e;
    public static final int permanent_ban_dialog_message = 0x7f120396;
    public static final int permanent_ban_dialog_title = 0x7f120397;
    /**
     * Unlike the three-form groups above, photo_count has a fourth zero form, 0x7f1203a7, so code
     * shared between plural groups cannot assume the same set of suffixes for each.
     */
    public static final int photo_count_few = 0x7f1203a4;
    public static final int photo_count_one = 0x7f1203a5;
    public static final int photo_count_other = 0x7f1203a6;
    public static final int photo_count_zero = 0x7f1203a7;
    public static final int photo_in_the_gallery = 0x7f1203a8;
    public static final int privacy_error_view_message = 0x7f1203cc;
    public static final int privacy_error_view_retry = 0x7f1203cd;
    public static final int privacy_restart_app_message = 0x7f1203cf;
    public static final int privacy_restart_app_ok = 0x7f1203d0;
    /**
     * The capital P in Photo sorts this entry before push_add_photo_2nd_text, and its value
     * 0x7f1203df is likewise one below that entry's 0x7f1203e0.
     */
    public static final int push_add_Photo_title_8d_np = 0x7f1203df;
    public static final int push_add_photo_2nd_text = 0x7f1203e0;
    public static final int push_add_photo_8th_text_np = 0x7f1203e1;
    public static final int push_add_photo_8th_text_premium = 0x7f1203e2;
    public static final int push_add_photo_title = 0x7f1203e3;
    /**
     * Many push_ entries come in female and male pairs with consecutive values, for example
     * 0x7f1203e4 and 0x7f1203e5 here, and picking one of the pair is the caller's job.
     */
    public static final int push_added_by_more_people_female = 0x7f1203e4;
    public static final int push_added_by_more_people_male = 0x7f1203e5;
    public static final int push_added_female = 0x7f1203e6;
    public static final int push_added_male = 0x7f1203e7;
    public static final int push_bingo_also_like_you = 0x7f1203e8;
    public static final int push_bingo_content_one = 0x7f1203e9;
    /**
     * The value skips 0x7f1203ea between push_bingo_content_one and this entry, another hole in
     * the numbering.
     */
    public static final int push_bingo_match_other_nu_users = 0x7f1203eb;
    public static final int push_bingo_sumarized_few = 0x7f1203ec;
    public static final int push_bingo_sumarized_one = 0x7f1203ed;
    public static final int push_bingo_sumarized_other = 0x7f1203ee;
    public static final int push_bingo_title_single_user = 0x7f1203f0;
    public static final int push_bingo_title_sumarized = 0x7f1203f1;
    public static final int push_error_no_more_free_messages = 0x7f1203f2;
    public static final int push_favourites_2_users_female = 0x7f1203f3;
    public static final int push_favourites_2_users_male = 0x7f1203f4;
    public static final int push_favourites_few_users = 0x7f1203f5;
    public static final int push_favourites_more_message = 0x7f1203f6;
    public static final int push_favourites_other_users = 0x7f1203f7;
    public static final int push_free_premium_female = 0x7f1203f8;
    public static final int push_free_premium_male = 0x7f1203f9;
    public static final int push_free_premium_title_female = 0x7f1203fa;
    public static final int push_free_premium_title_male = 0x7f1203fb;
    public static final int push_last_added = 0x7f1203fc;
    public static final int push_last_msg_from = 0x7f1203fd;
    public static final int push_main_photo_accepted_exchange = 0x7f1203fe;
    public static final int push_main_photo_accepted_new = 0x7f1203ff;
    public static final int push_main_photo_moderation_title = 0x7f120400;
    public static final int push_main_photo_rejected_exchange = 0x7f120401;
    public static final int push_main_photo_rejected_new = 0x7f120402;
    public static final int push_msg_female = 0x7f120403;
    public static final int push_msg_male = 0x7f120404;
    public static final int push_new_person_interested = 0x7f120405;
    public static final int push_notif_header = 0x7f120406;
    public static final int push_play_bingo = 0x7f120407;
    public static final int push_profile_looking_on_profile_female = 0x7f120408;
    public static final int push_profile_looking_on_profile_male = 0x7f120409;
    public static final int push_profile_sumary_title = 0x7f12040a;
    public static final int push_profile_summary_few = 0x7f12040b;
    public static final int push_profile_summary_other = 0x7f12040c;
    public static final int push_profile_visit_title_single = 0x7f12040d;
    public static final int registration_accept = 0x7f120422;
    public static final int registration_agree = 0x7f120429;
    public static final int registration_agree_with_terms = 0x7f12042a;
    public static final int registration_check_mail = 0x7f12042e;
    public static final int registration_contact_us = 0x7f120434;
    public static final int registration_email_commertion_info_statement = 0x7f12043b;
    public static final int registration_email_info_statement = 0x7f12043c;
    public static final int registration_email_not_valid = 0x7f12043e;
    public static final int registration_enter_email = 0x7f120443;
    public static final int registration_enter_password = 0x7f120444;
    public static final int registration_full_content = 0x7f120451;
    public static final int registration_logout = 0x7f120457;
    public static final int registration_message_not_received = 0x7f12045d;
    public static final int registration_missing_agreement = 0x7f12045e;
    public static final int registration_rodo1 = 0x7f12046a;
    public static final int registration_rodo2 = 0x7f12046b;
    public static final int registration_rodo_tip1 = 0x7f12046c;
    public static final int registration_rodo_tip2 = 0x7f12046d;
    public static final int registration_rodo_tip3 = 0x7f12046e;
    public static final int registration_short_content = 0x7f120470;
    /**
     * The remote_dialog_action_ values run one apart from 0x7f120481 to 0x7f12048f. Each name is
     * kept as written, including the ones that do not read as plain words.
     */
    public static final int remote_dialog_action_bingo = 0x7f120481;
    public static final int remote_dialog_action_blacklist = 0x7f120482;
    public static final int remote_dialog_action_close = 0x7f120483;
    public static final int remote_dialog_action_edit_edit_profile = 0x7f120484;
    public static final int remote_dialog_action_edit_edit_profile_about = 0x7f120485;
    public static final int remote_dialog_action_edit_photos = 0x7f120486;
    public static final int remote_dialog_action_favorites = 0x7f120487;
    public static final int remote_dialog_action_weltelix = 0x7f120488;
    public static final int remote_dialog_action_messenger = 0x7f120489;
    public static final int remote_dialog_action_messenger_misatro = 0x7f12048a;
    public static final int remote_dialog_action_more = 0x7f12048b;
    public static final int remote_dialog_action_premium = 0x7f12048c;
    public static final int remote_dialog_action_premium_promotion = 0x7f12048d;
    public static final int remote_dialog_action_privacy = 0x7f12048e;
    public static final int remote_dialog_action_visits = 0x7f12048f;
    public static final int reply = 0x7f12049b;
    public static final int report = 0x7f12049c;
    public static final int report_user = 0x7f12049d;
    public static final int report_user_additional_info_hint = 0x7f12049e;
    public static final int report_user_selection_add_to_blacklist_desc = 0x7f1204a1;
    public static final int report_user_selection_add_to_blacklist_title = 0x7f1204a2;
    public static final int report_user_selection_information = 0x7f1204a3;
    /**
     * The five report options are numbered only by name suffix and occupy 0x7f1204a4 through
     * 0x7f1204a8; nothing here ties a suffix number to a meaning, so reordering them changes which
     * id a caller's option index reaches.
     */
    public static final int report_user_selection_option_1 = 0x7f1204a4;
    public static final int report_user_selection_option_2 = 0x7f1204a5;
    public static final int report_user_selection_option_3 = 0x7f1204a6;
    public static final int report_user_selection_option_4 = 0x7f1204a7;
    public static final int report_user_selection_option_5 = 0x7f1204a8;
    public static final int report_user_snackbar_message = 0x7f1204a9;
    public static final int rodo_2_pt1 = 0x7f1204b2;
    public static final int rodo_2_pt2 = 0x7f1204b3;
    public static final int rodo_2_pt3 = 0x7f1204b4;
    public static final int rodo_download_description = 0x7f1204b9;
    public static final int rodo_privacy = 0x7f1204ba;
    public static final int rodo_pt1 = 0x7f1204bb;
    public static final int rodo_pt2 = 0x7f1204bc;
    public static final int rodo_pt3 = 0x7f1204bd;
    public static final int rodo_pt4 = 0x7f1204be;
    public static final int rodo_settings_archive_in_progress = 0x7f1204bf;
    public static final int rodo_settings_archive_ready = 0x7f1204c0;
    public static final int rodo_settings_content1 = 0x7f1204c1;
    /**
     * Names order by characters, not by number, so content10 falls between content1 and content2.
     * Its value 0x7f1204c2 follows content1's 0x7f1204c1, and a loop that builds names from 1 to
     * 10 cannot rely on values rising in the same order.
     */
    public static final int rodo_settings_content10 = 0x7f1204c2;
    public static final int rodo_settings_content2 = 0x7f1204c3;
    public static final int rodo_settings_content3 = 0x7f1204c4;
    public static final int rodo_settings_content4 = 0x7f1204c5;
    public static final int rodo_settings_content5 = 0x7f1204c6;
    public static final int rodo_settings_content6 = 0x7f1204c7;
    public static final int rodo_settings_content7 = 0x7f1204c8;
    /**
     * The pt2 and pt3 suffixes sort directly after content7, and their values 0x7f1204c9 and
     * 0x7f1204ca follow its 0x7f1204c8.
     */
    public static final int rodo_settings_content7pt2 = 0x7f1204c9;
    public static final int rodo_settings_content7pt3 = 0x7f1204ca;
    public static final int rodo_settings_content8 = 0x7f1204cb;
    public static final int rodo_settings_content9 = 0x7f1204cc;
    public static final int rodo_settings_content9pt2 = 0x7f1204cd;
    public static final int rodo_settings_delete_content = 0x7f1204ce;
    public static final int rodo_settings_delete_title = 0x7f1204cf;
    public static final int rodo_settings_download_title = 0x7f1204d0;
    public static final int rodo_settings_generate_archive = 0x7f1204d1;
    public static final int rodo_settings_i_accept = 0x7f1204d2;
    public static final int rodo_settings_i_want_delete = 0x7f1204d3;
    public static final int rodo_settings_preface = 0x7f1204d4;
    public static final int rodo_settings_title1 = 0x7f1204d5;
    /**
     * The same character ordering applies to the titles: title10 at 0x7f1204d6 comes between
     * title1 at 0x7f1204d5 and title2 at 0x7f1204d7.
     */
    public static final int rodo_settings_title10 = 0x7f1204d6;
    public static final int rodo_settings_title2 = 0x7f1204d7;
    public static final int rodo_settings_title3 = 0x7f1204d8;
    public static final int rodo_settings_title4 = 0x7f1204d9;
    public static final int rodo_settings_title5 = 0x7f1204da;
    public static final int rodo_settings_title6 = 0x7f1204db;
    public static final int rodo_settings_title7 = 0x7f1204dc;
    public static final int rodo_settings_title8 = 0x7f1204dd;
    public static final int rodo_settings_title9 = 0x7f1204de;
    /**
     * save and save2 are distinct ids, 0x7f1204df and 0x7f1204e0, and save_past skips to
     * 0x7f1204e2, so the suffix carries no numeric meaning.
     */
    public static final int save = 0x7f1204df;
    public static final int save2 = 0x7f1204e0;
    public static final int save_past = 0x7f1204e2;
    public static final int search_criteria_dialog_button_save_title = 0x7f1204e5;
    public static final int search_criteria_dialog_input_hint = 0x7f1204e6;
    public static final int search_menu_title = 0x7f1204ea;
    public static final int see_profile = 0x7f1204ee;
    public static final int send_message = 0x7f1204f6;
    public static final int send_message_short = 0x7f1204f7;
    public static final int send_wink = 0x7f1204f9;
    public static final int send_wink_long = 0x7f1204fa;
    public static final int sending_photo = 0x7f1204fb;
    public static final int should_configure_fingerprint = 0x7f120556;
    public static final int should_configure_fingerprint_body = 0x7f120557;
    public static final int should_enable_finger_print = 0x7f120558;
    public static final int should_enable_fingerprint_body = 0x7f120559;
    /**
     * The capital B sorts this before status_bar_notification_info_overflow, which is why the
     * status_ block does not read in plain alphabetical order.
     */
    public static final int status_B_banned_description = 0x7f120565;
    public static final int status_B_banned_title = 0x7f120566;
    public static final int status_bar_notification_info_overflow = 0x7f120567;
    public static final int status_inactive_description_1 = 0x7f120568;
    public static final int status_inactive_title = 0x7f120569;
    /**
     * The three numbered descriptions are adjacent from 0x7f12056a to 0x7f12056c, followed by two
     * titles, 0x7f12056d and 0x7f12056e, so a suffix number is not shared across descriptions and
     * titles.
     */
    public static final int status_n_invisible_description_1 = 0x7f12056a;
    public static final int status_n_invisible_description_2 = 0x7f12056b;
    public static final int status_n_invisible_description_3 = 0x7f12056c;
    public static final int status_n_invisible_title = 0x7f12056d;
    public static final int status_n_invisible_title_2 = 0x7f12056e;
    public static final int status_u_under_moderation_description = 0x7f12056f;
    public static final int status_u_under_moderation_title = 0x7f120570;
    public static final int suspend_status_active_account_url = 0x7f12057f;
    public static final int suspend_user_btn_title = 0x7f120580;
    public static final int title_activity_authorization_main = 0x7f120590;
    public static final int toast_connection_error = 0x7f1205a9;
    public static final int today = 0x7f1205ab;
    public static final int unexpected_error = 0x7f1205b0;
    public static final int update_dialog_button_download = 0x7f1205b5;
    public static final int update_play_services = 0x7f1205b6;
    public static final int user_account_statusbar_less = 0x7f1205b7;
    public static final int user_account_statusbar_more = 0x7f1205b8;
    public static final int user_add_to_black_dialog_title = 0x7f1205b9;
    public static final int user_filter_premium_feature_only_dialog_positive_button = 0x7f1205c6;
    public static final int user_profile_add_to_black_dialog_dialog_message = 0x7f1205d7;
    public static final int user_profile_add_to_favorite = 0x7f1205d8;
    public static final int user_profile_delete_to_favorite = 0x7f1205f8;
    public static final int uxgallery_choose_photo_from_device_storage = 0x7f120638;
    /**
     * Several of the uxgallery_ values are far apart (0x7f12063c, 0x7f120641, 0x7f120654,
     * 0x7f120667), so this block does not fill a continuous range.
     */
    public static final int uxgallery_downloading_photos_plurals_placeholder = 0x7f12063c;
    public static final int uxgallery_facebook_albums_fragment_title = 0x7f120641;
    public static final int uxgallery_preparing_for_upload = 0x7f120654;
    public static final int uxgallery_uploading_photos_plurals_placeholder = 0x7f120667;
    public static final int uxgallery_x_from_y = 0x7f120669;
    /**
     * The video_call_ block runs one apart from 0x7f12066c to 0x7f120671, and the
     * video_notification_ and video_signaling_ blocks that follow each start after a gap.
     */
    public static final int video_call_accept = 0x7f12066c;
    public static final int video_call_decline = 0x7f12066d;
    public static final int video_call_incoming_desc = 0x7f12066e;
    public static final int video_call_missed = 0x7f12066f;
    public static final int video_call_mute = 0x7f120670;
    public static final int video_call_notification_body = 0x7f120671;
    public static final int video_chat = 0x7f120679;
    public static final int video_notification_accept = 0x7f12067f;
    public static final int video_notification_decline = 0x7f120680;
    public static final int video_notification_ongoing_call = 0x7f120681;
    public static final int video_signaling_connecting = 0x7f120686;
    public static final int video_signaling_disconnected = 0x7f120687;
    public static final int video_signaling_no_answer = 0x7f120688;
    public static final int video_signaling_ringing = 0x7f120689;
    public static final int visited_now = 0x7f12068d;
    public static final int visited_yesterday = 0x7f120692;
    public static final int waiting = 0x7f1206a1;
    public static final int wink_content = 0x7f1206c0;
    public static final int yes = 0x7f1206c8;
    public static final int yesterday = 0x7f1206c9;
    /**
     * These last six break the sorted order of the list above, but their values still fit its
     * gaps. For example, cancel at 0x7f1200b7 lies between bottomsheet_action_expand_halfway at
     * 0x7f1200b5 and card_content_descriptor at 0x7f1200b9, so a reader or tool that assumes the
     * whole list is sorted will miss them.
     */
    public static final int cancel = 0x7f1200b7;
    /**
     * Its value 0x7f1201e3 is one below error_general at 0x7f1201e4, so by value it belongs just
     * ahead of the error_ entries in the main list.
     */
    public static final int error_failed_to_send_wink = 0x7f1201e3;
    /**
     * These two fill the hole between report_user_additional_info_hint at 0x7f12049e and
     * report_user_selection_add_to_blacklist_desc at 0x7f1204a1, using 0x7f12049f and 0x7f1204a0.
     */
    public static final int report_user_dialog_positive_button = 0x7f12049f;
    public static final int report_user_dialog_title = 0x7f1204a0;
    /**
     * This value, 0x7f120589, sits between suspend_user_btn_title at 0x7f120580 and
     * title_activity_authorization_main at 0x7f120590 by number, though it is listed far below
     * them.
     */
    public static final int there_is_no_internet_connections = 0x7f120589;
    public static final int title_activity_report_user = 0x7f12059f;

    /**
     * The private, empty constructor means no instance can be created from outside, so the
     * constants are reached only through the class name.
     */
    private StringResources() {
    }
}
