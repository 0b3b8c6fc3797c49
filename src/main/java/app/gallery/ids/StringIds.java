/*
 * Holds only named int constants and a private constructor, with no methods. Read down the list,
 * each value is larger than the one above it, from 2131886080 at the top to 2131887817 at the
 * bottom, so no two names share a value. Many values inside that span are skipped, so a name's
 * value cannot be found by counting its position in the list.
 */
package app.gallery.ids;

/**
 * Final and with only a private constructor, so other classes can neither subclass nor instantiate
 * it; the constants are reached through the class name.
 */
public final class StringIds {
  /**
   * Each field has a constant initializer, which makes it a compile-time constant that Java copies
   * into every class reading it; after a value changes here, every such class must be recompiled
   * or it keeps the old number.
   */
  public static final int I_dont_accept = 2131886080;

  public static final int I_understand = 2131886081;

  /**
   * From here through abc_toolbar_collapse_description, 27 names hold the consecutive values
   * 2131886082 to 2131886108 with no gap.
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
   * The value jumps by eight here, from 2131886108 to 2131886116, so an id cannot be reached by
   * adding one to its neighbour's.
   */
  public static final int accessibility_fingerprint_dialog_help_area = 2131886116;

  public static final int action_add_to_blacklist = 2131886132;

  public static final int action_remove_to_blacklist = 2131886133;

  public static final int add = 2131886135;

  /**
   * The eight album and albums names run without gaps from 2131886154 to 2131886161.
   */
  public static final int album_fb_main_photo = 2131886154;

  public static final int album_sympatia_photos = 2131886155;

  public static final int albums = 2131886156;

  public static final int albums_from_device = 2131886157;

  public static final int albums_from_device_hint = 2131886158;

  public static final int albums_from_sympatia = 2131886159;

  public static final int albums_from_sympatia_hint = 2131886160;

  public static final int albums_permission_needed = 2131886161;

  public static final int androidx_startup = 2131886166;

  public static final int app_name = 2131886172;

  public static final int appbar_scrolling_view_behavior = 2131886173;

  /**
   * The six asistent_ names take 2131886174 to 2131886179; the assistant_ pair after them starts
   * at 2131886181, so 2131886180 is absent from the list.
   */
  public static final int asistent_more_faces = 2131886174;

  public static final int asistent_no_face = 2131886175;

  public static final int asistent_open_eyes = 2131886176;

  public static final int asistent_perfect = 2131886177;

  public static final int asistent_smile = 2131886178;

  public static final int asistent_smile_open_eyes = 2131886179;

  public static final int assistant_dialog_desc = 2131886181;

  public static final int assistant_dialog_title = 2131886182;

  /**
   * block at 2131886251 comes 69 above assistant_dialog_title at 2131886182, and the three
   * blocked_user_ names follow at 2131886252 to 2131886254.
   */
  public static final int block = 2131886251;

  public static final int blocked_user_btn_contact = 2131886252;

  public static final int blocked_user_btn_edit_photos = 2131886253;

  public static final int blocked_user_btn_edit_profile = 2131886254;

  public static final int bottom_sheet_behavior = 2131886260;

  public static final int bottomsheet_action_expand_halfway = 2131886261;

  public static final int camera_reset = 2131886262;

  public static final int cancel = 2131886263;

  public static final int card_content_descriptor = 2131886265;

  public static final int character_counter_content_description = 2131886271;

  public static final int character_counter_overflowed_content_description = 2131886272;

  public static final int character_counter_pattern = 2131886273;

  public static final int children_have = 2131886293;

  public static final int children_havent = 2131886294;

  public static final int chip_text = 2131886295;

  public static final int choose = 2131886310;

  public static final int clear_text_end_icon_content_description = 2131886327;

  /**
   * The fifteen names starting here run from 2131886329 to 2131886343 without gaps; the next name,
   * common_open_on_phone, skips 2131886344.
   */
  public static final int common_google_play_services_enable_button = 2131886329;

