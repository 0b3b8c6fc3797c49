/*
 * Holds a fixed table of public int constants, one per named string entry, so other code can refer
 * to a string by a Java field instead of a bare number. The Javadoc above a field gives the entry
 * in Android's @string/name reference form. Every field is static final with a literal
 * initializer, so each is a compile-time constant and needs no setup or call order. The values are
 * not consecutive, and declaration order does not follow numeric order: about_terms (2131886113)
 * is declared before about_others (2131886111). Code should therefore look values up by field name
 * and never step through them or rely on their order.
 */
package app.resources.drawable2;

/**
 * Being final, the class cannot be subclassed, and it keeps no state beyond its constants, which
 * never change once loaded. Because each field is a constant variable, the Java compiler copies
 * its literal value into any class that reads it. If a value here changes, every class that uses
 * it must be recompiled, or it will keep the old number. New entries need a name and a value not
 * already used in this table, so that two names never resolve to the same string.
 */
public final class StringIds {
  /**
   * @string/I_dont_accept
   */
  public static final int I_dont_accept = 2131886080;

  /**
   * @string/I_understand
   */
  public static final int I_understand = 2131886081;

  /**
   * @string/abc_action_bar_home_description
   */
  public static final int abc_action_bar_home_description = 2131886082;

  /**
   * @string/abc_action_bar_up_description
   */
  public static final int abc_action_bar_up_description = 2131886083;

  /**
   * @string/abc_action_menu_overflow_description
   */
  public static final int abc_action_menu_overflow_description = 2131886084;

  /**
   * @string/abc_action_mode_done
   */
  public static final int abc_action_mode_done = 2131886085;

  /**
   * @string/abc_activity_chooser_view_see_all
   */
  public static final int abc_activity_chooser_view_see_all = 2131886086;

  /**
   * @string/abc_activitychooserview_choose_application
   */
  public static final int abc_activitychooserview_choose_application = 2131886087;

  /**
   * @string/abc_capital_off
   */
  public static final int abc_capital_off = 2131886088;

  /**
   * @string/abc_capital_on
   */
  public static final int abc_capital_on = 2131886089;

  /**
   * @string/abc_menu_alt_shortcut_label
   */
  public static final int abc_menu_alt_shortcut_label = 2131886090;

  /**
   * @string/abc_menu_ctrl_shortcut_label
   */
  public static final int abc_menu_ctrl_shortcut_label = 2131886091;

  /**
   * @string/abc_menu_delete_shortcut_label
   */
  public static final int abc_menu_delete_shortcut_label = 2131886092;

  /**
   * @string/abc_menu_enter_shortcut_label
   */
  public static final int abc_menu_enter_shortcut_label = 2131886093;

  /**
   * @string/abc_menu_function_shortcut_label
   */
  public static final int abc_menu_function_shortcut_label = 2131886094;

  /**
   * @string/abc_menu_meta_shortcut_label
   */
  public static final int abc_menu_meta_shortcut_label = 2131886095;

  /**
   * @string/abc_menu_shift_shortcut_label
   */
  public static final int abc_menu_shift_shortcut_label = 2131886096;

  /**
   * @string/abc_menu_space_shortcut_label
   */
  public static final int abc_menu_space_shortcut_label = 2131886097;

  /**
   * @string/abc_menu_sym_shortcut_label
   */
  public static final int abc_menu_sym_shortcut_label = 2131886098;

  /**
   * @string/abc_prepend_shortcut_label
   */
  public static final int abc_prepend_shortcut_label = 2131886099;

  /**
   * @string/abc_search_hint
   */
  public static final int abc_search_hint = 2131886100;

  /**
   * @string/abc_searchview_description_clear
   */
  public static final int abc_searchview_description_clear = 2131886101;

  /**
   * @string/abc_searchview_description_query
   */
  public static final int abc_searchview_description_query = 2131886102;

  /**
   * @string/abc_searchview_description_search
   */
  public static final int abc_searchview_description_search = 2131886103;

  /**
   * @string/abc_searchview_description_submit
   */
  public static final int abc_searchview_description_submit = 2131886104;

  /**
   * @string/abc_searchview_description_voice
   */
  public static final int abc_searchview_description_voice = 2131886105;

  /**
   * @string/abc_shareactionprovider_share_with
   */
  public static final int abc_shareactionprovider_share_with = 2131886106;

  /**
   * @string/abc_shareactionprovider_share_with_application
   */
  public static final int abc_shareactionprovider_share_with_application = 2131886107;

  /**
   * @string/abc_toolbar_collapse_description
   */
  public static final int abc_toolbar_collapse_description = 2131886108;

  /**
   * @string/about_about
   */
  public static final int about_about = 2131886109;

  /**
   * @string/about_terms
   */
  public static final int about_terms = 2131886113;

  /**
   * @string/about_version
   */
  public static final int about_version = 2131886114;

  /**
   * @string/about_others
   */
  public static final int about_others = 2131886111;

  /**
   * @string/about_rate
   */
  public static final int about_rate = 2131886112;

  /**
   * @string/accessibility_fingerprint_dialog_help_area
   */
  public static final int accessibility_fingerprint_dialog_help_area = 2131886116;

  /**
   * @string/account_header
   */
  public static final int account_header = 2131886121;

  /**
   * @string/account_was_deleted
   */
  public static final int account_was_deleted = 2131886131;

  /**
   * @string/action_add_to_blacklist
   */
  public static final int action_add_to_blacklist = 2131886132;

  /**
   * @string/action_remove_to_blacklist
   */
  public static final int action_remove_to_blacklist = 2131886133;

  /**
   * @string/add
   */
  public static final int add = 2131886135;

  /**
   * @string/androidx_startup
   */
  public static final int androidx_startup = 2131886166;

  /**
   * @string/app_name
   */
  public static final int app_name = 2131886172;

  /**
   * @string/appbar_scrolling_view_behavior
   */
  public static final int appbar_scrolling_view_behavior = 2131886173;

  /**
   * @string/asistent_more_faces
   */
  public static final int asistent_more_faces = 2131886174;

  /**
   * @string/asistent_no_face
   */
  public static final int asistent_no_face = 2131886175;

  /**
   * @string/asistent_open_eyes
   */
  public static final int asistent_open_eyes = 2131886176;

  /**
   * @string/asistent_perfect
   */
  public static final int asistent_perfect = 2131886177;

  /**
   * @string/asistent_smile
   */
  public static final int asistent_smile = 2131886178;

  /**
   * @string/asistent_smile_open_eyes
   */
  public static final int asistent_smile_open_eyes = 2131886179;

  /**
   * @string/assistant_dialog_desc
   */
  public static final int assistant_dialog_desc = 2131886181;

  /**
   * @string/assistant_dialog_title
   */
  public static final int assistant_dialog_title = 2131886182;

  /**
   * @string/be_premium_user
   */
  public static final int be_premium_user = 2131886185;

  /**
   * @string/become_premium_btn
   */
  public static final int become_premium_btn = 2131886186;

  /**
   * @string/bingo_add_main_photo_button
   */
  public static final int bingo_add_main_photo_button = 2131886189;

  /**
   * @string/bingo_add_photo_text
   */
  public static final int bingo_add_photo_text = 2131886190;

  /**
   * @string/bingo_add_photo_title
   */
  public static final int bingo_add_photo_title = 2131886191;

  /**
   * @string/bingo_limitted_view_description_part1
   */
  public static final int bingo_limitted_view_description_part1 = 2131886201;

  /**
   * @string/bingo_limitted_view_description_part2
   */
  public static final int bingo_limitted_view_description_part2 = 2131886202;

  /**
   * @string/bingo_limitted_view_description_part3
   */
  public static final int bingo_limitted_view_description_part3 = 2131886203;

  /**
   * @string/bingo_limitted_view_title
   */
  public static final int bingo_limitted_view_title = 2131886204;

  /**
   * @string/bingo_no_new_likes_description
   */
  public static final int bingo_no_new_likes_description = 2131886215;

  /**
   * @string/bingo_no_new_likes_title
   */
  public static final int bingo_no_new_likes_title = 2131886216;

  /**
   * @string/bingo_no_new_matches_title
   */
  public static final int bingo_no_new_matches_title = 2131886219;

  /**
   * @string/bingo_play
   */
  public static final int bingo_play = 2131886222;

  /**
   * @string/black_list
   */
  public static final int black_list = 2131886247;

  /**
   * @string/black_list_fragment_no_result_text
   */
  public static final int black_list_fragment_no_result_text = 2131886248;

  /**
   * @string/black_list_fragment_no_result_title
   */
  public static final int black_list_fragment_no_result_title = 2131886249;

  /**
   * @string/blacklist_action_select_and_remove
   */
  public static final int blacklist_action_select_and_remove = 2131886250;

  /**
   * @string/block
   */
  public static final int block = 2131886251;

  /**
   * @string/blocked_user_btn_contact
   */
  public static final int blocked_user_btn_contact = 2131886252;

  /**
   * @string/blocked_user_btn_edit_photos
   */
  public static final int blocked_user_btn_edit_photos = 2131886253;

  /**
   * @string/blocked_user_btn_edit_profile
   */
  public static final int blocked_user_btn_edit_profile = 2131886254;

  /**
   * @string/bottom_sheet_behavior
   */
  public static final int bottom_sheet_behavior = 2131886260;

  /**
   * @string/bottomsheet_action_expand_halfway
   */
  public static final int bottomsheet_action_expand_halfway = 2131886261;

  /**
   * @string/cancel
   */
  public static final int cancel = 2131886263;

  /**
   * @string/card_content_descriptor
   */
  public static final int card_content_descriptor = 2131886265;

  /**
   * @string/change_mail_activation_sent
   */
  public static final int change_mail_activation_sent = 2131886267;

  /**
   * @string/change_nick_desc
   */
  public static final int change_nick_desc = 2131886268;

  /**
   * @string/change_password
   */
  public static final int change_password = 2131886269;

  /**
   * @string/character_counter_content_description
   */
  public static final int character_counter_content_description = 2131886271;

  /**
   * @string/character_counter_overflowed_content_description
   */
  public static final int character_counter_overflowed_content_description = 2131886272;

  /**
   * @string/character_counter_pattern
   */
  public static final int character_counter_pattern = 2131886273;

  /**
   * @string/children_have
   */
  public static final int children_have = 2131886293;

  /**
   * @string/children_havent
   */
  public static final int children_havent = 2131886294;

  /**
   * @string/chip_text
   */
  public static final int chip_text = 2131886295;

  /**
   * @string/choose
   */
  public static final int choose = 2131886310;

  /**
   * @string/clear_text_end_icon_content_description
   */
  public static final int clear_text_end_icon_content_description = 2131886327;

