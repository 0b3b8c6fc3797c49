/*
 * Holds named integer ids for string resources, each name paired with one number, in a class that
 * can be neither instantiated nor subclassed. Most fields are initialized where declared, so they
 * are compile-time constants that compilers copy into callers. The rest are blank finals that the
 * static block at the end assigns when the class is initialized. Those are read at run time,
 * cannot serve as switch case labels or annotation values, and reading one forces that block to
 * run first. The numbers rise down the list, and neighbouring names mostly follow character order,
 * with uppercase before lowercase.
 */
package app.res.ids;

/**
 * The suppression names an unused-declaration check and a magic-number check. Tools that honour
 * them stay quiet about constants no code reads and about the bare literals below; the compiler
 * itself is unaffected.
 */
@SuppressWarnings("UnusedDeclaration,MagicNumber")
public final class StringIds
{
	/**
	 * With the class final and this constructor private, StringIds can serve only as a holder of
	 * static fields; no object or subclass of it can exist.
	 */
	private StringIds()
	{
		// prevent
	}

	/**
	 * Uppercase letters sort before lowercase ones, which puts I_dont_accept and I_understand
	 * ahead of the abc_ names. Their values, 2131886080 and 2131886081, sit just below
	 * abc_action_bar_home_description at 2131886082.
	 */
	public final static int I_dont_accept = 2131886080;
	public final static int I_understand = 2131886081;
	/**
	 * The abc_ names here take consecutive values, 2131886082 through 2131886108, one per line in
	 * list order.
	 */
	public final static int abc_action_bar_home_description = 2131886082;
	public final static int abc_action_bar_up_description = 2131886083;
	public final static int abc_action_menu_overflow_description = 2131886084;
	public final static int abc_action_mode_done = 2131886085;
	public final static int abc_activity_chooser_view_see_all = 2131886086;
	public final static int abc_activitychooserview_choose_application = 2131886087;
	public final static int abc_capital_off = 2131886088;
	public final static int abc_capital_on = 2131886089;
	public final static int abc_menu_alt_shortcut_label = 2131886090;
	public final static int abc_menu_ctrl_shortcut_label = 2131886091;
	public final static int abc_menu_delete_shortcut_label = 2131886092;
	public final static int abc_menu_enter_shortcut_label = 2131886093;
	public final static int abc_menu_function_shortcut_label = 2131886094;
	public final static int abc_menu_meta_shortcut_label = 2131886095;
	public final static int abc_menu_shift_shortcut_label = 2131886096;
	public final static int abc_menu_space_shortcut_label = 2131886097;
	public final static int abc_menu_sym_shortcut_label = 2131886098;
	public final static int abc_prepend_shortcut_label = 2131886099;
	public final static int abc_search_hint = 2131886100;
	public final static int abc_searchview_description_clear = 2131886101;
	public final static int abc_searchview_description_query = 2131886102;
	public final static int abc_searchview_description_search = 2131886103;
	public final static int abc_searchview_description_submit = 2131886104;
	public final static int abc_searchview_description_voice = 2131886105;
	public final static int abc_shareactionprovider_share_with = 2131886106;
	public final static int abc_shareactionprovider_share_with_application = 2131886107;
	public final static int abc_toolbar_collapse_description = 2131886108;
	/**
	 * The numbering jumps from 2131886108 to 2131886116 here, so neighbouring names need not hold
	 * neighbouring values.
	 */
	public final static int accessibility_fingerprint_dialog_help_area = 2131886116;
	public final static int action_add_to_blacklist = 2131886132;
	public final static int action_remove_to_blacklist = 2131886133;
	public final static int add = 2131886135;
	public final static int androidx_startup = 2131886166;
	/**
	 * app_name at 2131886172 comes just before appbar_scrolling_view_behavior at 2131886173,
	 * because the underscore sorts before b.
	 */
	public final static int app_name = 2131886172;
	public final static int appbar_scrolling_view_behavior = 2131886173;
	public final static int asistent_more_faces = 2131886174;
	public final static int asistent_no_face = 2131886175;
	public final static int asistent_open_eyes = 2131886176;
	public final static int asistent_perfect = 2131886177;
	public final static int asistent_smile = 2131886178;
	public final static int asistent_smile_open_eyes = 2131886179;
	public final static int assistant_dialog_desc = 2131886181;
	public final static int assistant_dialog_title = 2131886182;
	public final static int be_premium_user = 2131886185;
	public final static int bingo_add_main_photo_button = 2131886189;
	public final static int bingo_add_photo_text = 2131886190;
	public final static int bingo_add_photo_title = 2131886191;
	/**
	 * Blank final with no initializer: the static block at the end of the class assigns
	 * 2131886201. This field is therefore not a compile-time constant, and its value is read at
	 * run time, after class initialization.
	 */
	public final static int bingo_limitted_view_description_part1;
	public final static int bingo_limitted_view_description_part2;
	public final static int bingo_limitted_view_description_part3;
	/**
	 * Initialized inline with 2131886204, one above the 2131886203 that part3 gets from the static
	 * block, so inline and static-block fields share one rising sequence.
	 */
	public final static int bingo_limitted_view_title = 2131886204;
	/**
	 * Like the other blank finals, these get values only in the static block. They cannot be case
	 * labels in a switch, which needs constant expressions.
	 */
	public final static int bingo_no_new_likes_description;
	public final static int bingo_no_new_likes_title;
	public final static int bingo_no_new_matches_title;
	/**
	 * bingo_play receives 2131886222 in the static block, three above the 2131886219 of
	 * bingo_no_new_matches_title.
	 */
	public final static int bingo_play;
	/**
	 * The two black_list_fragment fields are assigned 2131886248 and 2131886249, just below
	 * blacklist_action_select_and_remove at 2131886250; the underscore after black sorts before
	 * the l of blacklist.
	 */
	public final static int black_list_fragment_no_result_text;
	public final static int black_list_fragment_no_result_title;
	public final static int blacklist_action_select_and_remove = 2131886250;
	public final static int block = 2131886251;
	public final static int blocked_user_btn_contact = 2131886252;
	public final static int blocked_user_btn_edit_photos = 2131886253;
	public final static int blocked_user_btn_edit_profile = 2131886254;
	public final static int bottom_sheet_behavior = 2131886260;
	public final static int bottomsheet_action_expand_halfway = 2131886261;
	/**
	 * cancel is assigned 2131886263 in the static block, between bottomsheet_action_expand_halfway
	 * at 2131886261 and card_content_descriptor at 2131886265. Being blank, it cannot appear as an
	 * annotation value, while both neighbours can.
	 */
	public final static int cancel;
	public final static int card_content_descriptor = 2131886265;
	public final static int character_counter_content_description = 2131886271;
	public final static int character_counter_overflowed_content_description = 2131886272;
	public final static int character_counter_pattern = 2131886273;
	/**
	 * children_have and children_havent get 2131886293 and 2131886294 in the static block; since
	 * have is a prefix of havent, the shorter name sorts and numbers first.
	 */
	public final static int children_have;
	public final static int children_havent;
	public final static int chip_text = 2131886295;
	public final static int choose = 2131886310;
	public final static int clear_text_end_icon_content_description = 2131886327;
	/**
	 * The fifteen common_google_play_services_ names run on consecutive values from 2131886329 to
	 * 2131886343.
	 */
	public final static int common_google_play_services_enable_button = 2131886329;
	public final static int common_google_play_services_enable_text = 2131886330;
	public final static int common_google_play_services_enable_title = 2131886331;
	public final static int common_google_play_services_install_button = 2131886332;
	public final static int common_google_play_services_install_text = 2131886333;
	public final static int common_google_play_services_install_title = 2131886334;
	public final static int common_google_play_services_notification_channel_name = 2131886335;
	public final static int common_google_play_services_notification_ticker = 2131886336;
	public final static int common_google_play_services_unknown_issue = 2131886337;
	public final static int common_google_play_services_unsupported_text = 2131886338;
	public final static int common_google_play_services_update_button = 2131886339;
	public final static int common_google_play_services_update_text = 2131886340;
	public final static int common_google_play_services_update_title = 2131886341;
	public final static int common_google_play_services_updating_text = 2131886342;
	public final static int common_google_play_services_wear_update_text = 2131886343;
	public final static int common_open_on_phone = 2131886345;
	public final static int common_signin_button_text = 2131886346;
	public final static int common_signin_button_text_long = 2131886347;
	public final static int complete_profile = 2131886349;
	public final static int confirm_device_credential_password = 2131886357;
	public final static int continue_login = 2131886371;
	/**
	 * Digits sort before letters, so the two conversation_1_ names, at 2131886374 and 2131886375,
	 * come before conversation_before_2to5_min at 2131886376.
	 */
	public final static int conversation_1_hour_ago = 2131886374;
	public final static int conversation_1_min_ago = 2131886375;
	public final static int conversation_before_2to5_min = 2131886376;
	public final static int conversation_before_x_min = 2131886377;
	public final static int conversation_deblacklisting_successful = 2131886381;
	/**
	 * Assigned 2131886383 in the static block, two above conversation_deblacklisting_successful.
	 * Unlike that field, code that reads this one triggers initialization of StringIds.
	 */
	public final static int conversation_defavoriting_successful;
	public final static int conversation_now = 2131886420;
	public final static int conversation_yesterday = 2131886430;
	public final static int criteria_error_empty = 2131886433;
	public final static int criteria_saved_toast_message = 2131886434;
	public final static int criteria_success_toast_message = 2131886435;
	public final static int default_error_msg = 2131886449;
	public final static int define_emoji = 2131886451;
	/**
	 * delete gets 2131886452 in the static block, right after the 2131886451 of define_emoji and
	 * ahead of the 2131886458 of delete_selected.
	 */
	public final static int delete;
	public final static int delete_selected = 2131886458;
	public final static int delete_whole_conversation = 2131886460;
	/**
	 * deleted_user is assigned 2131886462, so it follows delete_whole_conversation at 2131886460;
	 * the d after delete sorts after the underscore.
	 */
	public final static int deleted_user;
	public final static int download_part = 2131886478;
	public final static int edit_photo_toolbar_title = 2131886479;
	/**
	 * The ef_ names take consecutive values, 2131886530 through 2131886546.
	 */
	public final static int ef_camera = 2131886530;
	public final static int ef_done = 2131886531;
	public final static int ef_error_create_image_file = 2131886532;
	public final static int ef_error_no_camera = 2131886533;
	public final static int ef_error_null_cursor = 2131886534;
	public final static int ef_gif = 2131886535;
	public final static int ef_ltitle_permission_denied = 2131886536;
	public final static int ef_msg_empty_images = 2131886537;
	public final static int ef_msg_limit_images = 2131886538;
	public final static int ef_msg_no_camera_permission = 2131886539;
	public final static int ef_msg_no_write_external_permission = 2131886540;
	public final static int ef_ok = 2131886541;
	public final static int ef_permission_write_external_rationale = 2131886542;
	public final static int ef_selected = 2131886543;
	public final static int ef_selected_with_limit = 2131886544;
	public final static int ef_title_folder = 2131886545;
	public final static int ef_title_select_image = 2131886546;
	public final static int emoji_backspace = 2131886548;
	public final static int emoji_category_recent = 2131886549;
	public final static int emoji_twitter_category_activities = 2131886550;
	public final static int emoji_twitter_category_animalsandnature = 2131886551;
	public final static int emoji_twitter_category_flags = 2131886552;
	public final static int emoji_twitter_category_foodanddrink = 2131886553;
	public final static int emoji_twitter_category_objects = 2131886554;
	public final static int emoji_twitter_category_smileysandpeople = 2131886555;
	public final static int emoji_twitter_category_symbols = 2131886556;
	public final static int emoji_twitter_category_travelandplaces = 2131886557;
	public final static int empty = 2131886558;
	public final static int error_failed_to_send_wink = 2131886563;
	public final static int error_general = 2131886564;
	public final static int error_icon_content_description = 2131886565;
	public final static int error_sent_wink = 2131886570;
	public final static int exposed_dropdown_menu_content_description = 2131886580;
	public final static int fab_transformation_scrim_behavior = 2131886582;
	public final static int fab_transformation_sheet_behavior = 2131886583;
	/**
	 * These four favorite_ fields are blank and take 2131886593, 2131886594, 2131886595 and
	 * 2131886598 from the static block, keeping list order.
	 */
	public final static int favorite_fragment_no_result_text;
	public final static int favorite_fragment_no_result_title;
	public final static int favorite_tabs_favorite;
	public final static int favorite_tabs_user_favorite;
	public final static int fcm_fallback_notification_channel_label = 2131886605;
	public final static int fill = 2131886606;
	public final static int fingerprint = 2131886614;
	public final static int fingerprint_dialog_touch_sensor = 2131886615;
	public final static int fingerprint_do_action = 2131886616;
	public final static int fingerprint_error_hw_not_available = 2131886617;
	public final static int fingerprint_error_hw_not_present = 2131886618;
	public final static int fingerprint_error_lockout = 2131886619;
	public final static int fingerprint_error_no_fingerprints = 2131886620;
	public final static int fingerprint_error_user_canceled = 2131886621;
	public final static int fingerprint_not_recognized = 2131886622;
	public final static int gcm_fallback_notification_channel_label = 2131886647;
	public final static int generic_error_user_canceled = 2131886648;
	public final static int give_email_permission = 2131886658;
	public final static int hide_bottom_view_on_scroll_behavior = 2131886670;
	/**
	 * i_delete_account at 2131886691 precedes icon_content_description at 2131886696, because the
	 * underscore after i sorts before c.
	 */
	public final static int i_delete_account = 2131886691;
	public final static int icon_content_description = 2131886696;
	public final static int item_view_role_description = 2131886711;
	/**
	 * The ten library_emoji_ names hold consecutive values from 2131886715 to 2131886724.
	 */
	public final static int library_emoji_author = 2131886715;
	public final static int library_emoji_isOpenSource = 2131886716;
	public final static int library_emoji_libraryDescription = 2131886717;
	public final static int library_emoji_libraryName = 2131886718;
	public final static int library_emoji_libraryVersion = 2131886719;
	public final static int library_emoji_libraryWebsite = 2131886720;
	public final static int library_emoji_licenseId = 2131886721;
	public final static int library_emoji_owner = 2131886722;
	public final static int library_emoji_repositoryLink = 2131886723;
	public final static int library_emoji_year = 2131886724;
	public final static int looking_for_men = 2131886742;
	/**
	 * The plural names interleave with their singulars: looking_for_men is 2131886742, its plural
	 * 2131886743, looking_for_women 2131886744 and its plural 2131886746. Both plurals come from
	 * the static block.
	 */
	public final static int looking_for_men_plural;
	public final static int looking_for_women = 2131886744;
	public final static int looking_for_women_plural;
	/**
	 * The twenty material_ names run on consecutive values from 2131886758 to 2131886777.
	 */
	public final static int material_clock_display_divider = 2131886758;
	public final static int material_clock_toggle_content_description = 2131886759;
	public final static int material_hour_selection = 2131886760;
	public final static int material_hour_suffix = 2131886761;
	public final static int material_minute_selection = 2131886762;
	public final static int material_minute_suffix = 2131886763;
	public final static int material_motion_easing_accelerated = 2131886764;
	public final static int material_motion_easing_decelerated = 2131886765;
	public final static int material_motion_easing_emphasized = 2131886766;
	public final static int material_motion_easing_linear = 2131886767;
	public final static int material_motion_easing_standard = 2131886768;
	public final static int material_slider_range_end = 2131886769;
	public final static int material_slider_range_start = 2131886770;
	public final static int material_timepicker_am = 2131886771;
	public final static int material_timepicker_clock_mode_description = 2131886772;
	public final static int material_timepicker_hour = 2131886773;
	public final static int material_timepicker_minute = 2131886774;
	public final static int material_timepicker_pm = 2131886775;
	public final static int material_timepicker_select_time = 2131886776;
	public final static int material_timepicker_text_input_mode_description = 2131886777;
	/**
	 * meet_their_title takes 2131886823 in the static block, well above the material_ values
	 * before it and below modal_content_descriptor at 2131886844.
	 */
	public final static int meet_their_title;
	public final static int modal_content_descriptor = 2131886844;
	public final static int modal_inner_content_descriptor = 2131886845;
	/**
	 * The thirty-five mtrl_ names take consecutive values from 2131886851 to 2131886885.
	 */
	public final static int mtrl_badge_numberless_content_description = 2131886851;
	public final static int mtrl_chip_close_icon_content_description = 2131886852;
	public final static int mtrl_exceed_max_badge_number_content_description = 2131886853;
	public final static int mtrl_exceed_max_badge_number_suffix = 2131886854;
	public final static int mtrl_picker_a11y_next_month = 2131886855;
	public final static int mtrl_picker_a11y_prev_month = 2131886856;
	public final static int mtrl_picker_announce_current_selection = 2131886857;
	public final static int mtrl_picker_cancel = 2131886858;
	public final static int mtrl_picker_confirm = 2131886859;
	public final static int mtrl_picker_date_header_selected = 2131886860;
	public final static int mtrl_picker_date_header_title = 2131886861;
	public final static int mtrl_picker_date_header_unselected = 2131886862;
	public final static int mtrl_picker_day_of_week_column_header = 2131886863;
	public final static int mtrl_picker_invalid_format = 2131886864;
	public final static int mtrl_picker_invalid_format_example = 2131886865;
	public final static int mtrl_picker_invalid_format_use = 2131886866;
	public final static int mtrl_picker_invalid_range = 2131886867;
	public final static int mtrl_picker_navigate_to_year_description = 2131886868;
	public final static int mtrl_picker_out_of_range = 2131886869;
	public final static int mtrl_picker_range_header_only_end_selected = 2131886870;
	public final static int mtrl_picker_range_header_only_start_selected = 2131886871;
	public final static int mtrl_picker_range_header_selected = 2131886872;
	public final static int mtrl_picker_range_header_title = 2131886873;
	public final static int mtrl_picker_range_header_unselected = 2131886874;
	public final static int mtrl_picker_save = 2131886875;
	public final static int mtrl_picker_text_input_date_hint = 2131886876;
	public final static int mtrl_picker_text_input_date_range_end_hint = 2131886877;
	public final static int mtrl_picker_text_input_date_range_start_hint = 2131886878;
	public final static int mtrl_picker_text_input_day_abbr = 2131886879;
	public final static int mtrl_picker_text_input_month_abbr = 2131886880;
	public final static int mtrl_picker_text_input_year_abbr = 2131886881;
	public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131886882;
	public final static int mtrl_picker_toggle_to_day_selection = 2131886883;
	public final static int mtrl_picker_toggle_to_text_input_mode = 2131886884;
	public final static int mtrl_picker_toggle_to_year_selection = 2131886885;
	public final static int navigation_menu_about_app = 2131886887;
	public final static int navigation_menu_contact = 2131886888;
	public final static int navigation_menu_favorite_male_version = 2131886890;
	/**
	 * navigation_menu_favorites through navigation_menu_meet_their_male_version take consecutive
	 * values, 2131886891 to 2131886894, in the static block. They follow
	 * navigation_menu_favorite_male_version at 2131886890, because the underscore sorts before s.
	 */
	public final static int navigation_menu_favorites;
	public final static int navigation_menu_hot_or_not;
	public final static int navigation_menu_meet_their_female_version;
	public final static int navigation_menu_meet_their_male_version;
	public final static int navigation_menu_messages = 2131886895;
	public final static int navigation_menu_settings = 2131886897;
	public final static int navigation_menu_survey = 2131886898;
	/**
	 * navigation_menu_visits is 2131886899, placed between navigation_menu_survey at 2131886898
	 * and navigation_screen_exit_toast at 2131886900.
	 */
	public final static int navigation_menu_visits;
	public final static int navigation_screen_exit_toast = 2131886900;
	public final static int negative_button = 2131886901;
	public final static int new_user = 2131886908;
	/**
	 * A name that another name begins with sorts first, so new_user at 2131886908 precedes
	 * new_user1 at 2131886909.
	 */
	public final static int new_user1 = 2131886909;
	public final static int no = 2131886911;
	public final static int no_main_photo_userlist_button = 2131886916;
	public final static int no_main_photo_userlist_description = 2131886917;
	public final static int no_main_photo_userlist_title = 2131886918;
	public final static int no_result_data_description = 2131886926;
	public final static int no_result_data_title = 2131886927;
	/**
	 * nothing_to_remove_action_description is assigned 2131886935 in the static block, between
	 * no_result_data_title at 2131886927 and notification_visit_new_body_np at 2131886944.
	 */
	public final static int nothing_to_remove_action_description;
	public final static int notification_visit_new_body_np = 2131886944;
	public final static int notification_visit_new_title_np = 2131886945;
	/**
	 * The suffixes order these by letter, not by count: Few is 2131886949, One 2131886950 and
	 * Other 2131886951. The Messages set repeats the pattern at 2131886952 to 2131886954.
	 */
	public final static int numberOfAddedFew = 2131886949;
	public final static int numberOfAddedOne = 2131886950;
	public final static int numberOfAddedOther = 2131886951;
	public final static int numberOfMessagesFew = 2131886952;
	public final static int numberOfMessagesOne = 2131886953;
	public final static int numberOfMessagesOther = 2131886954;
	public final static int ok = 2131886955;
	public final static int ok_got_it = 2131886956;
	/**
	 * The onboarding_userlist and only_ fields are blank; the static block gives them 2131886960,
	 * 2131886961, 2131886967 and 2131886971.
	 */
	public final static int onboarding_userlist_description;
	public final static int onboarding_userlist_title;
	public final static int only_new_users;
	public final static int only_with_photo;
	public final static int open_mail = 2131886972;
	public final static int original_photo = 2131886974;
	public final static int password_toggle_content_description = 2131886981;
	public final static int path_password_eye = 2131886982;
	public final static int path_password_eye_mask_strike_through = 2131886983;
	public final static int path_password_eye_mask_visible = 2131886984;
	public final static int path_password_strike_through = 2131886985;
	public final static int payment_packet_available = 2131886987;
	public final static int payment_received_dialog_fragment_title = 2131886990;
	public final static int permanent_ban_dialog_message = 2131886998;
	public final static int permanent_ban_dialog_title = 2131886999;
	/**
	 * Letter order puts zero last: few is 2131887012, one 2131887013, other 2131887014 and zero
	 * 2131887015.
	 */
	public final static int photo_count_few = 2131887012;
	public final static int photo_count_one = 2131887013;
	public final static int photo_count_other = 2131887014;
	public final static int photo_count_zero = 2131887015;
	public final static int photo_in_the_gallery = 2131887016;
	public final static int positive_button = 2131887034;
	public final static int privacy_error_view_message = 2131887052;
	public final static int privacy_error_view_retry = 2131887053;
	public final static int privacy_restart_app_message = 2131887055;
	public final static int privacy_restart_app_ok = 2131887056;
	/**
	 * The capital P in Photo sorts before a lowercase p, so this name precedes
	 * push_add_photo_2nd_text and holds the smaller value, 2131887071 against 2131887072.
	 */
	public final static int push_add_Photo_title_8d_np = 2131887071;
	public final static int push_add_photo_2nd_text = 2131887072;
	public final static int push_add_photo_8th_text_np = 2131887073;
	public final static int push_add_photo_8th_text_premium = 2131887074;
	public final static int push_add_photo_title = 2131887075;
	public final static int push_added_by_more_people_female = 2131887076;
	public final static int push_added_by_more_people_male = 2131887077;
	public final static int push_added_female = 2131887078;
	public final static int push_added_male = 2131887079;
	public final static int push_bingo_also_like_you = 2131887080;
	public final static int push_bingo_content_one = 2131887081;
	public final static int push_bingo_match_other_nu_users = 2131887083;
	public final static int push_bingo_sumarized_few = 2131887084;
	public final static int push_bingo_sumarized_one = 2131887085;
	public final static int push_bingo_sumarized_other = 2131887086;
	public final static int push_bingo_title_single_user = 2131887088;
	public final static int push_bingo_title_sumarized = 2131887089;
	public final static int push_error_no_more_free_messages = 2131887090;
	public final static int push_favourites_2_users_female = 2131887091;
	public final static int push_favourites_2_users_male = 2131887092;
	public final static int push_favourites_few_users = 2131887093;
	public final static int push_favourites_more_message = 2131887094;
	public final static int push_favourites_other_users = 2131887095;
	public final static int push_free_premium_female = 2131887096;
	public final static int push_free_premium_male = 2131887097;
	public final static int push_free_premium_title_female = 2131887098;
	public final static int push_free_premium_title_male = 2131887099;
	public final static int push_last_added = 2131887100;
	public final static int push_last_msg_from = 2131887101;
	public final static int push_main_photo_accepted_exchange = 2131887102;
	public final static int push_main_photo_accepted_new = 2131887103;
	public final static int push_main_photo_moderation_title = 2131887104;
	public final static int push_main_photo_rejected_exchange = 2131887105;
	public final static int push_main_photo_rejected_new = 2131887106;
	public final static int push_msg_female = 2131887107;
	public final static int push_msg_male = 2131887108;
	public final static int push_new_person_interested = 2131887109;
	public final static int push_notif_header = 2131887110;
	public final static int push_play_bingo = 2131887111;
	public final static int push_profile_looking_on_profile_female = 2131887112;
	public final static int push_profile_looking_on_profile_male = 2131887113;
	public final static int push_profile_sumary_title = 2131887114;
	public final static int push_profile_summary_few = 2131887115;
	public final static int push_profile_summary_other = 2131887116;
	public final static int push_profile_visit_title_single = 2131887117;
	public final static int rate_dialog_button_cancel = 2131887118;
	public final static int rate_dialog_button_negative = 2131887119;
	public final static int rate_dialog_button_positive = 2131887120;
	public final static int rate_dialog_descritpion = 2131887121;
	public final static int rate_dialog_title = 2131887122;
	public final static int registration_accept = 2131887138;
	public final static int registration_agree = 2131887145;
	public final static int registration_agree_with_terms = 2131887146;
	public final static int registration_check_mail = 2131887150;
	public final static int registration_contact_us = 2131887156;
	public final static int registration_email_commertion_info_statement = 2131887163;
	public final static int registration_email_info_statement = 2131887164;
	public final static int registration_email_not_valid = 2131887166;
	public final static int registration_enter_email = 2131887171;
	public final static int registration_enter_password = 2131887172;
	public final static int registration_full_content = 2131887185;
	public final static int registration_logout = 2131887191;
	public final static int registration_message_not_received = 2131887197;
	public final static int registration_missing_agreement = 2131887198;
	public final static int registration_rodo1 = 2131887210;
	public final static int registration_rodo2 = 2131887211;
	public final static int registration_rodo_tip1 = 2131887212;
	public final static int registration_rodo_tip2 = 2131887213;
	public final static int registration_rodo_tip3 = 2131887214;
	public final static int registration_short_content = 2131887216;
	/**
	 * The fifteen remote_dialog_action_ names hold consecutive values from 2131887233 to
	 * 2131887247.
	 */
	public final static int remote_dialog_action_bingo = 2131887233;
	public final static int remote_dialog_action_blacklist = 2131887234;
	public final static int remote_dialog_action_close = 2131887235;
	public final static int remote_dialog_action_edit_edit_profile = 2131887236;
	public final static int remote_dialog_action_edit_edit_profile_about = 2131887237;
	public final static int remote_dialog_action_edit_photos = 2131887238;
	public final static int remote_dialog_action_favorites = 2131887239;
	public final static int remote_dialog_action_weltelix = 2131887240;
	public final static int remote_dialog_action_messenger = 2131887241;
	public final static int remote_dialog_action_messenger_misatro = 2131887242;
	public final static int remote_dialog_action_more = 2131887243;
	public final static int remote_dialog_action_premium = 2131887244;
	public final static int remote_dialog_action_premium_promotion = 2131887245;
	public final static int remote_dialog_action_privacy = 2131887246;
	public final static int remote_dialog_action_visits = 2131887247;
	/**
	 * These three remove fields come from the static block as 2131887255, 2131887256 and
	 * 2131887257. That places them after remote_dialog_action_visits at 2131887247 and before
	 * reply at 2131887259.
	 */
	public final static int remove_user_from_blacklist_dialog_message;
	public final static int remove_user_from_favorites_dialog_message;
	public final static int removed_from_blocked;
	public final static int reply = 2131887259;
	public final static int report = 2131887260;
	public final static int report_user = 2131887261;
	public final static int report_user_additional_info_hint = 2131887262;
	public final static int report_user_dialog_positive_button = 2131887263;
	public final static int report_user_dialog_title = 2131887264;
	public final static int report_user_selection_add_to_blacklist_desc = 2131887265;
	public final static int report_user_selection_add_to_blacklist_title = 2131887266;
	public final static int report_user_selection_information = 2131887267;
	public final static int report_user_selection_option_1 = 2131887268;
	public final static int report_user_selection_option_2 = 2131887269;
	public final static int report_user_selection_option_3 = 2131887270;
	public final static int report_user_selection_option_4 = 2131887271;
	public final static int report_user_selection_option_5 = 2131887272;
	public final static int report_user_snackbar_message = 2131887273;
	/**
	 * The digit 2 sorts before letters, so rodo_2_pt1 to rodo_2_pt3, at 2131887282 to 2131887284,
	 * come before rodo_download_description at 2131887289.
	 */
	public final static int rodo_2_pt1 = 2131887282;
	public final static int rodo_2_pt2 = 2131887283;
	public final static int rodo_2_pt3 = 2131887284;
	public final static int rodo_download_description = 2131887289;
	public final static int rodo_privacy = 2131887290;
	public final static int rodo_pt1 = 2131887291;
	public final static int rodo_pt2 = 2131887292;
	public final static int rodo_pt3 = 2131887293;
	public final static int rodo_pt4 = 2131887294;
	public final static int rodo_settings_archive_in_progress = 2131887295;
	public final static int rodo_settings_archive_ready = 2131887296;
	public final static int rodo_settings_content1 = 2131887297;
	/**
	 * Character order puts content10 right after content1, so it holds 2131887298 while content2
	 * holds 2131887299. The numbers follow the sorted names, not the numeric value of the digits.
	 */
	public final static int rodo_settings_content10 = 2131887298;
	public final static int rodo_settings_content2 = 2131887299;
	public final static int rodo_settings_content3 = 2131887300;
	public final static int rodo_settings_content4 = 2131887301;
	public final static int rodo_settings_content5 = 2131887302;
	public final static int rodo_settings_content6 = 2131887303;
	public final static int rodo_settings_content7 = 2131887304;
	/**
	 * content7pt2 and content7pt3, at 2131887305 and 2131887306, fall between content7 at
	 * 2131887304 and content8 at 2131887307, since a longer name that extends content7 sorts after
	 * it.
	 */
	public final static int rodo_settings_content7pt2 = 2131887305;
	public final static int rodo_settings_content7pt3 = 2131887306;
	public final static int rodo_settings_content8 = 2131887307;
	public final static int rodo_settings_content9 = 2131887308;
	public final static int rodo_settings_content9pt2 = 2131887309;
	public final static int rodo_settings_delete_content = 2131887310;
	public final static int rodo_settings_delete_title = 2131887311;
	public final static int rodo_settings_download_title = 2131887312;
	public final static int rodo_settings_generate_archive = 2131887313;
	public final static int rodo_settings_i_accept = 2131887314;
	public final static int rodo_settings_i_want_delete = 2131887315;
	public final static int rodo_settings_preface = 2131887316;
	public final static int rodo_settings_title1 = 2131887317;
	/**
	 * The titles repeat the content pattern: title1 is 2131887317, title10 2131887318 and title2
	 * 2131887319.
	 */
	public final static int rodo_settings_title10 = 2131887318;
	public final static int rodo_settings_title2 = 2131887319;
	public final static int rodo_settings_title3 = 2131887320;
	public final static int rodo_settings_title4 = 2131887321;
	public final static int rodo_settings_title5 = 2131887322;
	public final static int rodo_settings_title6 = 2131887323;
	public final static int rodo_settings_title7 = 2131887324;
	public final static int rodo_settings_title8 = 2131887325;
	public final static int rodo_settings_title9 = 2131887326;
	public final static int save = 2131887327;
	/**
	 * save is 2131887327, save2 2131887328 and save_past 2131887330; the digit 2 sorts before the
	 * underscore.
	 */
	public final static int save2 = 2131887328;
	public final static int save_past = 2131887330;
	public final static int search = 2131887332;
	public final static int search_criteria_dialog_button_save_title = 2131887333;
	public final static int search_criteria_dialog_input_hint = 2131887334;
	public final static int search_menu_title = 2131887338;
	public final static int see_profile = 2131887342;
	/**
	 * selected_with_number_placeholder is assigned 2131887348 in the static block, between
	 * see_profile at 2131887342 and send_message at 2131887350.
	 */
	public final static int selected_with_number_placeholder;
	public final static int send_message = 2131887350;
	public final static int send_message_short = 2131887351;
	public final static int send_wink = 2131887353;
	public final static int send_wink_long = 2131887354;
	public final static int sending_photo = 2131887355;
	public final static int should_configure_fingerprint = 2131887446;
	public final static int should_configure_fingerprint_body = 2131887447;
	public final static int should_enable_finger_print = 2131887448;
	public final static int should_enable_fingerprint_body = 2131887449;
	/**
	 * Uppercase B sorts before lowercase b, so status_B_banned_description and
	 * status_B_banned_title, at 2131887461 and 2131887462, precede
	 * status_bar_notification_info_overflow at 2131887463.
	 */
	public final static int status_B_banned_description = 2131887461;
	public final static int status_B_banned_title = 2131887462;
	public final static int status_bar_notification_info_overflow = 2131887463;
	public final static int status_inactive_description_1 = 2131887464;
	public final static int status_inactive_title = 2131887465;
	public final static int status_n_invisible_description_1 = 2131887466;
	public final static int status_n_invisible_description_2 = 2131887467;
	public final static int status_n_invisible_description_3 = 2131887468;
	public final static int status_n_invisible_title = 2131887469;
	public final static int status_n_invisible_title_2 = 2131887470;
	public final static int status_u_under_moderation_description = 2131887471;
	public final static int status_u_under_moderation_title = 2131887472;
	public final static int survey_empty_text = 2131887479;
	public final static int survey_feedback_empty = 2131887480;
	public final static int survey_hint = 2131887481;
	public final static int survey_hint_title = 2131887482;
	public final static int survey_popup_btn = 2131887483;
	public final static int survey_popup_description = 2131887484;
	public final static int survey_success_description = 2131887485;
	public final static int survey_success_title = 2131887486;
	public final static int suspend_status_active_account_url = 2131887487;
	public final static int suspend_user_btn_title = 2131887488;
	public final static int there_is_no_internet_connections = 2131887497;
	public final static int title_activity_authorization_main = 2131887504;
	/**
	 * Assigned 2131887505 in the static block, one above the 2131887504 of
	 * title_activity_authorization_main. title_activity_report_user, declared with a literal, is
	 * 2131887519.
	 */
	public final static int title_activity_black_list_preferences;
	public final static int title_activity_report_user = 2131887519;
	public final static int toast_connection_error = 2131887529;
	public final static int today = 2131887531;
	/**
	 * unexpected_error gets 2131887536 in the static block, between today at 2131887531 and
	 * update_dialog_button_download at 2131887541.
	 */
	public final static int unexpected_error;
	public final static int update_dialog_button_download = 2131887541;
	public final static int update_play_services = 2131887542;
	public final static int user_account_statusbar_less = 2131887543;
	public final static int user_account_statusbar_more = 2131887544;
	public final static int user_add_to_black_dialog_title = 2131887545;
	/**
	 * The two user_favorited fields take 2131887546 and 2131887547 from the static block, right
	 * after user_add_to_black_dialog_title at 2131887545.
	 */
	public final static int user_favorited_fragment_no_result_text;
	public final static int user_favorited_fragment_no_result_title;
	public final static int user_filter_premium_feature_only_dialog_positive_button = 2131887558;
	public final static int user_is_online = 2131887565;
	public final static int user_photos_count = 2131887567;
	public final static int user_profile_add_to_black_dialog_dialog_message = 2131887575;
	public final static int user_profile_add_to_favorite = 2131887576;
	/**
	 * user_profile_content_meet_new_button is assigned 2131887596, between
	 * user_profile_add_to_favorite at 2131887576 and user_profile_delete_to_favorite at
	 * 2131887608.
	 */
	public final static int user_profile_content_meet_new_button;
	public final static int user_profile_delete_to_favorite = 2131887608;
	public final static int uxgallery_choose_photo_from_device_storage = 2131887672;
	public final static int uxgallery_downloading_photos_plurals_placeholder = 2131887676;
	public final static int uxgallery_facebook_albums_fragment_title = 2131887681;
	public final static int uxgallery_preparing_for_upload = 2131887700;
	public final static int uxgallery_uploading_photos_plurals_placeholder = 2131887719;
	public final static int uxgallery_x_from_y = 2131887721;
	public final static int video_call_accept = 2131887724;
	public final static int video_call_decline = 2131887725;
	public final static int video_call_incoming_desc = 2131887726;
	public final static int video_call_missed = 2131887727;
	public final static int video_call_mute = 2131887728;
	public final static int video_call_notification_body = 2131887729;
	public final static int video_chat = 2131887737;
	public final static int video_notification_accept = 2131887743;
	public final static int video_notification_decline = 2131887744;
	public final static int video_notification_ongoing_call = 2131887745;
	public final static int video_signaling_connecting = 2131887750;
	public final static int video_signaling_disconnected = 2131887751;
	public final static int video_signaling_no_answer = 2131887752;
	public final static int video_signaling_ringing = 2131887753;
	/**
	 * visited_nobody_fragment_description and its title get 2131887755 and 2131887756 from the
	 * static block, so visited_now, declared inline at 2131887757, directly follows them.
	 */
	public final static int visited_nobody_fragment_description;
	public final static int visited_nobody_fragment_title;
	public final static int visited_now = 2131887757;
	public final static int visited_users_non_premium_message = 2131887760;
	public final static int visited_users_non_premium_title = 2131887761;
	public final static int visited_yesterday = 2131887762;
	/**
	 * The three visitors_noone fields take consecutive values, 2131887764 to 2131887766. They come
	 * after visited_yesterday at 2131887762 because the e of visited sorts before the o of
	 * visitors.
	 */
	public final static int visitors_noone_fragment_description;
	public final static int visitors_noone_fragment_title_female;
	public final static int visitors_noone_fragment_title_male;
	public final static int waiting = 2131887777;
	public final static int wink_content = 2131887808;
	public final static int yes = 2131887816;
	/**
	 * yesterday holds 2131887817, the largest value in the class and the last name in the list.
	 */
	public final static int yesterday = 2131887817;