  public static final int common_google_play_services_enable_text = 2131886330;

  public static final int common_google_play_services_enable_title = 2131886331;

  public static final int common_google_play_services_install_button = 2131886332;

  public static final int common_google_play_services_install_text = 2131886333;

  public static final int common_google_play_services_install_title = 2131886334;

  public static final int common_google_play_services_notification_channel_name = 2131886335;

  public static final int common_google_play_services_notification_ticker = 2131886336;

  public static final int common_google_play_services_unknown_issue = 2131886337;

  public static final int common_google_play_services_unsupported_text = 2131886338;

  public static final int common_google_play_services_update_button = 2131886339;

  public static final int common_google_play_services_update_text = 2131886340;

  public static final int common_google_play_services_update_title = 2131886341;

  public static final int common_google_play_services_updating_text = 2131886342;

  public static final int common_google_play_services_wear_update_text = 2131886343;

  public static final int common_open_on_phone = 2131886345;

  public static final int common_signin_button_text = 2131886346;

  public static final int common_signin_button_text_long = 2131886347;

  public static final int confirm_device_credential_password = 2131886357;

  public static final int continue_login = 2131886371;

  /**
   * The four conversation_ names starting here take 2131886374 to 2131886377; conversation_now
   * then jumps 43 to 2131886420, and conversation_yesterday follows ten later.
   */
  public static final int conversation_1_hour_ago = 2131886374;

  public static final int conversation_1_min_ago = 2131886375;

  public static final int conversation_before_2to5_min = 2131886376;

  public static final int conversation_before_x_min = 2131886377;

  public static final int conversation_now = 2131886420;

  public static final int conversation_yesterday = 2131886430;

  /**
   * The eight crop_image_ names hold 2131886436 to 2131886443 in a row.
   */
  public static final int crop_image_activity_no_permissions = 2131886436;

  public static final int crop_image_activity_title = 2131886437;

  public static final int crop_image_menu_crop = 2131886438;

  public static final int crop_image_menu_flip = 2131886439;

  public static final int crop_image_menu_flip_horizontally = 2131886440;

  public static final int crop_image_menu_flip_vertically = 2131886441;

  public static final int crop_image_menu_rotate_left = 2131886442;

  public static final int crop_image_menu_rotate_right = 2131886443;

  public static final int default_error_msg = 2131886449;

  public static final int define_emoji = 2131886451;

  public static final int delete = 2131886452;

  public static final int delete_selected = 2131886458;

  public static final int delete_whole_conversation = 2131886460;

  public static final int download_part = 2131886478;

  public static final int edit_photo_toolbar_title = 2131886479;

  /**
   * The seventeen ef_ names run from 2131886530 to 2131886546 with no gap, and 2131886547 is
   * absent before emoji_backspace.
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
   * The ten emoji_ names hold 2131886548 to 2131886557.
   */
  public static final int emoji_backspace = 2131886548;

  public static final int emoji_category_recent = 2131886549;

  public static final int emoji_twitter_category_activities = 2131886550;

  public static final int emoji_twitter_category_animalsandnature = 2131886551;

  public static final int emoji_twitter_category_flags = 2131886552;

  public static final int emoji_twitter_category_foodanddrink = 2131886553;

  public static final int emoji_twitter_category_objects = 2131886554;

  public static final int emoji_twitter_category_smileysandpeople = 2131886555;

  public static final int emoji_twitter_category_symbols = 2131886556;

  public static final int emoji_twitter_category_travelandplaces = 2131886557;

  public static final int error_failed_to_send_wink = 2131886563;

  public static final int error_general = 2131886564;

  public static final int error_icon_content_description = 2131886565;

  public static final int error_sent_wink = 2131886570;

  public static final int exposed_dropdown_menu_content_description = 2131886580;