  /**
   * @string/common_google_play_services_enable_button
   */
  public static final int common_google_play_services_enable_button = 2131886329;

  /**
   * @string/common_google_play_services_enable_text
   */
  public static final int common_google_play_services_enable_text = 2131886330;

  /**
   * @string/common_google_play_services_enable_title
   */
  public static final int common_google_play_services_enable_title = 2131886331;

  /**
   * @string/common_google_play_services_install_button
   */
  public static final int common_google_play_services_install_button = 2131886332;

  /**
   * @string/common_google_play_services_install_text
   */
  public static final int common_google_play_services_install_text = 2131886333;

  /**
   * @string/common_google_play_services_install_title
   */
  public static final int common_google_play_services_install_title = 2131886334;

  /**
   * @string/common_google_play_services_notification_channel_name
   */
  public static final int common_google_play_services_notification_channel_name = 2131886335;

  /**
   * @string/common_google_play_services_notification_ticker
   */
  public static final int common_google_play_services_notification_ticker = 2131886336;

  /**
   * @string/common_google_play_services_unknown_issue
   */
  public static final int common_google_play_services_unknown_issue = 2131886337;

  /**
   * @string/common_google_play_services_unsupported_text
   */
  public static final int common_google_play_services_unsupported_text = 2131886338;

  /**
   * @string/common_google_play_services_update_button
   */
  public static final int common_google_play_services_update_button = 2131886339;

  /**
   * @string/common_google_play_services_update_text
   */
  public static final int common_google_play_services_update_text = 2131886340;

  /**
   * @string/common_google_play_services_update_title
   */
  public static final int common_google_play_services_update_title = 2131886341;

  /**
   * @string/common_google_play_services_updating_text
   */
  public static final int common_google_play_services_updating_text = 2131886342;

  /**
   * @string/common_google_play_services_wear_update_text
   */
  public static final int common_google_play_services_wear_update_text = 2131886343;

  /**
   * @string/common_open_on_phone
   */
  public static final int common_open_on_phone = 2131886345;

  /**
   * @string/common_signin_button_text
   */
  public static final int common_signin_button_text = 2131886346;

  /**
   * @string/common_signin_button_text_long
   */
  public static final int common_signin_button_text_long = 2131886347;

  /**
   * @string/complete_profile
   */
  public static final int complete_profile = 2131886349;

  /**
   * @string/confirm_device_credential_password
   */
  public static final int confirm_device_credential_password = 2131886357;

  /**
   * @string/connect_with_facebook
   */
  public static final int connect_with_facebook = 2131886359;

  /**
   * @string/constrained_profile
   */
  public static final int constrained_profile = 2131886360;

  /**
   * @string/contact_email_text
   */
  public static final int contact_email_text = 2131886361;

  /**
   * @string/contact_email_title
   */
  public static final int contact_email_title = 2131886362;

  /**
   * @string/contact_mail_preset
   */
  public static final int contact_mail_preset = 2131886363;

  /**
   * @string/contact_phone_text
   */
  public static final int contact_phone_text = 2131886364;

  /**
   * @string/contact_phone_title
   */
  public static final int contact_phone_title = 2131886365;

  /**
   * @string/contact_reason_text_1
   */
  public static final int contact_reason_text_1 = 2131886366;

  /**
   * @string/contact_reason_text_2
   */
  public static final int contact_reason_text_2 = 2131886367;

  /**
   * @string/contact_reason_text_3
   */
  public static final int contact_reason_text_3 = 2131886368;

  /**
   * @string/contact_reason_text_4
   */
  public static final int contact_reason_text_4 = 2131886369;

  /**
   * @string/contact_reason_title
   */
  public static final int contact_reason_title = 2131886370;

  /**
   * @string/continue_login
   */
  public static final int continue_login = 2131886371;

  /**
   * @string/conversation_1_hour_ago
   */
  public static final int conversation_1_hour_ago = 2131886374;

  /**
   * @string/conversation_1_min_ago
   */
  public static final int conversation_1_min_ago = 2131886375;

  /**
   * @string/conversation_before_2to5_min
   */
  public static final int conversation_before_2to5_min = 2131886376;

  /**
   * @string/conversation_before_x_min
   */
  public static final int conversation_before_x_min = 2131886377;

  /**
   * @string/conversation_deblacklisting_successful
   */
  public static final int conversation_deblacklisting_successful = 2131886381;

  /**
   * @string/conversation_defavoriting_successful
   */
  public static final int conversation_defavoriting_successful = 2131886383;

  /**
   * @string/conversation_now
   */
  public static final int conversation_now = 2131886420;

  /**
   * @string/conversation_photo_required_button
   */
  public static final int conversation_photo_required_button = 2131886421;

  /**
   * @string/conversation_yesterday
   */
  public static final int conversation_yesterday = 2131886430;

  /**
   * @string/criteria_error_empty
   */
  public static final int criteria_error_empty = 2131886433;

  /**
   * @string/criteria_saved_toast_message
   */
  public static final int criteria_saved_toast_message = 2131886434;

  /**
   * @string/criteria_success_toast_message
   */
  public static final int criteria_success_toast_message = 2131886435;

  /**
   * @string/current_email
   */
  public static final int current_email = 2131886444;

  /**
   * @string/default_error_msg
   */
  public static final int default_error_msg = 2131886449;

  /**
   * @string/define_emoji
   */
  public static final int define_emoji = 2131886451;

  /**
   * @string/delete
   */
  public static final int delete = 2131886452;

  /**
   * @string/delete_account
   */
  public static final int delete_account = 2131886453;

  /**
   * @string/delete_accout_2
   */
  public static final int delete_accout_2 = 2131886454;

  /**
   * @string/delete_selected
   */
  public static final int delete_selected = 2131886458;

  /**
   * @string/delete_whole_conversation
   */
  public static final int delete_whole_conversation = 2131886460;

  /**
   * @string/deleted_user
   */
  public static final int deleted_user = 2131886462;

  /**
   * @string/download_part
   */
  public static final int download_part = 2131886478;

  /**
   * @string/edit_photo_toolbar_title
   */
  public static final int edit_photo_toolbar_title = 2131886479;

  /**
   * @string/ef_camera
   */
  public static final int ef_camera = 2131886530;

  /**
   * @string/ef_done
   */
  public static final int ef_done = 2131886531;

  /**
   * @string/ef_error_create_image_file
   */
  public static final int ef_error_create_image_file = 2131886532;

  /**
   * @string/ef_error_no_camera
   */
  public static final int ef_error_no_camera = 2131886533;

  /**
   * @string/ef_error_null_cursor
   */
  public static final int ef_error_null_cursor = 2131886534;

  /**
   * @string/ef_gif
   */
  public static final int ef_gif = 2131886535;

  /**
   * @string/ef_ltitle_permission_denied
   */
  public static final int ef_ltitle_permission_denied = 2131886536;

  /**
   * @string/ef_msg_empty_images
   */
  public static final int ef_msg_empty_images = 2131886537;

  /**
   * @string/ef_msg_limit_images
   */
  public static final int ef_msg_limit_images = 2131886538;

  /**
   * @string/ef_msg_no_camera_permission
   */
  public static final int ef_msg_no_camera_permission = 2131886539;

  /**
   * @string/ef_msg_no_write_external_permission
   */
  public static final int ef_msg_no_write_external_permission = 2131886540;

  /**
   * @string/ef_ok
   */
  public static final int ef_ok = 2131886541;

  /**
   * @string/ef_permission_write_external_rationale
   */
  public static final int ef_permission_write_external_rationale = 2131886542;

  /**
   * @string/ef_selected
   */
  public static final int ef_selected = 2131886543;

  /**
   * @string/ef_selected_with_limit
   */
  public static final int ef_selected_with_limit = 2131886544;

  /**
   * @string/ef_title_folder
   */
  public static final int ef_title_folder = 2131886545;

  /**
   * @string/ef_title_select_image
   */
  public static final int ef_title_select_image = 2131886546;

  /**
   * @string/email
   */
  public static final int email = 2131886547;

  /**
   * @string/emoji_backspace
   */
  public static final int emoji_backspace = 2131886548;

  /**
   * @string/emoji_category_recent
   */
  public static final int emoji_category_recent = 2131886549;

  /**
   * @string/emoji_twitter_category_activities
   */
  public static final int emoji_twitter_category_activities = 2131886550;

  /**
   * @string/emoji_twitter_category_animalsandnature
   */
  public static final int emoji_twitter_category_animalsandnature = 2131886551;

  /**
   * @string/emoji_twitter_category_flags
   */
  public static final int emoji_twitter_category_flags = 2131886552;

  /**
   * @string/emoji_twitter_category_foodanddrink
   */
  public static final int emoji_twitter_category_foodanddrink = 2131886553;

  /**
   * @string/emoji_twitter_category_objects
   */
  public static final int emoji_twitter_category_objects = 2131886554;

  /**
   * @string/emoji_twitter_category_smileysandpeople
   */
  public static final int emoji_twitter_category_smileysandpeople = 2131886555;

  /**
   * @string/emoji_twitter_category_symbols
   */
  public static final int emoji_twitter_category_symbols = 2131886556;

  /**
   * @string/emoji_twitter_category_travelandplaces
   */
  public static final int emoji_twitter_category_travelandplaces = 2131886557;

  /**
   * @string/empty
   */
  public static final int empty = 2131886558;

  /**
   * @string/enable_fingerprint
   */
  public static final int enable_fingerprint = 2131886559;

  /**
   * @string/enter_password
   */
  public static final int enter_password = 2131886560;

  /**
   * @string/error_failed_to_send_wink
   */
  public static final int error_failed_to_send_wink = 2131886563;

  /**
   * @string/error_general
   */
  public static final int error_general = 2131886564;

  /**
   * @string/error_icon_content_description
   */
  public static final int error_icon_content_description = 2131886565;

  /**
   * @string/error_sent_wink
   */
  public static final int error_sent_wink = 2131886570;

  /**
   * @string/error_while_logout
   */
  public static final int error_while_logout = 2131886571;

  /**
   * @string/exposed_dropdown_menu_content_description
   */
  public static final int exposed_dropdown_menu_content_description = 2131886580;

  /**
   * @string/fab_transformation_scrim_behavior
   */
  public static final int fab_transformation_scrim_behavior = 2131886582;

  /**
   * @string/fab_transformation_sheet_behavior
   */
  public static final int fab_transformation_sheet_behavior = 2131886583;

  /**
   * @string/facebook
   */
  public static final int facebook = 2131886584;

  /**
   * @string/facebook_connection_mail_doesnt_match_dialog_title
   */
  public static final int facebook_connection_mail_doesnt_match_dialog_title = 2131886586;

  /**
   * @string/facebook_connection_status_tv
   */
  public static final int facebook_connection_status_tv = 2131886587;