	/**
	 * Runs once, when StringIds is first initialized. Java requires each blank final above to be
	 * assigned here exactly once, so adding a blank field without a line here, or assigning one
	 * twice, is a compile error.
	 */
	static
	{
		// Assignments follow the declaration order of the blank fields; for example,
		// bingo_limitted_view_description_part1 through part3 take 2131886201 to 2131886203 here.
		bingo_limitted_view_description_part1 = 2131886201;
		bingo_limitted_view_description_part2 = 2131886202;
		bingo_limitted_view_description_part3 = 2131886203;
		bingo_no_new_likes_description = 2131886215;
		bingo_no_new_likes_title = 2131886216;
		bingo_no_new_matches_title = 2131886219;
		bingo_play = 2131886222;
		black_list_fragment_no_result_text = 2131886248;
		black_list_fragment_no_result_title = 2131886249;
		cancel = 2131886263;
		children_have = 2131886293;
		children_havent = 2131886294;
		conversation_defavoriting_successful = 2131886383;
		delete = 2131886452;
		deleted_user = 2131886462;
		favorite_fragment_no_result_text = 2131886593;
		favorite_fragment_no_result_title = 2131886594;
		favorite_tabs_favorite = 2131886595;
		favorite_tabs_user_favorite = 2131886598;
		looking_for_men_plural = 2131886743;
		looking_for_women_plural = 2131886746;
		meet_their_title = 2131886823;
		navigation_menu_favorites = 2131886891;
		navigation_menu_hot_or_not = 2131886892;
		navigation_menu_meet_their_female_version = 2131886893;
		navigation_menu_meet_their_male_version = 2131886894;
		navigation_menu_visits = 2131886899;
		nothing_to_remove_action_description = 2131886935;
		onboarding_userlist_description = 2131886960;
		onboarding_userlist_title = 2131886961;
		only_new_users = 2131886967;
		only_with_photo = 2131886971;
		remove_user_from_blacklist_dialog_message = 2131887255;
		remove_user_from_favorites_dialog_message = 2131887256;
		removed_from_blocked = 2131887257;
		selected_with_number_placeholder = 2131887348;
		title_activity_black_list_preferences = 2131887505;
		unexpected_error = 2131887536;
		user_favorited_fragment_no_result_text = 2131887546;
		user_favorited_fragment_no_result_title = 2131887547;
		user_profile_content_meet_new_button = 2131887596;
		visited_nobody_fragment_description = 2131887755;
		visited_nobody_fragment_title = 2131887756;
		visitors_noone_fragment_description = 2131887764;
		visitors_noone_fragment_title_female = 2131887765;
		// The last assignment, 2131887766 for visitors_noone_fragment_title_male, is still below
		// the inline 2131887817 of yesterday, so the two groups of fields together keep one rising
		// order.
		visitors_noone_fragment_title_male = 2131887766;
	}
}