  public static final int fab_transformation_scrim_behavior = 2131886582;

  public static final int fab_transformation_sheet_behavior = 2131886583;

  public static final int fcm_fallback_notification_channel_label = 2131886605;

  public static final int fill = 2131886606;

  /**
   * The nine fingerprint names cover 2131886614 to 2131886622 without gaps.
   */
  public static final int fingerprint = 2131886614;

  public static final int fingerprint_dialog_touch_sensor = 2131886615;

  public static final int fingerprint_do_action = 2131886616;

  public static final int fingerprint_error_hw_not_available = 2131886617;

  public static final int fingerprint_error_hw_not_present = 2131886618;

  public static final int fingerprint_error_lockout = 2131886619;

  public static final int fingerprint_error_no_fingerprints = 2131886620;

  public static final int fingerprint_error_user_canceled = 2131886621;

  public static final int fingerprint_not_recognized = 2131886622;

  public static final int gcm_fallback_notification_channel_label = 2131886647;

  public static final int generic_error_user_canceled = 2131886648;

  public static final int give_email_permission = 2131886658;

  public static final int grant_permission = 2131886664;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886670;

  public static final int i_delete_account = 2131886691;

  public static final int icon_content_description = 2131886696;

  public static final int item_view_role_description = 2131886711;

  /**
   * The ten library_emoji_ names take 2131886715 to 2131886724 in order.
   */
  public static final int library_emoji_author = 2131886715;

  public static final int library_emoji_isOpenSource = 2131886716;

  public static final int library_emoji_libraryDescription = 2131886717;

  public static final int library_emoji_libraryName = 2131886718;

  public static final int library_emoji_libraryVersion = 2131886719;

  public static final int library_emoji_libraryWebsite = 2131886720;

  public static final int library_emoji_licenseId = 2131886721;

  public static final int library_emoji_owner = 2131886722;

  public static final int library_emoji_repositoryLink = 2131886723;

  public static final int library_emoji_year = 2131886724;

  public static final int looking_for_men = 2131886742;

  public static final int looking_for_men_plural = 2131886743;

  public static final int looking_for_women = 2131886744;

  public static final int looking_for_women_plural = 2131886746;

  /**
   * The twenty material_ names hold the consecutive values 2131886758 to 2131886777.
   */
  public static final int material_clock_display_divider = 2131886758;

  public static final int material_clock_toggle_content_description = 2131886759;

  public static final int material_hour_selection = 2131886760;

  public static final int material_hour_suffix = 2131886761;

  public static final int material_minute_selection = 2131886762;

  public static final int material_minute_suffix = 2131886763;

  public static final int material_motion_easing_accelerated = 2131886764;

  public static final int material_motion_easing_decelerated = 2131886765;

  public static final int material_motion_easing_emphasized = 2131886766;

  public static final int material_motion_easing_linear = 2131886767;

  public static final int material_motion_easing_standard = 2131886768;

  public static final int material_slider_range_end = 2131886769;

  public static final int material_slider_range_start = 2131886770;

  public static final int material_timepicker_am = 2131886771;

  public static final int material_timepicker_clock_mode_description = 2131886772;

  public static final int material_timepicker_hour = 2131886773;

  public static final int material_timepicker_minute = 2131886774;

  public static final int material_timepicker_pm = 2131886775;

  public static final int material_timepicker_select_time = 2131886776;

  public static final int material_timepicker_text_input_mode_description = 2131886777;

  /**
   * modal_content_descriptor at 2131886844 sits 67 above
   * material_timepicker_text_input_mode_description at 2131886777.
   */
  public static final int modal_content_descriptor = 2131886844;

  public static final int modal_inner_content_descriptor = 2131886845;