  /**
   * @string/facebook_disconnect_btn
   */
  public static final int facebook_disconnect_btn = 2131886588;

  /**
   * @string/facebook_disconnect_dialog_description
   */
  public static final int facebook_disconnect_dialog_description = 2131886589;

  /**
   * @string/facebook_disconnect_dialog_title
   */
  public static final int facebook_disconnect_dialog_title = 2131886590;

  /**
   * @string/facebook_disconnection_status_tv
   */
  public static final int facebook_disconnection_status_tv = 2131886591;

  /**
   * @string/facebook_firstName_lastName
   */
  public static final int facebook_firstName_lastName = 2131886592;

  /**
   * @string/favorite_fragment_no_result_text
   */
  public static final int favorite_fragment_no_result_text = 2131886593;

  /**
   * @string/favorite_fragment_no_result_title
   */
  public static final int favorite_fragment_no_result_title = 2131886594;

  /**
   * @string/favorite_tabs_favorite
   */
  public static final int favorite_tabs_favorite = 2131886595;

  /**
   * @string/favorite_tabs_user_favorite
   */
  public static final int favorite_tabs_user_favorite = 2131886598;

  /**
   * @string/fcm_fallback_notification_channel_label
   */
  public static final int fcm_fallback_notification_channel_label = 2131886605;

  /**
   * @string/fill
   */
  public static final int fill = 2131886606;

  /**
   * @string/fingerprint
   */
  public static final int fingerprint = 2131886614;

  /**
   * @string/fingerprint_dialog_touch_sensor
   */
  public static final int fingerprint_dialog_touch_sensor = 2131886615;

  /**
   * @string/fingerprint_do_action
   */
  public static final int fingerprint_do_action = 2131886616;

  /**
   * @string/fingerprint_error_hw_not_available
   */
  public static final int fingerprint_error_hw_not_available = 2131886617;

  /**
   * @string/fingerprint_error_hw_not_present
   */
  public static final int fingerprint_error_hw_not_present = 2131886618;

  /**
   * @string/fingerprint_error_lockout
   */
  public static final int fingerprint_error_lockout = 2131886619;

  /**
   * @string/fingerprint_error_no_fingerprints
   */
  public static final int fingerprint_error_no_fingerprints = 2131886620;

  /**
   * @string/fingerprint_error_user_canceled
   */
  public static final int fingerprint_error_user_canceled = 2131886621;

  /**
   * @string/fingerprint_not_recognized
   */
  public static final int fingerprint_not_recognized = 2131886622;

  /**
   * @string/forgotten_email_resent
   */
  public static final int forgotten_email_resent = 2131886624;

  /**
   * @string/forgotten_email_resent_body
   */
  public static final int forgotten_email_resent_body = 2131886625;

  /**
   * @string/forgotten_mail_1
   */
  public static final int forgotten_mail_1 = 2131886626;

  /**
   * @string/forgotten_mail_2
   */
  public static final int forgotten_mail_2 = 2131886627;

  /**
   * @string/forgotten_mail_3
   */
  public static final int forgotten_mail_3 = 2131886628;

  /**
   * @string/forgotten_mail_n_title
   */
  public static final int forgotten_mail_n_title = 2131886629;

  /**
   * @string/forgotten_pass_check_title
   */
  public static final int forgotten_pass_check_title = 2131886630;

  /**
   * @string/forgotten_pass_email_sent
   */
  public static final int forgotten_pass_email_sent = 2131886631;

  /**
   * @string/forgotten_pass_get_pass
   */
  public static final int forgotten_pass_get_pass = 2131886632;

  /**
   * @string/forgotten_pass_return
   */
  public static final int forgotten_pass_return = 2131886633;

  /**
   * @string/forgotten_pass_user_doesnt_exit
   */
  public static final int forgotten_pass_user_doesnt_exit = 2131886634;

  /**
   * @string/forgotten_password
   */
  public static final int forgotten_password = 2131886635;

  /**
   * @string/forgotten_password_expired
   */
  public static final int forgotten_password_expired = 2131886636;

  /**
   * @string/forgotten_password_expired_title
   */
  public static final int forgotten_password_expired_title = 2131886637;

  /**
   * @string/forgotten_password_hint
   */
  public static final int forgotten_password_hint = 2131886638;

  /**
   * @string/forgottern_pass_username_email
   */
  public static final int forgottern_pass_username_email = 2131886639;

  /**
   * @string/gcm_fallback_notification_channel_label
   */
  public static final int gcm_fallback_notification_channel_label = 2131886647;

  /**
   * @string/generic_error_user_canceled
   */
  public static final int generic_error_user_canceled = 2131886648;

  /**
   * @string/give_email_permission
   */
  public static final int give_email_permission = 2131886658;

  /**
   * @string/good_job_password
   */
  public static final int good_job_password = 2131886659;

  /**
   * @string/hide_bottom_view_on_scroll_behavior
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131886670;

  /**
   * @string/hide_passowrds
   */
  public static final int hide_passowrds = 2131886672;

  /**
   * @string/i_delete_account
   */
  public static final int i_delete_account = 2131886691;

  /**
   * @string/icon_content_description
   */
  public static final int icon_content_description = 2131886696;

  /**
   * @string/if_you_really_want_to_delete_account
   */
  public static final int if_you_really_want_to_delete_account = 2131886697;

  /**
   * @string/incorrect_password
   */
  public static final int incorrect_password = 2131886699;

  /**
   * @string/item_view_role_description
   */
  public static final int item_view_role_description = 2131886711;

  /**
   * @string/library_emoji_author
   */
  public static final int library_emoji_author = 2131886715;

  /**
   * @string/library_emoji_isOpenSource
   */
  public static final int library_emoji_isOpenSource = 2131886716;

  /**
   * @string/library_emoji_libraryDescription
   */
  public static final int library_emoji_libraryDescription = 2131886717;

  /**
   * @string/library_emoji_libraryName
   */
  public static final int library_emoji_libraryName = 2131886718;

  /**
   * @string/library_emoji_libraryVersion
   */
  public static final int library_emoji_libraryVersion = 2131886719;

  /**
   * @string/library_emoji_libraryWebsite
   */
  public static final int library_emoji_libraryWebsite = 2131886720;

  /**
   * @string/library_emoji_licenseId
   */
  public static final int library_emoji_licenseId = 2131886721;

  /**
   * @string/library_emoji_owner
   */
  public static final int library_emoji_owner = 2131886722;

  /**
   * @string/library_emoji_repositoryLink
   */
  public static final int library_emoji_repositoryLink = 2131886723;

  /**
   * @string/library_emoji_year
   */
  public static final int library_emoji_year = 2131886724;

  /**
   * @string/locked_profile_desc
   */
  public static final int locked_profile_desc = 2131886729;

  /**
   * @string/logout
   */
  public static final int logout = 2131886739;

  /**
   * @string/logout_dialog_message
   */
  public static final int logout_dialog_message = 2131886740;

  /**
   * @string/logout_positive_btn
   */
  public static final int logout_positive_btn = 2131886741;

  /**
   * @string/looking_for_men
   */
  public static final int looking_for_men = 2131886742;

  /**
   * @string/looking_for_men_plural
   */
  public static final int looking_for_men_plural = 2131886743;

  /**
   * @string/looking_for_women
   */
  public static final int looking_for_women = 2131886744;

  /**
   * @string/looking_for_women_plural
   */
  public static final int looking_for_women_plural = 2131886746;

  /**
   * @string/material_clock_display_divider
   */
  public static final int material_clock_display_divider = 2131886758;

  /**
   * @string/material_clock_toggle_content_description
   */
  public static final int material_clock_toggle_content_description = 2131886759;

  /**
   * @string/material_hour_selection
   */
  public static final int material_hour_selection = 2131886760;

  /**
   * @string/material_hour_suffix
   */
  public static final int material_hour_suffix = 2131886761;

  /**
   * @string/material_minute_selection
   */
  public static final int material_minute_selection = 2131886762;

  /**
   * @string/material_minute_suffix
   */
  public static final int material_minute_suffix = 2131886763;

  /**
   * @string/material_motion_easing_accelerated
   */
  public static final int material_motion_easing_accelerated = 2131886764;

  /**
   * @string/material_motion_easing_decelerated
   */
  public static final int material_motion_easing_decelerated = 2131886765;

  /**
   * @string/material_motion_easing_emphasized
   */
  public static final int material_motion_easing_emphasized = 2131886766;

  /**
   * @string/material_motion_easing_linear
   */
  public static final int material_motion_easing_linear = 2131886767;

  /**
   * @string/material_motion_easing_standard
   */
  public static final int material_motion_easing_standard = 2131886768;

  /**
   * @string/material_slider_range_end
   */
  public static final int material_slider_range_end = 2131886769;

  /**
   * @string/material_slider_range_start
   */
  public static final int material_slider_range_start = 2131886770;

  /**
   * @string/material_timepicker_am
   */
  public static final int material_timepicker_am = 2131886771;

  /**
   * @string/material_timepicker_clock_mode_description
   */
  public static final int material_timepicker_clock_mode_description = 2131886772;

  /**
   * @string/material_timepicker_hour
   */
  public static final int material_timepicker_hour = 2131886773;

  /**
   * @string/material_timepicker_minute
   */
  public static final int material_timepicker_minute = 2131886774;

  /**
   * @string/material_timepicker_pm
   */
  public static final int material_timepicker_pm = 2131886775;

  /**
   * @string/material_timepicker_select_time
   */
  public static final int material_timepicker_select_time = 2131886776;

  /**
   * @string/material_timepicker_text_input_mode_description
   */
  public static final int material_timepicker_text_input_mode_description = 2131886777;

  /**
   * @string/meet_their_title
   */
  public static final int meet_their_title = 2131886823;

  /**
   * @string/merge_accounts_info
   */
  public static final int merge_accounts_info = 2131886830;

  /**
   * @string/modal_content_descriptor
   */
  public static final int modal_content_descriptor = 2131886844;

  /**
   * @string/modal_inner_content_descriptor
   */
  public static final int modal_inner_content_descriptor = 2131886845;

  /**
   * @string/mtrl_badge_numberless_content_description
   */
  public static final int mtrl_badge_numberless_content_description = 2131886851;

  /**
   * @string/mtrl_chip_close_icon_content_description
   */
  public static final int mtrl_chip_close_icon_content_description = 2131886852;

  /**
   * @string/mtrl_exceed_max_badge_number_content_description
   */
  public static final int mtrl_exceed_max_badge_number_content_description = 2131886853;

  /**
   * @string/mtrl_exceed_max_badge_number_suffix
   */
  public static final int mtrl_exceed_max_badge_number_suffix = 2131886854;

  /**
   * @string/mtrl_picker_a11y_next_month
   */
  public static final int mtrl_picker_a11y_next_month = 2131886855;