  /**
   * The 35 mtrl_ names run without gaps from 2131886851 to 2131886885.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886851;

  public static final int mtrl_chip_close_icon_content_description = 2131886852;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131886853;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131886854;

  public static final int mtrl_picker_a11y_next_month = 2131886855;

  public static final int mtrl_picker_a11y_prev_month = 2131886856;

  public static final int mtrl_picker_announce_current_selection = 2131886857;

  public static final int mtrl_picker_cancel = 2131886858;

  public static final int mtrl_picker_confirm = 2131886859;

  public static final int mtrl_picker_date_header_selected = 2131886860;

  public static final int mtrl_picker_date_header_title = 2131886861;

  public static final int mtrl_picker_date_header_unselected = 2131886862;

  public static final int mtrl_picker_day_of_week_column_header = 2131886863;

  public static final int mtrl_picker_invalid_format = 2131886864;

  public static final int mtrl_picker_invalid_format_example = 2131886865;

  public static final int mtrl_picker_invalid_format_use = 2131886866;

  public static final int mtrl_picker_invalid_range = 2131886867;

  public static final int mtrl_picker_navigate_to_year_description = 2131886868;

  public static final int mtrl_picker_out_of_range = 2131886869;

  public static final int mtrl_picker_range_header_only_end_selected = 2131886870;

  public static final int mtrl_picker_range_header_only_start_selected = 2131886871;

  public static final int mtrl_picker_range_header_selected = 2131886872;

  public static final int mtrl_picker_range_header_title = 2131886873;

  public static final int mtrl_picker_range_header_unselected = 2131886874;

  public static final int mtrl_picker_save = 2131886875;

  public static final int mtrl_picker_text_input_date_hint = 2131886876;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886877;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886878;

  public static final int mtrl_picker_text_input_day_abbr = 2131886879;

  public static final int mtrl_picker_text_input_month_abbr = 2131886880;

  public static final int mtrl_picker_text_input_year_abbr = 2131886881;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886882;

  public static final int mtrl_picker_toggle_to_day_selection = 2131886883;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886884;

  public static final int mtrl_picker_toggle_to_year_selection = 2131886885;

  /**
   * In the navigation_menu_ block, 2131886889 and 2131886896 are missing, so twelve names span
   * fourteen values, 2131886887 to 2131886900.
   */
  public static final int navigation_menu_about_app = 2131886887;

  public static final int navigation_menu_contact = 2131886888;

  public static final int navigation_menu_favorite_male_version = 2131886890;

  public static final int navigation_menu_favorites = 2131886891;

  public static final int navigation_menu_hot_or_not = 2131886892;

  public static final int navigation_menu_meet_their_female_version = 2131886893;

  public static final int navigation_menu_meet_their_male_version = 2131886894;

  public static final int navigation_menu_messages = 2131886895;

  public static final int navigation_menu_settings = 2131886897;

  public static final int navigation_menu_survey = 2131886898;

  public static final int navigation_menu_visits = 2131886899;

  public static final int navigation_screen_exit_toast = 2131886900;

  public static final int negative_button = 2131886901;

  public static final int next = 2131886910;

  public static final int no = 2131886911;

  public static final int no_photos_found = 2131886925;

  public static final int nothing_to_remove_action_description = 2131886935;

  public static final int notification_visit_new_body_np = 2131886944;

  public static final int notification_visit_new_title_np = 2131886945;

  /**
   * The six numberOf names take 2131886949 to 2131886954: the three Added names first, then the
   * three Messages names, each group ordered Few, One, Other.
   */
  public static final int numberOfAddedFew = 2131886949;

  public static final int numberOfAddedOne = 2131886950;

  public static final int numberOfAddedOther = 2131886951;

  public static final int numberOfMessagesFew = 2131886952;

  public static final int numberOfMessagesOne = 2131886953;

  public static final int numberOfMessagesOther = 2131886954;

  public static final int ok = 2131886955;

  public static final int ok_got_it = 2131886956;

  public static final int only_new_users = 2131886967;

  public static final int only_with_photo = 2131886971;

  public static final int original_photo = 2131886974;