  /**
   * @string/mtrl_picker_a11y_prev_month
   */
  public static final int mtrl_picker_a11y_prev_month = 2131886856;

  /**
   * @string/mtrl_picker_announce_current_selection
   */
  public static final int mtrl_picker_announce_current_selection = 2131886857;

  /**
   * @string/mtrl_picker_cancel
   */
  public static final int mtrl_picker_cancel = 2131886858;

  /**
   * @string/mtrl_picker_confirm
   */
  public static final int mtrl_picker_confirm = 2131886859;

  /**
   * @string/mtrl_picker_date_header_selected
   */
  public static final int mtrl_picker_date_header_selected = 2131886860;

  /**
   * @string/mtrl_picker_date_header_title
   */
  public static final int mtrl_picker_date_header_title = 2131886861;

  /**
   * @string/mtrl_picker_date_header_unselected
   */
  public static final int mtrl_picker_date_header_unselected = 2131886862;

  /**
   * @string/mtrl_picker_day_of_week_column_header
   */
  public static final int mtrl_picker_day_of_week_column_header = 2131886863;

  /**
   * @string/mtrl_picker_invalid_format
   */
  public static final int mtrl_picker_invalid_format = 2131886864;

  /**
   * @string/mtrl_picker_invalid_format_example
   */
  public static final int mtrl_picker_invalid_format_example = 2131886865;

  /**
   * @string/mtrl_picker_invalid_format_use
   */
  public static final int mtrl_picker_invalid_format_use = 2131886866;

  /**
   * @string/mtrl_picker_invalid_range
   */
  public static final int mtrl_picker_invalid_range = 2131886867;

  /**
   * @string/mtrl_picker_navigate_to_year_description
   */
  public static final int mtrl_picker_navigate_to_year_description = 2131886868;

  /**
   * @string/mtrl_picker_out_of_range
   */
  public static final int mtrl_picker_out_of_range = 2131886869;

  /**
   * @string/mtrl_picker_range_header_only_end_selected
   */
  public static final int mtrl_picker_range_header_only_end_selected = 2131886870;

  /**
   * @string/mtrl_picker_range_header_only_start_selected
   */
  public static final int mtrl_picker_range_header_only_start_selected = 2131886871;

  /**
   * @string/mtrl_picker_range_header_selected
   */
  public static final int mtrl_picker_range_header_selected = 2131886872;

  /**
   * @string/mtrl_picker_range_header_title
   */
  public static final int mtrl_picker_range_header_title = 2131886873;

  /**
   * @string/mtrl_picker_range_header_unselected
   */
  public static final int mtrl_picker_range_header_unselected = 2131886874;

  /**
   * @string/mtrl_picker_save
   */
  public static final int mtrl_picker_save = 2131886875;

  /**
   * @string/mtrl_picker_text_input_date_hint
   */
  public static final int mtrl_picker_text_input_date_hint = 2131886876;

  /**
   * @string/mtrl_picker_text_input_date_range_end_hint
   */
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886877;

  /**
   * @string/mtrl_picker_text_input_date_range_start_hint
   */
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886878;

  /**
   * @string/mtrl_picker_text_input_day_abbr
   */
  public static final int mtrl_picker_text_input_day_abbr = 2131886879;

  /**
   * @string/mtrl_picker_text_input_month_abbr
   */
  public static final int mtrl_picker_text_input_month_abbr = 2131886880;

  /**
   * @string/mtrl_picker_text_input_year_abbr
   */
  public static final int mtrl_picker_text_input_year_abbr = 2131886881;

  /**
   * @string/mtrl_picker_toggle_to_calendar_input_mode
   */
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886882;

  /**
   * @string/mtrl_picker_toggle_to_day_selection
   */
  public static final int mtrl_picker_toggle_to_day_selection = 2131886883;

  /**
   * @string/mtrl_picker_toggle_to_text_input_mode
   */
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886884;

  /**
   * @string/mtrl_picker_toggle_to_year_selection
   */
  public static final int mtrl_picker_toggle_to_year_selection = 2131886885;

  /**
   * @string/my_rights_title
   */
  public static final int my_rights_title = 2131886886;

  /**
   * @string/navigation_menu_about_app
   */
  public static final int navigation_menu_about_app = 2131886887;

  /**
   * @string/navigation_menu_contact
   */
  public static final int navigation_menu_contact = 2131886888;

  /**
   * @string/navigation_menu_favorite_male_version
   */
  public static final int navigation_menu_favorite_male_version = 2131886890;

  /**
   * @string/navigation_menu_favorites
   */
  public static final int navigation_menu_favorites = 2131886891;

  /**
   * @string/navigation_menu_hot_or_not
   */
  public static final int navigation_menu_hot_or_not = 2131886892;

  /**
   * @string/navigation_menu_meet_their_female_version
   */
  public static final int navigation_menu_meet_their_female_version = 2131886893;

  /**
   * @string/navigation_menu_meet_their_male_version
   */
  public static final int navigation_menu_meet_their_male_version = 2131886894;

  /**
   * @string/navigation_menu_messages
   */
  public static final int navigation_menu_messages = 2131886895;

  /**
   * @string/navigation_menu_settings
   */
  public static final int navigation_menu_settings = 2131886897;

  /**
   * @string/navigation_menu_survey
   */
  public static final int navigation_menu_survey = 2131886898;

  /**
   * @string/navigation_menu_visits
   */
  public static final int navigation_menu_visits = 2131886899;

  /**
   * @string/navigation_screen_exit_toast
   */
  public static final int navigation_screen_exit_toast = 2131886900;

  /**
   * @string/negative_button
   */
  public static final int negative_button = 2131886901;

  /**
   * @string/new_nick
   */
  public static final int new_nick = 2131886902;

  /**
   * @string/new_password_error_tv
   */
  public static final int new_password_error_tv = 2131886903;

  /**
   * @string/new_password_hint
   */
  public static final int new_password_hint = 2131886904;

  /**
   * @string/new_passwords_differ_error_tv
   */
  public static final int new_passwords_differ_error_tv = 2131886906;

  /**
   * @string/new_user
   */
  public static final int new_user = 2131886908;

  /**
   * @string/new_user1
   */
  public static final int new_user1 = 2131886909;

  /**
   * @string/no
   */
  public static final int no = 2131886911;

  /**
   * @string/no_facebook_connection_info_message
   */
  public static final int no_facebook_connection_info_message = 2131886914;

  /**
   * @string/no_main_photo_userlist_button
   */
  public static final int no_main_photo_userlist_button = 2131886916;

  /**
   * @string/no_main_photo_userlist_description
   */
  public static final int no_main_photo_userlist_description = 2131886917;

  /**
   * @string/no_main_photo_userlist_title
   */
  public static final int no_main_photo_userlist_title = 2131886918;

  /**
   * @string/no_result_data_description
   */
  public static final int no_result_data_description = 2131886926;

  /**
   * @string/no_result_data_title
   */
  public static final int no_result_data_title = 2131886927;

  /**
   * @string/not_less_than
   */
  public static final int not_less_than = 2131886930;

  /**
   * @string/not_more_than
   */
  public static final int not_more_than = 2131886931;

  /**
   * @string/nothing_to_remove_action_description
   */
  public static final int nothing_to_remove_action_description = 2131886935;

  /**
   * @string/notification_visit_new_body_np
   */
  public static final int notification_visit_new_body_np = 2131886944;

  /**
   * @string/notification_visit_new_title_np
   */
  public static final int notification_visit_new_title_np = 2131886945;

  /**
   * @string/notifications_header
   */
  public static final int notifications_header = 2131886948;

  /**
   * @string/numberOfAddedFew
   */
  public static final int numberOfAddedFew = 2131886949;

  /**
   * @string/numberOfAddedOne
   */
  public static final int numberOfAddedOne = 2131886950;

  /**
   * @string/numberOfAddedOther
   */
  public static final int numberOfAddedOther = 2131886951;

  /**
   * @string/numberOfMessagesFew
   */
  public static final int numberOfMessagesFew = 2131886952;

  /**
   * @string/numberOfMessagesOne
   */
  public static final int numberOfMessagesOne = 2131886953;

  /**
   * @string/numberOfMessagesOther
   */
  public static final int numberOfMessagesOther = 2131886954;

  /**
   * @string/ok
   */
  public static final int ok = 2131886955;

  /**
   * @string/ok_got_it
   */
  public static final int ok_got_it = 2131886956;

  /**
   * @string/old_password_empty_error
   */
  public static final int old_password_empty_error = 2131886958;

  /**
   * @string/old_password_hint
   */
  public static final int old_password_hint = 2131886959;

  /**
   * @string/onboarding_userlist_description
   */
  public static final int onboarding_userlist_description = 2131886960;

  /**
   * @string/onboarding_userlist_title
   */
  public static final int onboarding_userlist_title = 2131886961;

  /**
   * @string/one_capital_letter
   */
  public static final int one_capital_letter = 2131886962;

  /**
   * @string/one_number
   */
  public static final int one_number = 2131886963;

  /**
   * @string/one_small_letter
   */
  public static final int one_small_letter = 2131886965;

  /**
   * @string/one_special_character
   */
  public static final int one_special_character = 2131886966;

  /**
   * @string/only_new_users
   */
  public static final int only_new_users = 2131886967;

  /**
   * @string/only_with_photo
   */
  public static final int only_with_photo = 2131886971;

  /**
   * @string/open_mail
   */
  public static final int open_mail = 2131886972;

  /**
   * @string/original_photo
   */
  public static final int original_photo = 2131886974;

  /**
   * @string/password_changed_successfully_message
   */
  public static final int password_changed_successfully_message = 2131886975;

  /**
   * @string/password_error_min_6_char
   */
  public static final int password_error_min_6_char = 2131886976;

  /**
   * @string/password_has_to_be_different
   */
  public static final int password_has_to_be_different = 2131886977;

  /**
   * @string/password_must_meet_criteria
   */
  public static final int password_must_meet_criteria = 2131886978;

  /**
   * @string/password_toggle_content_description
   */
  public static final int password_toggle_content_description = 2131886981;

  /**
   * @string/path_password_eye
   */
  public static final int path_password_eye = 2131886982;

  /**
   * @string/path_password_eye_mask_strike_through
   */
  public static final int path_password_eye_mask_strike_through = 2131886983;

  /**
   * @string/path_password_eye_mask_visible
   */
  public static final int path_password_eye_mask_visible = 2131886984;

  /**
   * @string/path_password_strike_through
   */
  public static final int path_password_strike_through = 2131886985;

  /**
   * @string/payment_packet_available
   */
  public static final int payment_packet_available = 2131886987;

  /**
   * @string/payment_received_dialog_fragment_title
   */
  public static final int payment_received_dialog_fragment_title = 2131886990;

  /**
   * @string/permanent_ban_dialog_message
   */
  public static final int permanent_ban_dialog_message = 2131886998;

  /**
   * @string/permanent_ban_dialog_title
   */
  public static final int permanent_ban_dialog_title = 2131886999;

  /**
   * @string/photo_count_few
   */
  public static final int photo_count_few = 2131887012;

  /**
   * @string/photo_count_one
   */
  public static final int photo_count_one = 2131887013;

  /**
   * @string/photo_count_other
   */
  public static final int photo_count_other = 2131887014;

  /**
   * @string/photo_count_zero
   */
  public static final int photo_count_zero = 2131887015;

  /**
   * @string/photo_in_the_gallery
   */
  public static final int photo_in_the_gallery = 2131887016;

  /**
   * @string/positive_button
   */
  public static final int positive_button = 2131887034;

  /**
   * @string/premium_button
   */
  public static final int premium_button = 2131887036;

  /**
   * @string/privacy_error_view_message
   */
  public static final int privacy_error_view_message = 2131887052;

  /**
   * @string/privacy_error_view_retry
   */
  public static final int privacy_error_view_retry = 2131887053;

  /**
   * @string/privacy_header
   */
  public static final int privacy_header = 2131887054;

  /**
   * @string/privacy_restart_app_message
   */
  public static final int privacy_restart_app_message = 2131887055;

  /**
   * @string/privacy_restart_app_ok
   */
  public static final int privacy_restart_app_ok = 2131887056;

  /**
   * @string/push
   */
  public static final int push = 2131887070;

  /**
   * @string/push_add_Photo_title_8d_np
   */
  public static final int push_add_Photo_title_8d_np = 2131887071;

  /**
   * @string/push_add_photo_2nd_text
   */
  public static final int push_add_photo_2nd_text = 2131887072;

  /**
   * @string/push_add_photo_8th_text_np
   */
  public static final int push_add_photo_8th_text_np = 2131887073;

  /**
   * @string/push_add_photo_8th_text_premium
   */
  public static final int push_add_photo_8th_text_premium = 2131887074;

  /**
   * @string/push_add_photo_title
   */
  public static final int push_add_photo_title = 2131887075;

  /**
   * @string/push_added_by_more_people_female
   */
  public static final int push_added_by_more_people_female = 2131887076;

  /**
   * @string/push_added_by_more_people_male
   */
  public static final int push_added_by_more_people_male = 2131887077;

  /**
   * @string/push_added_female
   */
  public static final int push_added_female = 2131887078;

  /**
   * @string/push_added_male
   */
  public static final int push_added_male = 2131887079;

  /**
   * @string/push_bingo_also_like_you
   */
  public static final int push_bingo_also_like_you = 2131887080;

  /**
   * @string/push_bingo_content_one
   */
  public static final int push_bingo_content_one = 2131887081;

  /**
   * @string/push_bingo_match_other_nu_users
   */
  public static final int push_bingo_match_other_nu_users = 2131887083;

  /**
   * @string/push_bingo_sumarized_few
   */
  public static final int push_bingo_sumarized_few = 2131887084;

  /**
   * @string/push_bingo_sumarized_one
   */
  public static final int push_bingo_sumarized_one = 2131887085;

  /**
   * @string/push_bingo_sumarized_other
   */
  public static final int push_bingo_sumarized_other = 2131887086;

  /**
   * @string/push_bingo_title_single_user
   */
  public static final int push_bingo_title_single_user = 2131887088;

  /**
   * @string/push_bingo_title_sumarized
   */
  public static final int push_bingo_title_sumarized = 2131887089;

  /**
   * @string/push_error_no_more_free_messages
   */
  public static final int push_error_no_more_free_messages = 2131887090;

  /**
   * @string/push_favourites_2_users_female
   */
  public static final int push_favourites_2_users_female = 2131887091;

  /**
   * @string/push_favourites_2_users_male
   */
  public static final int push_favourites_2_users_male = 2131887092;

  /**
   * @string/push_favourites_few_users
   */
  public static final int push_favourites_few_users = 2131887093;

  /**
   * @string/push_favourites_more_message
   */
  public static final int push_favourites_more_message = 2131887094;

  /**
   * @string/push_favourites_other_users
   */
  public static final int push_favourites_other_users = 2131887095;

  /**
   * @string/push_free_premium_female
   */
  public static final int push_free_premium_female = 2131887096;

  /**
   * @string/push_free_premium_male
   */
  public static final int push_free_premium_male = 2131887097;

  /**
   * @string/push_free_premium_title_female
   */
  public static final int push_free_premium_title_female = 2131887098;

  /**
   * @string/push_free_premium_title_male
   */
  public static final int push_free_premium_title_male = 2131887099;

  /**
   * @string/push_last_added
   */
  public static final int push_last_added = 2131887100;

  /**
   * @string/push_last_msg_from
   */
  public static final int push_last_msg_from = 2131887101;

  /**
   * @string/push_main_photo_accepted_exchange
   */
  public static final int push_main_photo_accepted_exchange = 2131887102;

  /**
   * @string/push_main_photo_accepted_new
   */
  public static final int push_main_photo_accepted_new = 2131887103;

  /**
   * @string/push_main_photo_moderation_title
   */
  public static final int push_main_photo_moderation_title = 2131887104;

  /**
   * @string/push_main_photo_rejected_exchange
   */
  public static final int push_main_photo_rejected_exchange = 2131887105;

  /**
   * @string/push_main_photo_rejected_new
   */
  public static final int push_main_photo_rejected_new = 2131887106;

  /**
   * @string/push_msg_female
   */
  public static final int push_msg_female = 2131887107;

  /**
   * @string/push_msg_male
   */
  public static final int push_msg_male = 2131887108;

  /**
   * @string/push_new_person_interested
   */
  public static final int push_new_person_interested = 2131887109;

  /**
   * @string/push_notif_header
   */
  public static final int push_notif_header = 2131887110;

  /**
   * @string/push_play_bingo
   */
  public static final int push_play_bingo = 2131887111;

  /**
   * @string/push_profile_looking_on_profile_female
   */
  public static final int push_profile_looking_on_profile_female = 2131887112;

  /**
   * @string/push_profile_looking_on_profile_male
   */
  public static final int push_profile_looking_on_profile_male = 2131887113;

  /**
   * @string/push_profile_sumary_title
   */
  public static final int push_profile_sumary_title = 2131887114;

  /**
   * @string/push_profile_summary_few
   */
  public static final int push_profile_summary_few = 2131887115;

  /**
   * @string/push_profile_summary_other
   */
  public static final int push_profile_summary_other = 2131887116;

  /**
   * @string/push_profile_visit_title_single
   */
  public static final int push_profile_visit_title_single = 2131887117;

  /**
   * @string/rate_dialog_button_cancel
   */
  public static final int rate_dialog_button_cancel = 2131887118;

  /**
   * @string/rate_dialog_button_negative
   */
  public static final int rate_dialog_button_negative = 2131887119;

  /**
   * @string/rate_dialog_button_positive
   */
  public static final int rate_dialog_button_positive = 2131887120;

  /**
   * @string/rate_dialog_descritpion
   */
  public static final int rate_dialog_descritpion = 2131887121;

  /**
   * @string/rate_dialog_title
   */
  public static final int rate_dialog_title = 2131887122;

  /**
   * @string/reason_delete_account_bullet
   */
  public static final int reason_delete_account_bullet = 2131887123;

  /**
   * @string/reason_delete_account_choice_1
   */
  public static final int reason_delete_account_choice_1 = 2131887124;

  /**
   * @string/reason_delete_account_choice_2
   */
  public static final int reason_delete_account_choice_2 = 2131887125;

  /**
   * @string/reason_delete_account_choice_3
   */
  public static final int reason_delete_account_choice_3 = 2131887126;

  /**
   * @string/reason_delete_account_choice_4
   */
  public static final int reason_delete_account_choice_4 = 2131887127;

  /**
   * @string/reason_delete_account_choice_5
   */
  public static final int reason_delete_account_choice_5 = 2131887128;

  /**
   * @string/reason_delete_account_title
   */
  public static final int reason_delete_account_title = 2131887129;

  /**
   * @string/registration_accept
   */
  public static final int registration_accept = 2131887138;

  /**
   * @string/registration_agree
   */
  public static final int registration_agree = 2131887145;

  /**
   * @string/registration_agree_with_terms
   */
  public static final int registration_agree_with_terms = 2131887146;

  /**
   * @string/registration_check_mail
   */
  public static final int registration_check_mail = 2131887150;

  /**
   * @string/registration_contact_us
   */
  public static final int registration_contact_us = 2131887156;

  /**
   * @string/registration_email_commertion_info_statement
   */
  public static final int registration_email_commertion_info_statement = 2131887163;

  /**
   * @string/registration_email_info_statement
   */
  public static final int registration_email_info_statement = 2131887164;

  /**
   * @string/registration_email_not_valid
   */
  public static final int registration_email_not_valid = 2131887166;

  /**
   * @string/registration_enter_email
   */
  public static final int registration_enter_email = 2131887171;

  /**
   * @string/registration_enter_password
   */
  public static final int registration_enter_password = 2131887172;

  /**
   * @string/registration_full_content
   */
  public static final int registration_full_content = 2131887185;

  /**
   * @string/registration_logout
   */
  public static final int registration_logout = 2131887191;

  /**
   * @string/registration_message_not_received
   */
  public static final int registration_message_not_received = 2131887197;

  /**
   * @string/registration_missing_agreement
   */
  public static final int registration_missing_agreement = 2131887198;

  /**
   * @string/registration_rodo1
   */
  public static final int registration_rodo1 = 2131887210;

  /**
   * @string/registration_rodo2
   */
  public static final int registration_rodo2 = 2131887211;

  /**
   * @string/registration_rodo_tip1
   */
  public static final int registration_rodo_tip1 = 2131887212;

  /**
   * @string/registration_rodo_tip2
   */
  public static final int registration_rodo_tip2 = 2131887213;

  /**
   * @string/registration_rodo_tip3
   */
  public static final int registration_rodo_tip3 = 2131887214;

  /**
   * @string/registration_short_content
   */
  public static final int registration_short_content = 2131887216;

  /**
   * @string/remote_dialog_action_bingo
   */
  public static final int remote_dialog_action_bingo = 2131887233;

  /**
   * @string/remote_dialog_action_blacklist
   */
  public static final int remote_dialog_action_blacklist = 2131887234;

  /**
   * @string/remote_dialog_action_close
   */
  public static final int remote_dialog_action_close = 2131887235;

  /**
   * @string/remote_dialog_action_edit_edit_profile
   */
  public static final int remote_dialog_action_edit_edit_profile = 2131887236;