  public static final int password_toggle_content_description = 2131886981;

  public static final int path_password_eye = 2131886982;

  public static final int path_password_eye_mask_strike_through = 2131886983;

  public static final int path_password_eye_mask_visible = 2131886984;

  public static final int path_password_strike_through = 2131886985;

  public static final int payment_packet_available = 2131886987;

  public static final int payment_received_dialog_fragment_title = 2131886990;

  public static final int permanent_ban_dialog_message = 2131886998;

  public static final int permanent_ban_dialog_title = 2131886999;

  /**
   * The photo_count_ names few, one, other and zero take 2131887012 to 2131887015 in that order,
   * so value order follows the names, not a count, and zero has the highest value.
   */
  public static final int photo_count_few = 2131887012;

  public static final int photo_count_one = 2131887013;

  public static final int photo_count_other = 2131887014;

  public static final int photo_count_zero = 2131887015;

  public static final int photo_in_the_gallery = 2131887016;

  public static final int pick_image_intent_chooser_title = 2131887030;

  public static final int placeholder_albums_count = 2131887032;

  public static final int placeholder_albums_name = 2131887033;

  public static final int privacy_error_view_message = 2131887052;

  public static final int privacy_error_view_retry = 2131887053;

  public static final int privacy_restart_app_message = 2131887055;

  public static final int privacy_restart_app_ok = 2131887056;

  /**
   * The 45 push_ names spread over 2131887071 to 2131887117, a span of 47 values; 2131887082 and
   * 2131887087 are the two missing from it.
   */
  public static final int push_add_Photo_title_8d_np = 2131887071;

  public static final int push_add_photo_2nd_text = 2131887072;

  public static final int push_add_photo_8th_text_np = 2131887073;

  public static final int push_add_photo_8th_text_premium = 2131887074;

  public static final int push_add_photo_title = 2131887075;

  public static final int push_added_by_more_people_female = 2131887076;

  public static final int push_added_by_more_people_male = 2131887077;

  public static final int push_added_female = 2131887078;

  public static final int push_added_male = 2131887079;

  public static final int push_bingo_also_like_you = 2131887080;

  public static final int push_bingo_content_one = 2131887081;

  public static final int push_bingo_match_other_nu_users = 2131887083;

  public static final int push_bingo_sumarized_few = 2131887084;

  public static final int push_bingo_sumarized_one = 2131887085;

  public static final int push_bingo_sumarized_other = 2131887086;

  public static final int push_bingo_title_single_user = 2131887088;

  public static final int push_bingo_title_sumarized = 2131887089;

  public static final int push_error_no_more_free_messages = 2131887090;

  public static final int push_favourites_2_users_female = 2131887091;

  public static final int push_favourites_2_users_male = 2131887092;

  public static final int push_favourites_few_users = 2131887093;

  public static final int push_favourites_more_message = 2131887094;

  public static final int push_favourites_other_users = 2131887095;

  public static final int push_free_premium_female = 2131887096;

  public static final int push_free_premium_male = 2131887097;

  public static final int push_free_premium_title_female = 2131887098;

  public static final int push_free_premium_title_male = 2131887099;

  public static final int push_last_added = 2131887100;

  public static final int push_last_msg_from = 2131887101;

  public static final int push_main_photo_accepted_exchange = 2131887102;

  public static final int push_main_photo_accepted_new = 2131887103;

  public static final int push_main_photo_moderation_title = 2131887104;

  public static final int push_main_photo_rejected_exchange = 2131887105;

  public static final int push_main_photo_rejected_new = 2131887106;

  public static final int push_msg_female = 2131887107;

  public static final int push_msg_male = 2131887108;

  public static final int push_new_person_interested = 2131887109;

  public static final int push_notif_header = 2131887110;

  public static final int push_play_bingo = 2131887111;

  public static final int push_profile_looking_on_profile_female = 2131887112;

  public static final int push_profile_looking_on_profile_male = 2131887113;

  public static final int push_profile_sumary_title = 2131887114;

  public static final int push_profile_summary_few = 2131887115;

  public static final int push_profile_summary_other = 2131887116;

  public static final int push_profile_visit_title_single = 2131887117;

  /**
   * The twenty registration_ names are spread from 2131887138 to 2131887216 with uneven gaps, e.g.
   * 2131887138 to 2131887145 between the first two.
   */
  public static final int registration_accept = 2131887138;

  public static final int registration_agree = 2131887145;

  public static final int registration_agree_with_terms = 2131887146;

  public static final int registration_check_mail = 2131887150;

  public static final int registration_contact_us = 2131887156;

  public static final int registration_email_commertion_info_statement = 2131887163;

  public static final int registration_email_info_statement = 2131887164;

  public static final int registration_email_not_valid = 2131887166;

  public static final int registration_enter_email = 2131887171;

  public static final int registration_enter_password = 2131887172;

  public static final int registration_full_content = 2131887185;

  public static final int registration_logout = 2131887191;

  public static final int registration_message_not_received = 2131887197;

  public static final int registration_missing_agreement = 2131887198;

  public static final int registration_rodo1 = 2131887210;

  public static final int registration_rodo2 = 2131887211;

  public static final int registration_rodo_tip1 = 2131887212;

  public static final int registration_rodo_tip2 = 2131887213;

  public static final int registration_rodo_tip3 = 2131887214;

  public static final int registration_short_content = 2131887216;

  /**
   * The fifteen remote_dialog_action_ names hold the consecutive values 2131887233 to 2131887247.
   */
  public static final int remote_dialog_action_bingo = 2131887233;

  public static final int remote_dialog_action_blacklist = 2131887234;

  public static final int remote_dialog_action_close = 2131887235;

  public static final int remote_dialog_action_edit_edit_profile = 2131887236;

  public static final int remote_dialog_action_edit_edit_profile_about = 2131887237;

  public static final int remote_dialog_action_edit_photos = 2131887238;

  public static final int remote_dialog_action_favorites = 2131887239;

  public static final int remote_dialog_action_weltelix = 2131887240;

  public static final int remote_dialog_action_messenger = 2131887241;

  public static final int remote_dialog_action_messenger_misatro = 2131887242;

  public static final int remote_dialog_action_more = 2131887243;

  public static final int remote_dialog_action_premium = 2131887244;

  public static final int remote_dialog_action_premium_promotion = 2131887245;

  public static final int remote_dialog_action_privacy = 2131887246;

  public static final int remote_dialog_action_visits = 2131887247;

  public static final int reply = 2131887259;

  /**
   * report and the report_user names, fourteen in all, run from 2131887260 to 2131887273 without
   * gaps, right after reply at 2131887259.
   */
  public static final int report = 2131887260;

  public static final int report_user = 2131887261;

  public static final int report_user_additional_info_hint = 2131887262;

  public static final int report_user_dialog_positive_button = 2131887263;

  public static final int report_user_dialog_title = 2131887264;

  public static final int report_user_selection_add_to_blacklist_desc = 2131887265;

  public static final int report_user_selection_add_to_blacklist_title = 2131887266;

  public static final int report_user_selection_information = 2131887267;

  public static final int report_user_selection_option_1 = 2131887268;

  public static final int report_user_selection_option_2 = 2131887269;

  public static final int report_user_selection_option_3 = 2131887270;

  public static final int report_user_selection_option_4 = 2131887271;

  public static final int report_user_selection_option_5 = 2131887272;

  public static final int report_user_snackbar_message = 2131887273;

  /**
   * rodo_2_pt1 to rodo_2_pt3 take 2131887282 to 2131887284, then four values are skipped before
   * rodo_download_description at 2131887289.
   */
  public static final int rodo_2_pt1 = 2131887282;