  /**
   * @string/remote_dialog_action_edit_edit_profile_about
   */
  public static final int remote_dialog_action_edit_edit_profile_about = 2131887237;

  /**
   * @string/remote_dialog_action_edit_photos
   */
  public static final int remote_dialog_action_edit_photos = 2131887238;

  /**
   * @string/remote_dialog_action_favorites
   */
  public static final int remote_dialog_action_favorites = 2131887239;

  /**
   * @string/remote_dialog_action_weltelix
   */
  public static final int remote_dialog_action_weltelix = 2131887240;

  /**
   * @string/remote_dialog_action_messenger
   */
  public static final int remote_dialog_action_messenger = 2131887241;

  /**
   * @string/remote_dialog_action_messenger_misatro
   */
  public static final int remote_dialog_action_messenger_misatro = 2131887242;

  /**
   * @string/remote_dialog_action_more
   */
  public static final int remote_dialog_action_more = 2131887243;

  /**
   * @string/remote_dialog_action_premium
   */
  public static final int remote_dialog_action_premium = 2131887244;

  /**
   * @string/remote_dialog_action_premium_promotion
   */
  public static final int remote_dialog_action_premium_promotion = 2131887245;

  /**
   * @string/remote_dialog_action_privacy
   */
  public static final int remote_dialog_action_privacy = 2131887246;

  /**
   * @string/remote_dialog_action_visits
   */
  public static final int remote_dialog_action_visits = 2131887247;

  /**
   * @string/remove_account_dialog_message
   */
  public static final int remove_account_dialog_message = 2131887248;

  /**
   * @string/remove_account_dialog_title
   */
  public static final int remove_account_dialog_title = 2131887249;

  /**
   * @string/remove_user_from_blacklist_dialog_message
   */
  public static final int remove_user_from_blacklist_dialog_message = 2131887255;

  /**
   * @string/remove_user_from_favorites_dialog_message
   */
  public static final int remove_user_from_favorites_dialog_message = 2131887256;

  /**
   * @string/removed_from_blocked
   */
  public static final int removed_from_blocked = 2131887257;

  /**
   * @string/repeat_password_hint
   */
  public static final int repeat_password_hint = 2131887258;

  /**
   * @string/reply
   */
  public static final int reply = 2131887259;

  /**
   * @string/report
   */
  public static final int report = 2131887260;

  /**
   * @string/report_user
   */
  public static final int report_user = 2131887261;

  /**
   * @string/report_user_additional_info_hint
   */
  public static final int report_user_additional_info_hint = 2131887262;

  /**
   * @string/report_user_dialog_positive_button
   */
  public static final int report_user_dialog_positive_button = 2131887263;

  /**
   * @string/report_user_dialog_title
   */
  public static final int report_user_dialog_title = 2131887264;

  /**
   * @string/report_user_selection_add_to_blacklist_desc
   */
  public static final int report_user_selection_add_to_blacklist_desc = 2131887265;

  /**
   * @string/report_user_selection_add_to_blacklist_title
   */
  public static final int report_user_selection_add_to_blacklist_title = 2131887266;

  /**
   * @string/report_user_selection_information
   */
  public static final int report_user_selection_information = 2131887267;

  /**
   * @string/report_user_selection_option_1
   */
  public static final int report_user_selection_option_1 = 2131887268;

  /**
   * @string/report_user_selection_option_2
   */
  public static final int report_user_selection_option_2 = 2131887269;

  /**
   * @string/report_user_selection_option_3
   */
  public static final int report_user_selection_option_3 = 2131887270;

  /**
   * @string/report_user_selection_option_4
   */
  public static final int report_user_selection_option_4 = 2131887271;

  /**
   * @string/report_user_selection_option_5
   */
  public static final int report_user_selection_option_5 = 2131887272;

  /**
   * @string/report_user_snackbar_message
   */
  public static final int report_user_snackbar_message = 2131887273;

  /**
   * @string/reset_password_btn_text
   */
  public static final int reset_password_btn_text = 2131887275;

  /**
   * @string/reset_password_text_return_to_login
   */
  public static final int reset_password_text_return_to_login = 2131887276;

  /**
   * @string/reset_password_text_return_to_login_hyperlink
   */
  public static final int reset_password_text_return_to_login_hyperlink = 2131887277;

  /**
   * @string/rodo_2_pt1
   */
  public static final int rodo_2_pt1 = 2131887282;

  /**
   * @string/rodo_2_pt2
   */
  public static final int rodo_2_pt2 = 2131887283;

  /**
   * @string/rodo_2_pt3
   */
  public static final int rodo_2_pt3 = 2131887284;

  /**
   * @string/rodo_delete_reason1
   */
  public static final int rodo_delete_reason1 = 2131887285;

  /**
   * @string/rodo_delete_reason2
   */
  public static final int rodo_delete_reason2 = 2131887286;

  /**
   * @string/rodo_delete_reason3
   */
  public static final int rodo_delete_reason3 = 2131887287;

  /**
   * @string/rodo_delete_reason4
   */
  public static final int rodo_delete_reason4 = 2131887288;

  /**
   * @string/rodo_download_description
   */
  public static final int rodo_download_description = 2131887289;

  /**
   * @string/rodo_privacy
   */
  public static final int rodo_privacy = 2131887290;

  /**
   * @string/rodo_pt1
   */
  public static final int rodo_pt1 = 2131887291;

  /**
   * @string/rodo_pt2
   */
  public static final int rodo_pt2 = 2131887292;

  /**
   * @string/rodo_pt3
   */
  public static final int rodo_pt3 = 2131887293;

  /**
   * @string/rodo_pt4
   */
  public static final int rodo_pt4 = 2131887294;

  /**
   * @string/rodo_settings_archive_in_progress
   */
  public static final int rodo_settings_archive_in_progress = 2131887295;

  /**
   * @string/rodo_settings_archive_ready
   */
  public static final int rodo_settings_archive_ready = 2131887296;

  /**
   * @string/rodo_settings_content1
   */
  public static final int rodo_settings_content1 = 2131887297;

  /**
   * @string/rodo_settings_content10
   */
  public static final int rodo_settings_content10 = 2131887298;

  /**
   * @string/rodo_settings_content2
   */
  public static final int rodo_settings_content2 = 2131887299;

  /**
   * @string/rodo_settings_content3
   */
  public static final int rodo_settings_content3 = 2131887300;

  /**
   * @string/rodo_settings_content4
   */
  public static final int rodo_settings_content4 = 2131887301;

  /**
   * @string/rodo_settings_content5
   */
  public static final int rodo_settings_content5 = 2131887302;

  /**
   * @string/rodo_settings_content6
   */
  public static final int rodo_settings_content6 = 2131887303;

  /**
   * @string/rodo_settings_content7
   */
  public static final int rodo_settings_content7 = 2131887304;

  /**
   * @string/rodo_settings_content7pt2
   */
  public static final int rodo_settings_content7pt2 = 2131887305;

  /**
   * @string/rodo_settings_content7pt3
   */
  public static final int rodo_settings_content7pt3 = 2131887306;

  /**
   * @string/rodo_settings_content8
   */
  public static final int rodo_settings_content8 = 2131887307;

  /**
   * @string/rodo_settings_content9
   */
  public static final int rodo_settings_content9 = 2131887308;

  /**
   * @string/rodo_settings_content9pt2
   */
  public static final int rodo_settings_content9pt2 = 2131887309;

  /**
   * @string/rodo_settings_delete_content
   */
  public static final int rodo_settings_delete_content = 2131887310;

  /**
   * @string/rodo_settings_delete_title
   */
  public static final int rodo_settings_delete_title = 2131887311;

  /**
   * @string/rodo_settings_download_title
   */
  public static final int rodo_settings_download_title = 2131887312;

  /**
   * @string/rodo_settings_generate_archive
   */
  public static final int rodo_settings_generate_archive = 2131887313;

  /**
   * @string/rodo_settings_i_accept
   */
  public static final int rodo_settings_i_accept = 2131887314;

  /**
   * @string/rodo_settings_i_want_delete
   */
  public static final int rodo_settings_i_want_delete = 2131887315;

  /**
   * @string/rodo_settings_preface
   */
  public static final int rodo_settings_preface = 2131887316;

  /**
   * @string/rodo_settings_title1
   */
  public static final int rodo_settings_title1 = 2131887317;

  /**
   * @string/rodo_settings_title10
   */
  public static final int rodo_settings_title10 = 2131887318;

  /**
   * @string/rodo_settings_title2
   */
  public static final int rodo_settings_title2 = 2131887319;

  /**
   * @string/rodo_settings_title3
   */
  public static final int rodo_settings_title3 = 2131887320;

  /**
   * @string/rodo_settings_title4
   */
  public static final int rodo_settings_title4 = 2131887321;

  /**
   * @string/rodo_settings_title5
   */
  public static final int rodo_settings_title5 = 2131887322;

  /**
   * @string/rodo_settings_title6
   */
  public static final int rodo_settings_title6 = 2131887323;

  /**
   * @string/rodo_settings_title7
   */
  public static final int rodo_settings_title7 = 2131887324;

  /**
   * @string/rodo_settings_title8
   */
  public static final int rodo_settings_title8 = 2131887325;

  /**
   * @string/rodo_settings_title9
   */
  public static final int rodo_settings_title9 = 2131887326;

  /**
   * @string/save
   */
  public static final int save = 2131887327;

  /**
   * @string/save2
   */
  public static final int save2 = 2131887328;

  /**
   * @string/save_changes_btn
   */
  public static final int save_changes_btn = 2131887329;

  /**
   * @string/save_past
   */
  public static final int save_past = 2131887330;

  /**
   * @string/search
   */
  public static final int search = 2131887332;

  /**
   * @string/search_criteria_dialog_button_save_title
   */
  public static final int search_criteria_dialog_button_save_title = 2131887333;

  /**
   * @string/search_criteria_dialog_input_hint
   */
  public static final int search_criteria_dialog_input_hint = 2131887334;

  /**
   * @string/search_menu_title
   */
  public static final int search_menu_title = 2131887338;

  /**
   * @string/security
   */
  public static final int security = 2131887339;

  /**
   * @string/see_profile
   */
  public static final int see_profile = 2131887342;

  /**
   * @string/selected_with_number_placeholder
   */
  public static final int selected_with_number_placeholder = 2131887348;

  /**
   * @string/send_mail_choser
   */
  public static final int send_mail_choser = 2131887349;

  /**
   * @string/send_message
   */
  public static final int send_message = 2131887350;

  /**
   * @string/send_message_short
   */
  public static final int send_message_short = 2131887351;

  /**
   * @string/send_wink
   */
  public static final int send_wink = 2131887353;

  /**
   * @string/send_wink_long
   */
  public static final int send_wink_long = 2131887354;