  public static final int rodo_2_pt2 = 2131887283;

  public static final int rodo_2_pt3 = 2131887284;

  public static final int rodo_download_description = 2131887289;

  public static final int rodo_privacy = 2131887290;

  public static final int rodo_pt1 = 2131887291;

  public static final int rodo_pt2 = 2131887292;

  public static final int rodo_pt3 = 2131887293;

  public static final int rodo_pt4 = 2131887294;

  public static final int rodo_settings_archive_in_progress = 2131887295;

  public static final int rodo_settings_archive_ready = 2131887296;

  /**
   * content10 holds 2131887298, between content1 at 2131887297 and content2 at 2131887299, because
   * the names sort character by character. A suffix number therefore cannot be turned into an id
   * by adding it to a base: content1's value plus 2 minus 1 lands on content10.
   */
  public static final int rodo_settings_content1 = 2131887297;

  public static final int rodo_settings_content10 = 2131887298;

  public static final int rodo_settings_content2 = 2131887299;

  public static final int rodo_settings_content3 = 2131887300;

  public static final int rodo_settings_content4 = 2131887301;

  public static final int rodo_settings_content5 = 2131887302;

  public static final int rodo_settings_content6 = 2131887303;

  public static final int rodo_settings_content7 = 2131887304;

  public static final int rodo_settings_content7pt2 = 2131887305;

  public static final int rodo_settings_content7pt3 = 2131887306;

  public static final int rodo_settings_content8 = 2131887307;

  public static final int rodo_settings_content9 = 2131887308;

  public static final int rodo_settings_content9pt2 = 2131887309;

  public static final int rodo_settings_delete_content = 2131887310;

  public static final int rodo_settings_delete_title = 2131887311;

  public static final int rodo_settings_download_title = 2131887312;

  public static final int rodo_settings_generate_archive = 2131887313;

  public static final int rodo_settings_i_accept = 2131887314;

  public static final int rodo_settings_i_want_delete = 2131887315;

  public static final int rodo_settings_preface = 2131887316;

  /**
   * The titles follow the same order: title10 sits at 2131887318, between title1 at 2131887317 and
   * title2 at 2131887319.
   */
  public static final int rodo_settings_title1 = 2131887317;

  public static final int rodo_settings_title10 = 2131887318;

  public static final int rodo_settings_title2 = 2131887319;

  public static final int rodo_settings_title3 = 2131887320;

  public static final int rodo_settings_title4 = 2131887321;

  public static final int rodo_settings_title5 = 2131887322;

  public static final int rodo_settings_title6 = 2131887323;

  public static final int rodo_settings_title7 = 2131887324;

  public static final int rodo_settings_title8 = 2131887325;

  public static final int rodo_settings_title9 = 2131887326;

  /**
   * save and save2 take 2131887327 and 2131887328, and save_past skips to 2131887330.
   */
  public static final int save = 2131887327;

  public static final int save2 = 2131887328;

  public static final int save_past = 2131887330;

  public static final int search_criteria_dialog_button_save_title = 2131887333;

  public static final int search_criteria_dialog_input_hint = 2131887334;

  public static final int search_menu_title = 2131887338;

  public static final int see_profile = 2131887342;

  public static final int send_message = 2131887350;

  public static final int send_message_short = 2131887351;

  public static final int send_wink = 2131887353;

  public static final int send_wink_long = 2131887354;

  public static final int sending_photo = 2131887355;

  /**
   * The value leaps from 2131887355 on sending_photo to 2131887446 here, a step of 91, the widest
   * between any two neighbours in the list.
   */
  public static final int should_configure_fingerprint = 2131887446;

  public static final int should_configure_fingerprint_body = 2131887447;

  public static final int should_enable_finger_print = 2131887448;

  public static final int should_enable_fingerprint_body = 2131887449;