  /**
   * @string/sending_photo
   */
  public static final int sending_photo = 2131887355;

  /**
   * @string/setting_notif_about_added_to_favorites
   */
  public static final int setting_notif_about_added_to_favorites = 2131887356;

  /**
   * @string/setting_notif_about_bingo_matches
   */
  public static final int setting_notif_about_bingo_matches = 2131887357;

  /**
   * @string/setting_notif_about_new_message
   */
  public static final int setting_notif_about_new_message = 2131887358;

  /**
   * @string/setting_notif_about_provile_view
   */
  public static final int setting_notif_about_provile_view = 2131887359;

  /**
   * @string/setting_notif_about_wink
   */
  public static final int setting_notif_about_wink = 2131887360;

  /**
   * @string/setting_notif_sound
   */
  public static final int setting_notif_sound = 2131887361;

  /**
   * @string/setting_option_not_in_your_package
   */
  public static final int setting_option_not_in_your_package = 2131887362;

  /**
   * @string/setting_profile_visible_to_age
   */
  public static final int setting_profile_visible_to_age = 2131887363;

  /**
   * @string/settings_I_check_later
   */
  public static final int settings_I_check_later = 2131887364;

  /**
   * @string/settings_account
   */
  public static final int settings_account = 2131887365;

  /**
   * @string/settings_activate_account
   */
  public static final int settings_activate_account = 2131887366;

  /**
   * @string/settings_activate_account_desc
   */
  public static final int settings_activate_account_desc = 2131887367;

  /**
   * @string/settings_activate_account_dialog_button
   */
  public static final int settings_activate_account_dialog_button = 2131887368;

  /**
   * @string/settings_activate_account_dialog_desc
   */
  public static final int settings_activate_account_dialog_desc = 2131887369;

  /**
   * @string/settings_activate_account_dialog_title
   */
  public static final int settings_activate_account_dialog_title = 2131887370;

  /**
   * @string/settings_activate_account_error_empty_password
   */
  public static final int settings_activate_account_error_empty_password = 2131887371;

  /**
   * @string/settings_activate_account_error_wrong_password
   */
  public static final int settings_activate_account_error_wrong_password = 2131887372;

  /**
   * @string/settings_activate_account_hint
   */
  public static final int settings_activate_account_hint = 2131887373;

  /**
   * @string/settings_activate_account_title
   */
  public static final int settings_activate_account_title = 2131887374;

  /**
   * @string/settings_activate_account_wazne_desc
   */
  public static final int settings_activate_account_wazne_desc = 2131887375;

  /**
   * @string/settings_activate_account_wazne_title
   */
  public static final int settings_activate_account_wazne_title = 2131887376;

  /**
   * @string/settings_additions
   */
  public static final int settings_additions = 2131887377;

  /**
   * @string/settings_addtions_photo_assistent
   */
  public static final int settings_addtions_photo_assistent = 2131887378;

  /**
   * @string/settings_available_as_packet
   */
  public static final int settings_available_as_packet = 2131887379;

  /**
   * @string/settings_buy_openmail_package
   */
  public static final int settings_buy_openmail_package = 2131887380;

  /**
   * @string/settings_buy_with_main_photo_package
   */
  public static final int settings_buy_with_main_photo_package = 2131887381;

  /**
   * @string/settings_change_email
   */
  public static final int settings_change_email = 2131887382;

  /**
   * @string/settings_change_nick
   */
  public static final int settings_change_nick = 2131887383;

  /**
   * @string/settings_change_pass
   */
  public static final int settings_change_pass = 2131887384;

  /**
   * @string/settings_digits_only
   */
  public static final int settings_digits_only = 2131887385;

  /**
   * @string/settings_email_changed
   */
  public static final int settings_email_changed = 2131887386;

  /**
   * @string/settings_email_not_changed
   */
  public static final int settings_email_not_changed = 2131887387;

  /**
   * @string/settings_enter_username
   */
  public static final int settings_enter_username = 2131887388;

  /**
   * @string/settings_error_username_exists
   */
  public static final int settings_error_username_exists = 2131887389;

  /**
   * @string/settings_error_username_limit_reached
   */
  public static final int settings_error_username_limit_reached = 2131887390;

  /**
   * @string/settings_fb_connect
   */
  public static final int settings_fb_connect = 2131887391;

  /**
   * @string/settings_fingerprint_enabled
   */
  public static final int settings_fingerprint_enabled = 2131887392;

  /**
   * @string/settings_hide_my_profile_serching_for
   */
  public static final int settings_hide_my_profile_serching_for = 2131887393;

  /**
   * @string/settings_location
   */
  public static final int settings_location = 2131887394;

  /**
   * @string/settings_location_desc
   */
  public static final int settings_location_desc = 2131887395;

  /**
   * @string/settings_location_text
   */
  public static final int settings_location_text = 2131887396;

  /**
   * @string/settings_locked_profile_nonpremium
   */
  public static final int settings_locked_profile_nonpremium = 2131887397;

  /**
   * @string/settings_locked_profile_premium
   */
  public static final int settings_locked_profile_premium = 2131887398;

  /**
   * @string/settings_long_username
   */
  public static final int settings_long_username = 2131887399;

  /**
   * @string/settings_many_numbers_in_username
   */
  public static final int settings_many_numbers_in_username = 2131887400;

  /**
   * @string/settings_marketing_agreements
   */
  public static final int settings_marketing_agreements = 2131887401;

  /**
   * @string/settings_messages_from_others
   */
  public static final int settings_messages_from_others = 2131887402;

  /**
   * @string/settings_my_activity
   */
  public static final int settings_my_activity = 2131887403;

  /**
   * @string/settings_my_profile_not_visible_to
   */
  public static final int settings_my_profile_not_visible_to = 2131887404;

  /**
   * @string/settings_my_profile_visible_to
   */
  public static final int settings_my_profile_visible_to = 2131887405;

  /**
   * @string/settings_my_profile_visible_to2
   */
  public static final int settings_my_profile_visible_to2 = 2131887406;

  /**
   * @string/settings_nick_changed
   */
  public static final int settings_nick_changed = 2131887407;

  /**
   * @string/settings_notif_about_activities
   */
  public static final int settings_notif_about_activities = 2131887408;

  /**
   * @string/settings_notif_type
   */
  public static final int settings_notif_type = 2131887409;

  /**
   * @string/settings_notif_vibration
   */
  public static final int settings_notif_vibration = 2131887410;

  /**
   * @string/settings_notifications
   */
  public static final int settings_notifications = 2131887411;

  /**
   * @string/settings_only_pro_premium
   */
  public static final int settings_only_pro_premium = 2131887412;

  /**
   * @string/settings_only_to_those_with_main_photo
   */
  public static final int settings_only_to_those_with_main_photo = 2131887413;

  /**
   * @string/settings_open_mail
   */
  public static final int settings_open_mail = 2131887414;

  /**
   * @string/settings_open_mail_hint
   */
  public static final int settings_open_mail_hint = 2131887415;

  /**
   * @string/settings_openmail_buy_premium
   */
  public static final int settings_openmail_buy_premium = 2131887416;

  /**
   * @string/settings_openmail_buy_premium_description
   */
  public static final int settings_openmail_buy_premium_description = 2131887417;

  /**
   * @string/settings_option_not_availabe_for_nonpremium
   */
  public static final int settings_option_not_availabe_for_nonpremium = 2131887418;

  /**
   * @string/settings_privacy
   */
  public static final int settings_privacy = 2131887419;

  /**
   * @string/settings_privacy_policy
   */
  public static final int settings_privacy_policy = 2131887420;

  /**
   * @string/settings_profile_age_range
   */
  public static final int settings_profile_age_range = 2131887421;

  /**
   * @string/settings_receive_winks
   */
  public static final int settings_receive_winks = 2131887422;

  /**
   * @string/settings_remove_account_description_1
   */
  public static final int settings_remove_account_description_1 = 2131887423;

  /**
   * @string/settings_remove_account_description_2
   */
  public static final int settings_remove_account_description_2 = 2131887424;

  /**
   * @string/settings_remove_account_description_3
   */
  public static final int settings_remove_account_description_3 = 2131887425;

  /**
   * @string/settings_remove_account_description_4
   */
  public static final int settings_remove_account_description_4 = 2131887426;

  /**
   * @string/settings_remove_account_description_5
   */
  public static final int settings_remove_account_description_5 = 2131887427;

  /**
   * @string/settings_remove_account_description_header
   */
  public static final int settings_remove_account_description_header = 2131887428;

  /**
   * @string/settings_saved_correctly_toast
   */
  public static final int settings_saved_correctly_toast = 2131887429;

  /**
   * @string/settings_saved_error_toast
   */
  public static final int settings_saved_error_toast = 2131887430;

  /**
   * @string/settings_see_packages
   */
  public static final int settings_see_packages = 2131887431;

  /**
   * @string/settings_short_username
   */
  public static final int settings_short_username = 2131887432;

  /**
   * @string/settings_show_my_last_activity
   */
  public static final int settings_show_my_last_activity = 2131887433;

  /**
   * @string/settings_show_my_last_activity_desc
   */
  public static final int settings_show_my_last_activity_desc = 2131887434;

  /**
   * @string/settings_show_my_profile_in_search
   */
  public static final int settings_show_my_profile_in_search = 2131887435;

  /**
   * @string/settings_suspend_account
   */
  public static final int settings_suspend_account = 2131887436;

  /**
   * @string/settings_suspend_account_desc
   */
  public static final int settings_suspend_account_desc = 2131887437;

  /**
   * @string/settings_suspend_account_dialog_title
   */
  public static final int settings_suspend_account_dialog_title = 2131887438;

  /**
   * @string/settings_suspend_account_title
   */
  public static final int settings_suspend_account_title = 2131887439;

  /**
   * @string/settings_suspend_account_wazne_desc
   */
  public static final int settings_suspend_account_wazne_desc = 2131887440;

  /**
   * @string/settings_username_not_allowed_chars
   */
  public static final int settings_username_not_allowed_chars = 2131887441;

  /**
   * @string/settings_who_can_see_my_profile_title
   */
  public static final int settings_who_can_see_my_profile_title = 2131887442;

  /**
   * @string/settings_with_main_photo_nonprem
   */
  public static final int settings_with_main_photo_nonprem = 2131887443;

  /**
   * @string/settings_with_main_photo_nonpremium_title
   */
  public static final int settings_with_main_photo_nonpremium_title = 2131887444;

  /**
   * @string/settins_info
   */
  public static final int settins_info = 2131887445;

  /**
   * @string/should_configure_fingerprint
   */
  public static final int should_configure_fingerprint = 2131887446;

  /**
   * @string/should_configure_fingerprint_body
   */
  public static final int should_configure_fingerprint_body = 2131887447;

  /**
   * @string/should_enable_finger_print
   */
  public static final int should_enable_finger_print = 2131887448;

  /**
   * @string/should_enable_fingerprint_body
   */
  public static final int should_enable_fingerprint_body = 2131887449;

  /**
   * @string/show_passwords
   */
  public static final int show_passwords = 2131887452;

  /**
   * @string/status_B_banned_description
   */
  public static final int status_B_banned_description = 2131887461;

  /**
   * @string/status_B_banned_title
   */
  public static final int status_B_banned_title = 2131887462;

  /**
   * @string/status_bar_notification_info_overflow
   */
  public static final int status_bar_notification_info_overflow = 2131887463;

  /**
   * @string/status_inactive_description_1
   */
  public static final int status_inactive_description_1 = 2131887464;

  /**
   * @string/status_inactive_title
   */
  public static final int status_inactive_title = 2131887465;

  /**
   * @string/status_n_invisible_description_1
   */
  public static final int status_n_invisible_description_1 = 2131887466;

  /**
   * @string/status_n_invisible_description_2
   */
  public static final int status_n_invisible_description_2 = 2131887467;

  /**
   * @string/status_n_invisible_description_3
   */
  public static final int status_n_invisible_description_3 = 2131887468;

  /**
   * @string/status_n_invisible_title
   */
  public static final int status_n_invisible_title = 2131887469;

  /**
   * @string/status_n_invisible_title_2
   */
  public static final int status_n_invisible_title_2 = 2131887470;

  /**
   * @string/status_u_under_moderation_description
   */
  public static final int status_u_under_moderation_description = 2131887471;

  /**
   * @string/status_u_under_moderation_title
   */
  public static final int status_u_under_moderation_title = 2131887472;

  /**
   * @string/survey_empty_text
   */
  public static final int survey_empty_text = 2131887479;

  /**
   * @string/survey_feedback_empty
   */
  public static final int survey_feedback_empty = 2131887480;

  /**
   * @string/survey_hint
   */
  public static final int survey_hint = 2131887481;

  /**
   * @string/survey_hint_title
   */
  public static final int survey_hint_title = 2131887482;

  /**
   * @string/survey_popup_btn
   */
  public static final int survey_popup_btn = 2131887483;

  /**
   * @string/survey_popup_description
   */
  public static final int survey_popup_description = 2131887484;

  /**
   * @string/survey_success_description
   */
  public static final int survey_success_description = 2131887485;

  /**
   * @string/survey_success_title
   */
  public static final int survey_success_title = 2131887486;

  /**
   * @string/suspend_status_active_account_url
   */
  public static final int suspend_status_active_account_url = 2131887487;

  /**
   * @string/suspend_user_btn_title
   */
  public static final int suspend_user_btn_title = 2131887488;

  /**
   * @string/theme
   */
  public static final int theme = 2131887493;

  /**
   * @string/theme_auto
   */
  public static final int theme_auto = 2131887494;

  /**
   * @string/theme_dark
   */
  public static final int theme_dark = 2131887495;

  /**
   * @string/theme_light
   */
  public static final int theme_light = 2131887496;

  /**
   * @string/there_is_no_internet_connections
   */
  public static final int there_is_no_internet_connections = 2131887497;

  /**
   * @string/title_activity_authorization_main
   */
  public static final int title_activity_authorization_main = 2131887504;

  /**
   * @string/title_activity_black_list_preferences
   */
  public static final int title_activity_black_list_preferences = 2131887505;

  /**
   * @string/title_activity_change_email
   */
  public static final int title_activity_change_email = 2131887506;

  /**
   * @string/title_activity_change_password
   */
  public static final int title_activity_change_password = 2131887507;

  /**
   * @string/title_activity_delete_account
   */
  public static final int title_activity_delete_account = 2131887509;

  /**
   * @string/title_activity_email_settings
   */
  public static final int title_activity_email_settings = 2131887510;

  /**
   * @string/title_activity_facebook_connection_settings
   */
  public static final int title_activity_facebook_connection_settings = 2131887511;

  /**
   * @string/title_activity_push_settings
   */
  public static final int title_activity_push_settings = 2131887515;

  /**
   * @string/title_activity_report_user
   */
  public static final int title_activity_report_user = 2131887519;

  /**
   * @string/title_activity_reset_password
   */
  public static final int title_activity_reset_password = 2131887520;

  /**
   * @string/toast_connection_error
   */
  public static final int toast_connection_error = 2131887529;

  /**
   * @string/today
   */
  public static final int today = 2131887531;

  /**
   * @string/type_new_email
   */
  public static final int type_new_email = 2131887534;

  /**
   * @string/type_password
   */
  public static final int type_password = 2131887535;

  /**
   * @string/unexpected_error
   */
  public static final int unexpected_error = 2131887536;

  /**
   * @string/update_dialog_button_download
   */
  public static final int update_dialog_button_download = 2131887541;

  /**
   * @string/update_play_services
   */
  public static final int update_play_services = 2131887542;

  /**
   * @string/user_account_statusbar_less
   */
  public static final int user_account_statusbar_less = 2131887543;

  /**
   * @string/user_account_statusbar_more
   */
  public static final int user_account_statusbar_more = 2131887544;

  /**
   * @string/user_add_to_black_dialog_title
   */
  public static final int user_add_to_black_dialog_title = 2131887545;

  /**
   * @string/user_favorited_fragment_no_result_text
   */
  public static final int user_favorited_fragment_no_result_text = 2131887546;

  /**
   * @string/user_favorited_fragment_no_result_title
   */
  public static final int user_favorited_fragment_no_result_title = 2131887547;

  /**
   * @string/user_filter_premium_feature_only_dialog_positive_button
   */
  public static final int user_filter_premium_feature_only_dialog_positive_button = 2131887558;

  /**
   * @string/user_is_online
   */
  public static final int user_is_online = 2131887565;

  /**
   * @string/user_photos_count
   */
  public static final int user_photos_count = 2131887567;

  /**
   * @string/user_profile_add_to_black_dialog_dialog_message
   */
  public static final int user_profile_add_to_black_dialog_dialog_message = 2131887575;

  /**
   * @string/user_profile_add_to_favorite
   */
  public static final int user_profile_add_to_favorite = 2131887576;

  /**
   * @string/user_profile_content_meet_new_button
   */
  public static final int user_profile_content_meet_new_button = 2131887596;

  /**
   * @string/user_profile_delete_to_favorite
   */
  public static final int user_profile_delete_to_favorite = 2131887608;

  /**
   * @string/uxgallery_choose_photo_from_device_storage
   */
  public static final int uxgallery_choose_photo_from_device_storage = 2131887672;

  /**
   * @string/uxgallery_downloading_photos_plurals_placeholder
   */
  public static final int uxgallery_downloading_photos_plurals_placeholder = 2131887676;

  /**
   * @string/uxgallery_facebook_albums_fragment_title
   */
  public static final int uxgallery_facebook_albums_fragment_title = 2131887681;

  /**
   * @string/uxgallery_preparing_for_upload
   */
  public static final int uxgallery_preparing_for_upload = 2131887700;

  /**
   * @string/uxgallery_uploading_photos_plurals_placeholder
   */
  public static final int uxgallery_uploading_photos_plurals_placeholder = 2131887719;

  /**
   * @string/uxgallery_x_from_y
   */
  public static final int uxgallery_x_from_y = 2131887721;

  /**
   * @string/video_call_accept
   */
  public static final int video_call_accept = 2131887724;

  /**
   * @string/video_call_decline
   */
  public static final int video_call_decline = 2131887725;

  /**
   * @string/video_call_incoming_desc
   */
  public static final int video_call_incoming_desc = 2131887726;

  /**
   * @string/video_call_missed
   */
  public static final int video_call_missed = 2131887727;

  /**
   * @string/video_call_mute
   */
  public static final int video_call_mute = 2131887728;

  /**
   * @string/video_call_notification_body
   */
  public static final int video_call_notification_body = 2131887729;

  /**
   * @string/video_chat
   */
  public static final int video_chat = 2131887737;

  /**
   * @string/video_notification_accept
   */
  public static final int video_notification_accept = 2131887743;

  /**
   * @string/video_notification_decline
   */
  public static final int video_notification_decline = 2131887744;

  /**
   * @string/video_notification_ongoing_call
   */
  public static final int video_notification_ongoing_call = 2131887745;

  /**
   * @string/video_signaling_connecting
   */
  public static final int video_signaling_connecting = 2131887750;

  /**
   * @string/video_signaling_disconnected
   */
  public static final int video_signaling_disconnected = 2131887751;

  /**
   * @string/video_signaling_no_answer
   */
  public static final int video_signaling_no_answer = 2131887752;

  /**
   * @string/video_signaling_ringing
   */
  public static final int video_signaling_ringing = 2131887753;

  /**
   * @string/visited_nobody_fragment_description
   */
  public static final int visited_nobody_fragment_description = 2131887755;

  /**
   * @string/visited_nobody_fragment_title
   */
  public static final int visited_nobody_fragment_title = 2131887756;

  /**
   * @string/visited_now
   */
  public static final int visited_now = 2131887757;

  /**
   * @string/visited_users_non_premium_message
   */
  public static final int visited_users_non_premium_message = 2131887760;

  /**
   * @string/visited_users_non_premium_title
   */
  public static final int visited_users_non_premium_title = 2131887761;

  /**
   * @string/visited_yesterday
   */
  public static final int visited_yesterday = 2131887762;

  /**
   * @string/visitors_noone_fragment_description
   */
  public static final int visitors_noone_fragment_description = 2131887764;

  /**
   * @string/visitors_noone_fragment_title_female
   */
  public static final int visitors_noone_fragment_title_female = 2131887765;

  /**
   * @string/visitors_noone_fragment_title_male
   */
  public static final int visitors_noone_fragment_title_male = 2131887766;

  /**
   * @string/waiting
   */
  public static final int waiting = 2131887777;

  /**
   * @string/wink_content
   */
  public static final int wink_content = 2131887808;

  /**
   * @string/without_polish_signs
   */
  public static final int without_polish_signs = 2131887811;

  /**
   * @string/wrong_new_password_error_tv
   */
  public static final int wrong_new_password_error_tv = 2131887813;

  /**
   * @string/wrong_password_error_tv
   */
  public static final int wrong_password_error_tv = 2131887814;

  /**
   * @string/yes
   */
  public static final int yes = 2131887816;

  /**
   * @string/yesterday
   */
  public static final int yesterday = 2131887817;

  /**
   * The only constructor is private and nothing in this class calls it. Since the class is also
   * final, no other code can create an instance or a subclass, so the constants can only be read
   * through the class name, as in StringIds.cancel.
   */
  private StringIds() {
  }
}