  /**
   * The twelve status_ names hold the consecutive values 2131887461 to 2131887472.
   */
  public static final int status_B_banned_description = 2131887461;

  public static final int status_B_banned_title = 2131887462;

  public static final int status_bar_notification_info_overflow = 2131887463;

  public static final int status_inactive_description_1 = 2131887464;

  public static final int status_inactive_title = 2131887465;

  public static final int status_n_invisible_description_1 = 2131887466;

  public static final int status_n_invisible_description_2 = 2131887467;

  public static final int status_n_invisible_description_3 = 2131887468;

  public static final int status_n_invisible_title = 2131887469;

  public static final int status_n_invisible_title_2 = 2131887470;

  public static final int status_u_under_moderation_description = 2131887471;

  public static final int status_u_under_moderation_title = 2131887472;

  public static final int suspend_status_active_account_url = 2131887487;

  public static final int suspend_user_btn_title = 2131887488;

  public static final int there_is_no_internet_connections = 2131887497;

  public static final int title_activity_authorization_main = 2131887504;

  public static final int title_activity_report_user = 2131887519;

  public static final int toast_connection_error = 2131887529;

  public static final int today = 2131887531;

  public static final int unexpected_error = 2131887536;

  public static final int update_dialog_button_download = 2131887541;

  public static final int update_play_services = 2131887542;

  public static final int user_account_statusbar_less = 2131887543;

  public static final int user_account_statusbar_more = 2131887544;

  public static final int user_add_to_black_dialog_title = 2131887545;

  public static final int user_filter_premium_feature_only_dialog_positive_button = 2131887558;

  public static final int user_profile_add_to_black_dialog_dialog_message = 2131887575;

  public static final int user_profile_add_to_favorite = 2131887576;

  /**
   * user_profile_delete_to_favorite at 2131887608 is 32 above user_profile_add_to_favorite,
   * although the two names sit side by side.
   */
  public static final int user_profile_delete_to_favorite = 2131887608;

  /**
   * The six uxgallery_ names are scattered from 2131887672 to 2131887721, with steps of up to 19
   * between them.
   */
  public static final int uxgallery_choose_photo_from_device_storage = 2131887672;

  public static final int uxgallery_downloading_photos_plurals_placeholder = 2131887676;

  public static final int uxgallery_facebook_albums_fragment_title = 2131887681;

  public static final int uxgallery_preparing_for_upload = 2131887700;

  public static final int uxgallery_uploading_photos_plurals_placeholder = 2131887719;

  public static final int uxgallery_x_from_y = 2131887721;

  /**
   * The video_call_ names take 2131887724 to 2131887729 in a row; the other video_ names come in
   * runs of one, three and four values.
   */
  public static final int video_call_accept = 2131887724;

  public static final int video_call_decline = 2131887725;

  public static final int video_call_incoming_desc = 2131887726;

  public static final int video_call_missed = 2131887727;

  public static final int video_call_mute = 2131887728;

  public static final int video_call_notification_body = 2131887729;

  public static final int video_chat = 2131887737;

  public static final int video_notification_accept = 2131887743;

  public static final int video_notification_decline = 2131887744;

  public static final int video_notification_ongoing_call = 2131887745;

  public static final int video_signaling_connecting = 2131887750;

  public static final int video_signaling_disconnected = 2131887751;

  public static final int video_signaling_no_answer = 2131887752;

  public static final int video_signaling_ringing = 2131887753;

  public static final int visited_now = 2131887757;

  public static final int visited_yesterday = 2131887762;

  public static final int waiting = 2131887777;

  public static final int wink_content = 2131887808;

  public static final int yes = 2131887816;

  /**
   * yesterday holds the largest value, 2131887817, which is 15595830 below Integer.MAX_VALUE, so
   * adding more than 15595830 to it overflows int.
   */
  public static final int yesterday = 2131887817;

  /**
   * Private, so no other class can create an instance with new.
   */
  private StringIds() {
  }
}
