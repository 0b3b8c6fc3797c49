/*
 * Declares a flat table of 888 named int constants that other code can use in place of raw
 * numbers. There are no methods, no mutable state and no call order to respect. The values are
 * compile-time constants, so javac copies them into any class that reads them, and a changed value
 * reaches those classes only after they are recompiled. The private constructor and the final
 * modifier leave the class usable only through its static fields.
 */
package app.resources.drawable2;

/**
 * The <code>View</code> IDs.
 */
public final class ViewIds {

    /**
     * ALT holds the smallest value declared, 2131361792, and zero_corner_chip the largest,
     * 2131363762. The whole table therefore spans 1970 and sits about 16 million below
     * Integer.MAX_VALUE (2147483647), so subtracting any two of these values cannot overflow. With
     * 888 constants spread over 1971 possible values, fewer than half of that range has a name
     * here.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    /**
     * The jump from CTRL at 2131361795 to FUNCTION at 2131361798 skips two numbers, and META at
     * 2131361800 skips one more. Neighbours in this list are not always one apart, so code must
     * look a constant up by name rather than derive it from the one before.
     */
    public static final int FUNCTION = 2131361798;
    public static final int META = 2131361800;
    public static final int NO_DEBUG = 2131361801;
    public static final int SHIFT = 2131361802;
    public static final int SHOW_ALL = 2131361803;
    public static final int SHOW_PATH = 2131361804;
    public static final int SHOW_PROGRESS = 2131361805;
    public static final int SYM = 2131361806;
    public static final int TOP_END = 2131361807;
    public static final int TOP_START = 2131361808;
    /**
     * The upper-case names end with TOP_START at 2131361808, and the lower-case names start right
     * after with accelerate at 2131361809. This matches the character order in which capitals sort
     * before small letters. The compiler enforces nothing about this order, so keeping it is up to
     * whoever edits the table.
     */
    public static final int accelerate = 2131361809;
    public static final int accessibility_action_clickable_span = 2131361810;
    /**
     * These values follow the text order of the names, not the numeric order of the suffix. The _0
     * entry is 2131361811 and _1 is 2131361812, but 2131361813 belongs to _10. As a result,
     * accessibility_custom_action_0 + 2 gives _10 and not _2, which is 2131361823. A loop that
     * picks these constants by offset lands on the wrong one.
     */
    public static final int accessibility_custom_action_0 = 2131361811;
    public static final int accessibility_custom_action_1 = 2131361812;
    public static final int accessibility_custom_action_10 = 2131361813;
    public static final int accessibility_custom_action_11 = 2131361814;
    public static final int accessibility_custom_action_12 = 2131361815;
    public static final int accessibility_custom_action_13 = 2131361816;
    public static final int accessibility_custom_action_14 = 2131361817;
    public static final int accessibility_custom_action_15 = 2131361818;
    public static final int accessibility_custom_action_16 = 2131361819;
    public static final int accessibility_custom_action_17 = 2131361820;
    public static final int accessibility_custom_action_18 = 2131361821;
    public static final int accessibility_custom_action_19 = 2131361822;
    /**
     * The _2 entry sits after _19 at 2131361823, and _3 sits after _29 at 2131361834. The 32
     * constants from _0 to _31 therefore fill the consecutive block 2131361811 to 2131361842, but
     * in an order shuffled by suffix.
     */
    public static final int accessibility_custom_action_2 = 2131361823;
    public static final int accessibility_custom_action_20 = 2131361824;
    public static final int accessibility_custom_action_21 = 2131361825;
    public static final int accessibility_custom_action_22 = 2131361826;
    public static final int accessibility_custom_action_23 = 2131361827;
    public static final int accessibility_custom_action_24 = 2131361828;
    public static final int accessibility_custom_action_25 = 2131361829;
    public static final int accessibility_custom_action_26 = 2131361830;
    public static final int accessibility_custom_action_27 = 2131361831;
    public static final int accessibility_custom_action_28 = 2131361832;
    public static final int accessibility_custom_action_29 = 2131361833;
    public static final int accessibility_custom_action_3 = 2131361834;
    public static final int accessibility_custom_action_30 = 2131361835;
    public static final int accessibility_custom_action_31 = 2131361836;
    public static final int accessibility_custom_action_4 = 2131361837;
    public static final int accessibility_custom_action_5 = 2131361838;
    public static final int accessibility_custom_action_6 = 2131361839;
    public static final int accessibility_custom_action_7 = 2131361840;
    public static final int accessibility_custom_action_8 = 2131361841;
    public static final int accessibility_custom_action_9 = 2131361842;
    /**
     * account_status_bar, at 2131361843, directly follows the last custom action at 2131361842.
     * The similar name user_account_status_bar holds the unrelated value 2131363682, so
     * overlapping names say nothing about equal values.
     */
    public static final int account_status_bar = 2131361843;
    public static final int action0 = 2131361844;
    /**
     * actionDown, actionDownUp and actionUp take 2131361845 to 2131361847, ahead of action_bar,
     * because capital D and U sort before the underscore. The value 2131361848 has no name.
     */
    public static final int actionDown = 2131361845;
    public static final int actionDownUp = 2131361846;
    public static final int actionUp = 2131361847;
    /**
     * The action_bar names run without a gap from 2131361849 to 2131361855, and then
     * action_container jumps to 2131361859. A shared prefix does not promise a contiguous run of
     * values.
     */
    public static final int action_bar = 2131361849;
    public static final int action_bar_activity_content = 2131361850;
    public static final int action_bar_container = 2131361851;
    public static final int action_bar_root = 2131361852;
    public static final int action_bar_spinner = 2131361853;
    public static final int action_bar_subtitle = 2131361854;
    public static final int action_bar_title = 2131361855;
    public static final int action_container = 2131361859;
    public static final int action_context_bar = 2131361860;
    public static final int action_divider = 2131361862;
    public static final int action_image = 2131361864;
    public static final int action_menu_divider = 2131361866;
    public static final int action_menu_presenter = 2131361867;
    public static final int action_mode_bar = 2131361869;
    public static final int action_mode_bar_stub = 2131361870;
    public static final int action_mode_close_button = 2131361871;
    /**
     * action_show_filter_drawer is 2131361876 and action_text is 2131361878, leaving 2131361877
     * unnamed, and actions then jumps to 2131361882. An id equal to one of those unnamed numbers
     * matches no constant here in a comparison or a switch.
     */
    public static final int action_show_filter_drawer = 2131361876;
    public static final int action_text = 2131361878;
    public static final int actions = 2131361882;
    public static final int activity_chooser_view_content = 2131361883;
    /**
     * Because these are constant variables, they can serve as case labels, as in case ViewIds.add:
     * for 2131361886. If two constants ever shared a value, a switch naming both would fail to
     * compile with a duplicate label.
     */
    public static final int add = 2131361886;
    public static final int add_photo_container = 2131361887;
    public static final int adjust_height = 2131361890;
    public static final int adjust_width = 2131361891;
    /**
     * albumName, albumPhotosCount and albumPicture hold three consecutive values, 2131361892 to
     * 2131361894, and compare correctly with == as ints. Once boxed into Integer, == compares
     * objects, and values this large lie outside the standard Integer cache, so two boxes of the
     * same id can compare unequal.
     */
    public static final int albumName = 2131361892;
    public static final int albumPhotosCount = 2131361893;
    public static final int albumPicture = 2131361894;
    public static final int alertTitle = 2131361895;
    public static final int alignBounds = 2131361897;
    public static final int alignMargins = 2131361898;
    public static final int aligned = 2131361899;
    public static final int all = 2131361900;
    public static final int allStates = 2131361901;
    public static final int always = 2131361902;
    public static final int am_remove_items = 2131361903;
    /**
     * animateToEnd (2131361904) comes before animateToStart (2131361905) because End sorts before
     * Start as plain text. Pairs of opposite names keep no fixed start-then-end order in their
     * values.
     */
    public static final int animateToEnd = 2131361904;
    public static final int animateToStart = 2131361905;
    public static final int antiClockwise = 2131361906;
    public static final int anticipate = 2131361907;
    public static final int app_bar_layout = 2131361908;
    public static final int arc = 2131361909;
    public static final int asConfigured = 2131361910;
    public static final int asset_grid = 2131361911;
    public static final int asset_grid_swipe_refresh_layout = 2131361912;
    public static final int async = 2131361913;
    public static final int auto = 2131361914;
    public static final int autoComplete = 2131361915;
    public static final int autoCompleteToEnd = 2131361916;
    public static final int autoCompleteToStart = 2131361917;
    /**
     * b_icons, at 2131361922, follows autoCompleteToStart at 2131361917 after a gap of five. A
     * short prefix such as b_ still sorts by plain character order, after the auto names.
     */
    public static final int b_icons = 2131361922;
    public static final int badgeNoText = 2131361926;
    public static final int banner_body = 2131361927;
    public static final int banner_content_root = 2131361928;
    public static final int banner_image = 2131361929;
    public static final int banner_root = 2131361930;
    public static final int banner_title = 2131361931;
    public static final int barrier = 2131361932;
    public static final int barrier_age = 2131361934;
    public static final int baseline = 2131361938;
    public static final int beginning = 2131361940;
    public static final int bestChoice = 2131361941;
    public static final int bevel = 2131361942;
    public static final int bingo_limited_info_view = 2131361944;
    public static final int blacklist_action_select_and_remove = 2131361947;
    public static final int blocking = 2131361948;
    public static final int body_scroll = 2131361949;
    public static final int bottom = 2131361951;
    public static final int bottom_navigation = 2131361953;
    public static final int bottom_navigation_container = 2131361954;
    public static final int bottom_navigation_item_icon = 2131361955;
    public static final int bottom_navigation_item_title = 2131361956;
    public static final int bottom_navigation_notification = 2131361957;
    public static final int bottom_navigation_small_container = 2131361958;
    public static final int bottom_navigation_small_item_icon = 2131361959;
    public static final int bottom_navigation_small_item_title = 2131361960;
    public static final int bounce = 2131361961;
    public static final int browser_actions_header_text = 2131361965;
    public static final int browser_actions_menu_item_icon = 2131361966;
    public static final int browser_actions_menu_item_text = 2131361967;
    public static final int browser_actions_menu_items = 2131361968;
    public static final int browser_actions_menu_view = 2131361969;
    /**
     * btn_activate_account is 2131361972 and btn_banned is 2131361979. Further on, btn_done is
     * 2131361988 and btn_generate is 2131362037, a gap of 49 numbers with no constant behind them.
     */
    public static final int btn_activate_account = 2131361972;
    public static final int btn_banned = 2131361979;
    public static final int btn_check_mail = 2131361983;
    public static final int btn_close = 2131361984;
    public static final int btn_done = 2131361988;
    public static final int btn_generate = 2131362037;
    public static final int btn_hangup = 2131362039;
    public static final int btn_loud_speaker = 2131362041;
    public static final int btn_mic = 2131362043;
    public static final int btn_premium = 2131362045;
    public static final int btn_rate_cancel = 2131362046;
    public static final int btn_rate_negative = 2131362047;
    public static final int btn_rate_positive = 2131362048;
    /**
     * btn_remove_account (2131362050) and btn_remove_account2 (2131362051) are adjacent. The
     * trailing digit gives the second its own value; it is not a copy of the first.
     */
    public static final int btn_remove_account = 2131362050;
    public static final int btn_remove_account2 = 2131362051;
    public static final int btn_remove_items = 2131362052;
    public static final int btn_reset = 2131362053;
    public static final int btn_return = 2131362055;
    public static final int btn_save_changes = 2131362060;
    public static final int btn_search_criteria = 2131362062;
    public static final int btn_switch_camera = 2131362065;
    public static final int btn_understand = 2131362067;
    public static final int btn_videocam = 2131362068;
    /**
     * From butt at 2131362069 to button_teriary at 2131362081, the names stay in text order.
     * button_primary (2131362077) and button_secondary (2131362080) leave two unnamed values
     * between them. Callers must spell a field exactly as declared, because Java matches names
     * letter for letter.
     */
    public static final int butt = 2131362069;
    public static final int button = 2131362070;
    public static final int buttonPanel = 2131362071;
    public static final int button_premium = 2131362076;
    public static final int button_primary = 2131362077;
    public static final int button_secondary = 2131362080;
    public static final int button_teriary = 2131362081;
    /**
     * Names ending in _tag_id or _tag, such as this one and glide_custom_view_target_tag at
     * 2131362475, are declared exactly like the rest. Nothing in this class sets them apart from
     * the others.
     */
    public static final int calligraphy_tag_id = 2131362084;
    public static final int cancel_action = 2131362087;
    public static final int cancel_button = 2131362088;
    public static final int card = 2131362089;
    public static final int card_content_root = 2131362090;
    public static final int card_root = 2131362091;
    public static final int carryVelocity = 2131362092;
    /**
     * cb_agreement (2131362093) and cb_agreement3 (2131362094) are neighbours even though the
     * suffix skips 2, so the digits in a name carry no arithmetic meaning. The same holds for
     * iv_info (2131362596) and iv_info3 (2131362597).
     */
    public static final int cb_agreement = 2131362093;
    public static final int cb_agreement3 = 2131362094;
    public static final int cb_checkbox = 2131362095;
    /**
     * center, at 2131362096, and center_horizontal, at 2131362099, leave 2131362097 and 2131362098
     * unnamed. center_vertical follows at 2131362100, and the gap then grows to 40 before
     * ch_my_last_activity at 2131362140.
     */
    public static final int center = 2131362096;
    public static final int center_horizontal = 2131362099;
    public static final int center_vertical = 2131362100;
    /**
     * The ch_ names are spaced irregularly: 2131362140, 2131362141, 2131362145, 2131362147 and
     * 2131362149. Code that needs them as a group has to list them one by one rather than step
     * through a range.
     */
    public static final int ch_my_last_activity = 2131362140;
    public static final int ch_my_profile_on_search = 2131362141;
    public static final int ch_only_with_main_photo = 2131362145;
    public static final int ch_open_mail = 2131362147;
    public static final int ch_wink = 2131362149;
    public static final int chain = 2131362150;
    public static final int checkbox = 2131362152;
    public static final int checkbox_select_user = 2131362154;
    public static final int checked = 2131362155;
    public static final int chip = 2131362156;
    /**
     * chip1 to chip3 take 2131362157 to 2131362159, right after chip at 2131362156 and before
     * chip_group at 2131362160, because digits sort ahead of the underscore. Here chip1 + 2 does
     * equal chip3, but only because no other name falls between them.
     */
    public static final int chip1 = 2131362157;
    public static final int chip2 = 2131362158;
    public static final int chip3 = 2131362159;
    public static final int chip_group = 2131362160;
    public static final int chronometer = 2131362161;
    public static final int circleImageView = 2131362162;
    public static final int circle_center = 2131362163;
    public static final int circular = 2131362164;
    /**
     * cl_parent, at 2131362185, follows circular at 2131362164 after a gap of 21, and clear_text
     * follows 7 later at 2131362192. rl_parent, at 2131363060, shares the tail of this name but is
     * a different constant.
     */
    public static final int cl_parent = 2131362185;
    public static final int clear_text = 2131362192;
    public static final int clip_horizontal = 2131362193;
    public static final int clip_vertical = 2131362194;
    public static final int clockwise = 2131362195;
    public static final int closest = 2131362198;
    public static final int collapseActionView = 2131362199;
    public static final int collapse_button = 2131362200;
    public static final int confirm_button = 2131362202;
    public static final int constraint = 2131362203;
    /**
     * container (2131362205), content (2131362206), contentPanel (2131362207) and content_frame
     * (2131362208) are four adjacent values with similar names. Picking the wrong one still
     * compiles, since all are plain ints, so the compiler cannot catch such a mix-up.
     */
    public static final int container = 2131362205;
    public static final int content = 2131362206;
    public static final int contentPanel = 2131362207;
    public static final int content_frame = 2131362208;
    public static final int contiguous = 2131362209;
    public static final int continuousVelocity = 2131362210;
    public static final int coordinator = 2131362212;
    public static final int cos = 2131362213;
    public static final int counterclockwise = 2131362214;
    /**
     * The ctil_ group holds four consecutive values, 2131362224 to 2131362227, ordered new_pass,
     * old_pass, password, repeated_pass by the text of the suffix.
     */
    public static final int ctil_new_pass = 2131362224;
    public static final int ctil_old_pass = 2131362225;
    public static final int ctil_password = 2131362226;
    public static final int ctil_repeated_pass = 2131362227;
    public static final int currentState = 2131362228;
    public static final int custom = 2131362229;
    public static final int customPanel = 2131362230;
    public static final int cut = 2131362231;
    public static final int dark = 2131362232;
    public static final int dataBinding = 2131362233;
    /**
     * date_picker_actions is 2131362235 and decelerate is 2131362237, leaving 2131362236 without a
     * name. An added field needs a value no other field holds, or a switch that uses both will not
     * compile.
     */
    public static final int date_picker_actions = 2131362235;
    public static final int decelerate = 2131362237;
    public static final int decelerateAndComplete = 2131362238;
    public static final int decor_content_parent = 2131362239;
    public static final int default_activity_button = 2131362240;
    public static final int deltaRelative = 2131362242;
    public static final int description = 2131362245;
    public static final int design_bottom_sheet = 2131362246;
    public static final int design_menu_item_action_area = 2131362247;
    public static final int design_menu_item_action_area_stub = 2131362248;
    public static final int design_menu_item_text = 2131362249;
    public static final int design_navigation_view = 2131362250;
    public static final int dialog_button = 2131362251;
    public static final int disableHome = 2131362254;
    public static final int disjoint = 2131362258;
    public static final int divider_auto = 2131362262;
    /**
     * The eight drag constants fill 2131362265 to 2131362272 with no gap. They follow the text
     * order of the direction word: Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up.
     */
    public static final int dragAnticlockwise = 2131362265;
    public static final int dragClockwise = 2131362266;
    public static final int dragDown = 2131362267;
    public static final int dragEnd = 2131362268;
    public static final int dragLeft = 2131362269;
    public static final int dragRight = 2131362270;
    public static final int dragStart = 2131362271;
    public static final int dragUp = 2131362272;
    public static final int dropdown_menu = 2131362275;
    public static final int dummy = 2131362276;
    public static final int dummy_positioning = 2131362279;
    public static final int dynamic = 2131362280;
    /**
     * easeIn, easeInOut and easeOut run from 2131362281 to 2131362283. easeInOut sits between the
     * other two because a shorter name that is a prefix of a longer one sorts first.
     */
    public static final int easeIn = 2131362281;
    public static final int easeInOut = 2131362282;
    public static final int easeOut = 2131362283;
    public static final int east = 2131362284;
    public static final int edit_query = 2131362287;
    public static final int edit_text = 2131362288;
    /**
     * The ef_ names hold 2131362289 to 2131362292, and the el_ names hold 2131362295 and
     * 2131362296. el_content_s7 differs from el_content only by its suffix, and by one in value.
     */
    public static final int ef_item_gif_indicator = 2131362289;
    public static final int ef_snackbar = 2131362290;
    public static final int ef_snackbar_btn_action = 2131362291;
    public static final int ef_snackbar_txt_bottom_caption = 2131362292;
    public static final int el_content = 2131362295;
    public static final int el_content_s7 = 2131362296;
    public static final int elastic = 2131362298;
    /**
     * elipse_1 to elipse_4 are consecutive, 2131362299 to 2131362302, so elipse_1 + 3 equals
     * elipse_4. This works only because no other name falls between them; the custom-action and
     * tv_title groups show where the same arithmetic fails.
     */
    public static final int elipse_1 = 2131362299;
    public static final int elipse_2 = 2131362300;
    public static final int elipse_3 = 2131362301;
    public static final int elipse_4 = 2131362302;
    public static final int emojiPopupWindowSkinPopupContainer = 2131362303;
    public static final int emojiViewDivider = 2131362304;
    public static final int emojiViewPager = 2131362305;
    public static final int emojiViewTab = 2131362306;
    public static final int end = 2131362308;
    public static final int endToStart = 2131362309;
    public static final int end_padder = 2131362310;
    public static final int enterAlways = 2131362311;
    public static final int enterAlwaysCollapsed = 2131362312;
    public static final int error_view = 2131362313;
    /**
     * et_email, at 2131362364, comes 51 after error_view at 2131362313. The et_ constants after it
     * move in steps of 1 to 4, up to et_survey at 2131362377.
     */
    public static final int et_email = 2131362364;
    public static final int et_input = 2131362368;
    public static final int et_new_password = 2131362370;
    public static final int et_new_password_confirm = 2131362371;
    public static final int et_nick = 2131362372;
    public static final int et_old_password = 2131362373;
    public static final int et_password = 2131362374;
    public static final int et_reason = 2131362375;
    public static final int et_survey = 2131362377;
    public static final int exitUntilCollapsed = 2131362380;
    public static final int expand_activities_button = 2131362382;
    public static final int expanded_menu = 2131362384;
    public static final int fab_fastScroll = 2131362387;
    public static final int fade = 2131362389;
    public static final int fill = 2131362392;
    public static final int fill_horizontal = 2131362393;
    public static final int fill_vertical = 2131362394;
    public static final int filled = 2131362395;
    /**
     * The fingerprint_ constants are four consecutive values, 2131362396 to 2131362399, ordered
     * description, error, icon, subtitle.
     */
    public static final int fingerprint_description = 2131362396;
    public static final int fingerprint_error = 2131362397;
    public static final int fingerprint_icon = 2131362398;
    public static final int fingerprint_subtitle = 2131362399;
    public static final int fixed = 2131362404;
    /**
     * fl_UserStatusView keeps its capital letters, and Java field names are case sensitive, so a
     * reference with other casing will not compile. The capital U places it at 2131362405, before
     * fl_background_content at 2131362409.
     */
    public static final int fl_UserStatusView = 2131362405;
    public static final int fl_background_content = 2131362409;
    public static final int fl_checkbox_holder = 2131362411;
    public static final int fl_header_date = 2131362422;
    public static final int fl_open_mail = 2131362427;
    public static final int fl_progress_layout = 2131362430;
    public static final int flip = 2131362442;
    public static final int floating = 2131362443;
    public static final int forever = 2131362444;
    public static final int fragment_container_view_tag = 2131362446;
    public static final int frost = 2131362448;
    /**
     * The g_ constants are 2131362455, 2131362456, 2131362459, 2131362463, 2131362466 and
     * 2131362469. The steps between them are 1, 3, 4, 3 and 3, so no single stride from g_avatar
     * reaches all six.
     */
    public static final int g_avatar = 2131362455;
    public static final int g_change_layout = 2131362456;
    public static final int g_complete_profile = 2131362459;
    public static final int g_new_user = 2131362463;
    public static final int g_open_mail = 2131362466;
    public static final int g_premium = 2131362469;
    public static final int geolocation_pin_and_secondary_text_wrapper = 2131362472;
    public static final int ghost_view = 2131362473;
    public static final int ghost_view_holder = 2131362474;
    public static final int glide_custom_view_target_tag = 2131362475;
    public static final int gone = 2131362476;
    public static final int grid = 2131362479;
    public static final int group = 2131362480;
    public static final int group_divider = 2131362481;
    /**
     * guideline, guideline2 and guideline3 take 2131362485 to 2131362487. A plain name and its
     * numbered variants sit side by side, so swapping one for another is easy to miss when reading
     * calling code.
     */
    public static final int guideline = 2131362485;
    public static final int guideline2 = 2131362486;
    public static final int guideline3 = 2131362487;
    public static final int header_title = 2131362495;
    public static final int home = 2131362498;
    public static final int homeAsUp = 2131362499;
    public static final int honorRequest = 2131362500;
    public static final int horizontal = 2131362501;
    public static final int horizontal_only = 2131362502;
    /**
     * The icon_ names run from 2131362510 to 2131362513 and the image_ names from 2131362519 to
     * 2131362523. imageView (2131362520) and image_view (2131362523) differ only by case and an
     * underscore, yet hold different numbers.
     */
    public static final int icon = 2131362510;
    public static final int icon_error = 2131362511;
    public static final int icon_group = 2131362512;
    public static final int icon_only = 2131362513;
    public static final int ifRoom = 2131362516;
    public static final int ignore = 2131362517;
    public static final int ignoreRequest = 2131362518;
    public static final int image = 2131362519;
    public static final int imageView = 2131362520;
    public static final int image_content_root = 2131362521;
    public static final int image_root = 2131362522;
    public static final int image_view = 2131362523;
    public static final int immediateStop = 2131362524;
    public static final int included = 2131362527;
    public static final int info = 2131362528;
    public static final int invisible = 2131362529;
    public static final int inward = 2131362530;
    public static final int italic = 2131362532;
    public static final int item_touch_helper_previous_elevation = 2131362533;
    public static final int ivTriangle = 2131362537;
    /**
     * Among the iv_ constants, the steps range from 1 to 25; the widest is from iv_diamond at
     * 2131362553 to iv_email at 2131362578. The prefix groups names only, not a range of values.
     */
    public static final int iv_avatar = 2131362543;
    public static final int iv_back = 2131362544;
    public static final int iv_capital_letter_mark = 2131362546;
    public static final int iv_close = 2131362548;
    public static final int iv_criteria_close = 2131362551;
    public static final int iv_diamond = 2131362553;
    public static final int iv_email = 2131362578;
    public static final int iv_envelop = 2131362580;
    public static final int iv_forward = 2131362586;
    public static final int iv_geolocation_pin = 2131362587;
    public static final int iv_hangup = 2131362591;
    public static final int iv_icon = 2131362593;
    public static final int iv_info = 2131362596;
    public static final int iv_info3 = 2131362597;
    public static final int iv_leaf = 2131362598;
    public static final int iv_loud_speaker = 2131362600;
    public static final int iv_mic = 2131362603;
    public static final int iv_more = 2131362604;
    public static final int iv_more_s7 = 2131362605;
    public static final int iv_new_user_green_leaf = 2131362606;
    public static final int iv_not_less_mark = 2131362609;
    public static final int iv_not_more_mark = 2131362610;
    public static final int iv_one_number_mark = 2131362611;
    public static final int iv_online_dot = 2131362612;
    public static final int iv_open_mail = 2131362614;
    public static final int iv_photo = 2131362615;
    public static final int iv_preview_mic = 2131362620;
    public static final int iv_small_letter_mark = 2131362626;
    public static final int iv_switch_camera = 2131362630;
    public static final int iv_user_photo = 2131362633;
    public static final int iv_videocam = 2131362635;
    public static final int jumpToEnd = 2131362639;
    public static final int jumpToStart = 2131362640;
    /**
     * The l_ names run from 2131362641 to 2131362649, with 2131362647 unused. The spelling
     * restrinction belongs to the field name and recurs in tv_searching_for_restrinction_text and
     * _value, so renaming it means changing every reference.
     */
    public static final int l_age_range = 2131362641;
    public static final int l_my_last_activity = 2131362642;
    public static final int l_my_profile_on_search = 2131362643;
    public static final int l_only_with_main_photo = 2131362644;
    public static final int l_open_mail = 2131362645;
    public static final int l_searching_for_restrinction = 2131362646;
    public static final int l_who_can_see_me = 2131362648;
    public static final int l_winks = 2131362649;
    public static final int labeled = 2131362650;
    public static final int layout = 2131362651;
    public static final int left = 2131362653;
    public static final int leftToRight = 2131362654;
    public static final int light = 2131362659;
    public static final int line1 = 2131362660;
    public static final int line3 = 2131362661;
    /**
     * linear (2131362662), linearLayout (2131362663), linearLayout2 (2131362664) and
     * linearLayoutCompat (2131362665) are adjacent. The underscore forms come later, at 2131362667
     * and 2131362669, with one unnamed value before each.
     */
    public static final int linear = 2131362662;
    public static final int linearLayout = 2131362663;
    public static final int linearLayout2 = 2131362664;
    public static final int linearLayoutCompat = 2131362665;
    public static final int linear_horizontal = 2131362667;
    public static final int linear_vertical = 2131362669;
    public static final int listMode = 2131362670;
    public static final int list_item = 2131362671;
    /**
     * llContent, at 2131362682, and ll_badges, at 2131362708, are 26 apart. The capitalised
     * llContent sorts before the ll_ names for the same reason the upper-case names open the
     * table.
     */
    public static final int llContent = 2131362682;
    public static final int ll_badges = 2131362708;
    public static final int ll_button_container = 2131362712;
    public static final int ll_buttons_container = 2131362714;
    public static final int ll_checkboxes = 2131362716;
    public static final int ll_header = 2131362729;
    public static final int ll_more = 2131362732;
    public static final int ll_more_s7 = 2131362733;
    public static final int ll_notification_textview = 2131362736;
    public static final int ll_photo_container = 2131362744;
    public static final int ll_preferences_black_list = 2131362746;
    /**
     * ll_signal is 2131362755, followed by ll_user_photos_count_wrapper at 2131362760 and
     * ll_username_age_city_wrapper at 2131362761. user_photos sorts before username because the
     * underscore after user is compared with the letter n and comes first.
     */
    public static final int ll_signal = 2131362755;
    public static final int ll_user_photos_count_wrapper = 2131362760;
    public static final int ll_username_age_city_wrapper = 2131362761;
    public static final int local_gl_surface_view = 2131362762;
    public static final int local_preview = 2131362763;
    public static final int main = 2131362768;
    public static final int main_photo_required_view = 2131362769;
    public static final int masked = 2131362771;
    public static final int match_constraint = 2131362772;
    public static final int match_parent = 2131362773;
    /**
     * The material_ constants fill 2131362775 to 2131362793 with no gap: nineteen values in text
     * order, from material_clock_display to material_value_index.
     */
    public static final int material_clock_display = 2131362775;
    public static final int material_clock_face = 2131362776;
    public static final int material_clock_hand = 2131362777;
    public static final int material_clock_period_am_button = 2131362778;
    public static final int material_clock_period_pm_button = 2131362779;
    public static final int material_clock_period_toggle = 2131362780;
    public static final int material_hour_text_input = 2131362781;
    public static final int material_hour_tv = 2131362782;
    public static final int material_label = 2131362783;
    public static final int material_minute_text_input = 2131362784;
    public static final int material_minute_tv = 2131362785;
    public static final int material_textinput_timepicker = 2131362786;
    public static final int material_timepicker_cancel_button = 2131362787;
    public static final int material_timepicker_container = 2131362788;
    public static final int material_timepicker_edit_text = 2131362789;
    public static final int material_timepicker_mode_button = 2131362790;
    public static final int material_timepicker_ok_button = 2131362791;
    public static final int material_timepicker_view = 2131362792;
    public static final int material_value_index = 2131362793;
    /**
     * The md_ constants take the sixteen values 2131362796 to 2131362811 without gaps.
     * md_buttonDefaultNegative, Neutral and Positive follow the text order of their last word.
     */
    public static final int md_buttonDefaultNegative = 2131362796;
    public static final int md_buttonDefaultNeutral = 2131362797;
    public static final int md_buttonDefaultPositive = 2131362798;
    public static final int md_content = 2131362799;
    public static final int md_contentListViewFrame = 2131362800;
    public static final int md_contentRecyclerView = 2131362801;
    public static final int md_contentScrollView = 2131362802;
    public static final int md_control = 2131362803;
    public static final int md_customViewFrame = 2131362804;
    public static final int md_icon = 2131362805;
    public static final int md_label = 2131362806;
    public static final int md_minMax = 2131362807;
    public static final int md_promptCheckbox = 2131362808;
    public static final int md_root = 2131362809;
    public static final int md_title = 2131362810;
    public static final int md_titleFrame = 2131362811;
    /**
     * media_actions, at 2131362842, comes 31 after md_titleFrame at 2131362811. menu_camera
     * (2131362846) and menu_done (2131362850) are four apart, so even names with the same start
     * leave numbers unnamed between them.
     */
    public static final int media_actions = 2131362842;
    public static final int menu_camera = 2131362846;
    public static final int menu_done = 2131362850;
    public static final int message = 2131362852;
    public static final int message_body = 2131362858;
    public static final int message_text = 2131362859;
    public static final int message_title = 2131362860;
    public static final int middle = 2131362861;
    public static final int mini = 2131362862;
    public static final int miter = 2131362863;
    public static final int modal_content_root = 2131362864;
    public static final int modal_root = 2131362865;
    public static final int month_grid = 2131362867;
    public static final int month_navigation_bar = 2131362868;
    public static final int month_navigation_fragment_toggle = 2131362869;
    public static final int month_navigation_next = 2131362870;
    public static final int month_navigation_previous = 2131362871;
    public static final int month_title = 2131362872;
    public static final int motion_base = 2131362874;
    /**
     * The mtrl_ constants fill 2131362875 to 2131362897 without a gap, twenty-three values in all.
     * A range test such as id >= mtrl_anchor_parent && id <= mtrl_view_tag_bottom_padding matches
     * exactly these names, but only while no other constant is given a value inside that span.
     */
    public static final int mtrl_anchor_parent = 2131362875;
    public static final int mtrl_calendar_day_selector_frame = 2131362876;
    public static final int mtrl_calendar_days_of_week = 2131362877;
    public static final int mtrl_calendar_frame = 2131362878;
    public static final int mtrl_calendar_main_pane = 2131362879;
    public static final int mtrl_calendar_months = 2131362880;
    public static final int mtrl_calendar_selection_frame = 2131362881;
    public static final int mtrl_calendar_text_input_frame = 2131362882;
    public static final int mtrl_calendar_year_selector_frame = 2131362883;
    public static final int mtrl_card_checked_layer_id = 2131362884;
    public static final int mtrl_child_content_container = 2131362885;
    public static final int mtrl_internal_children_alpha_tag = 2131362886;
    public static final int mtrl_motion_snapshot_view = 2131362887;
    public static final int mtrl_picker_fullscreen = 2131362888;
    public static final int mtrl_picker_header = 2131362889;
    public static final int mtrl_picker_header_selection_text = 2131362890;
    public static final int mtrl_picker_header_title_and_selection = 2131362891;
    public static final int mtrl_picker_header_toggle = 2131362892;
    public static final int mtrl_picker_text_input_date = 2131362893;
    public static final int mtrl_picker_text_input_range_end = 2131362894;
    public static final int mtrl_picker_text_input_range_start = 2131362895;
    public static final int mtrl_picker_title_text = 2131362896;
    public static final int mtrl_view_tag_bottom_padding = 2131362897;
    public static final int multiply = 2131362898;
    /**
     * The navigation_ names run from 2131362900 to 2131362904, and then never jumps to 2131362908.
     * never, neverCompleteToEnd and neverCompleteToStart sit together because the longer names
     * extend the shorter one.
     */
    public static final int navigation_bar_item_icon_view = 2131362900;
    public static final int navigation_bar_item_labels_group = 2131362901;
    public static final int navigation_bar_item_large_label_view = 2131362902;
    public static final int navigation_bar_item_small_label_view = 2131362903;
    public static final int navigation_header_container = 2131362904;
    public static final int never = 2131362908;
    public static final int neverCompleteToEnd = 2131362909;
    public static final int neverCompleteToStart = 2131362910;
    public static final int noState = 2131362914;
    public static final int none = 2131362915;
    public static final int normal = 2131362916;
    public static final int north = 2131362917;
    /**
     * The notification_ names take 2131362919 to 2131362921, then off and on come at 2131362923
     * and 2131362924. Short generic names like on, off and none are declared here like any other
     * field.
     */
    public static final int notification_background = 2131362919;
    public static final int notification_main_column = 2131362920;
    public static final int notification_main_column_container = 2131362921;
    public static final int off = 2131362923;
    public static final int on = 2131362924;
    public static final int onAttachStateChangeListener = 2131362925;
    public static final int onDateChanged = 2131362926;
    public static final int outline = 2131362930;
    public static final int outward = 2131362931;
    public static final int overshoot = 2131362934;
    public static final int packed = 2131362935;
    public static final int parallax = 2131362936;
    public static final int parent = 2131362937;
    public static final int parentPanel = 2131362938;
    public static final int parentRelative = 2131362939;
    public static final int parent_matrix = 2131362940;
    public static final int password_checker_view = 2131362941;
    public static final int password_toggle = 2131362942;
    public static final int path = 2131362943;
    public static final int pathRelative = 2131362944;
    /**
     * percent, at 2131362955, follows pathRelative at 2131362944 after a gap of 11. pictureHolder,
     * at 2131362961, comes after photo at 2131362956 and leaves four values unnamed.
     */
    public static final int percent = 2131362955;
    public static final int photo = 2131362956;
    public static final int pictureHolder = 2131362961;
    public static final int pin = 2131362962;
    public static final int position = 2131362970;
    public static final int postLayout = 2131362972;
    public static final int primary_button = 2131362973;
    /**
     * progress_bar (2131362976), progress_circular (2131362979), progress_horizontal (2131362980)
     * and progressbar_loading (2131362981) show the underscore sorting before the letter b. That
     * is why progressbar_loading comes after the progress_ names.
     */
    public static final int progress_bar = 2131362976;
    public static final int progress_circular = 2131362979;
    public static final int progress_horizontal = 2131362980;
    public static final int progressbar_loading = 2131362981;
    public static final int pv_preview = 2131362982;
    /**
     * radio, at 2131362987, and radioGroup, at 2131362993, are six apart even though one name
     * extends the other.
     */
    public static final int radio = 2131362987;
    public static final int radioGroup = 2131362993;
    public static final int rb_auto = 2131362995;
    /**
     * rb_choice_1 to rb_choice_5 hold the consecutive values 2131362996 to 2131363000, so
     * rb_choice_1 + 4 equals rb_choice_5. rb_auto sits just before them and rb_dark just after, so
     * stepping one past either end reaches a different rb_ name rather than an unused number.
     */
    public static final int rb_choice_1 = 2131362996;
    public static final int rb_choice_2 = 2131362997;
    public static final int rb_choice_3 = 2131362998;
    public static final int rb_choice_4 = 2131362999;
    public static final int rb_choice_5 = 2131363000;
    public static final int rb_dark = 2131363001;
    public static final int rb_light = 2131363002;
    public static final int rectangles = 2131363004;
    /**
     * recyclerView, at 2131363006, and remote_gl_surface_view, at 2131363013, are seven apart. The
     * matching local_gl_surface_view sits far away at 2131362762, so paired names that start with
     * different letters hold unrelated values.
     */
    public static final int recyclerView = 2131363006;
    public static final int remote_gl_surface_view = 2131363013;
    public static final int report_user = 2131363017;
    public static final int restart_app_button = 2131363019;
    public static final int restart_app_view = 2131363020;
    public static final int retry_button = 2131363023;
    public static final int reverseSawtooth = 2131363024;
    public static final int right = 2131363027;
    public static final int rightToLeft = 2131363028;
    public static final int right_icon = 2131363029;
    public static final int right_side = 2131363030;
    /**
     * rlOutsideBackground and rlParentForAnimate take 2131363031 and 2131363032, ahead of
     * rl_content_holder at 2131363040. This is the same capital-before-underscore order seen with
     * llContent.
     */
    public static final int rlOutsideBackground = 2131363031;
    public static final int rlParentForAnimate = 2131363032;
    public static final int rl_content_holder = 2131363040;
    public static final int rl_online_dot_and_user_photos_count_wrapper = 2131363058;
    public static final int rl_parent = 2131363060;
    public static final int rl_photo_container = 2131363062;
    public static final int rl_root = 2131363064;
    /**
     * root is 2131363071 and root_layout_wrapper is 2131363074, then round and rounded take
     * 2131363076 and 2131363077. rounded follows round directly because it only adds a letter.
     */
    public static final int root = 2131363071;
    public static final int root_layout_wrapper = 2131363074;
    public static final int round = 2131363076;
    public static final int rounded = 2131363077;
    public static final int row_index_key = 2131363078;
    /**
     * s_fingerprint, at 2131363089, comes 11 past row_index_key at 2131363078. It sorts before
     * save because the underscore is lower than the letter a.
     */
    public static final int s_fingerprint = 2131363089;
    public static final int save = 2131363090;
    public static final int save_non_transition_alpha = 2131363092;
    public static final int save_overlay_view = 2131363093;
    public static final int sawtooth = 2131363094;
    public static final int sc_slide_view = 2131363095;
    public static final int scale = 2131363096;
    public static final int scr_root = 2131363097;
    public static final int screen = 2131363098;
    public static final int scroll = 2131363099;
    public static final int scrollIndicatorDown = 2131363100;
    public static final int scrollIndicatorUp = 2131363101;
    public static final int scrollView = 2131363102;
    public static final int scrollable = 2131363103;
    public static final int search_badge = 2131363104;
    public static final int search_bar = 2131363105;
    public static final int search_button = 2131363106;
    public static final int search_close_btn = 2131363107;
    public static final int search_edit_frame = 2131363108;
    public static final int search_go_btn = 2131363109;
    public static final int search_mag_icon = 2131363110;
    public static final int search_plate = 2131363111;
    public static final int search_src_text = 2131363112;
    public static final int search_voice_btn = 2131363113;
    public static final int secondary_button = 2131363114;
    public static final int select_dialog_listview = 2131363115;
    public static final int selected = 2131363116;
    public static final int selection_checkbox = 2131363117;
    public static final int selection_type = 2131363118;
    public static final int sep_additions = 2131363121;
    public static final int sep_security = 2131363122;
    /**
     * The settings_ constants take twelve consecutive values, 2131363123 to 2131363134.
     * settings_tv_on_new_message_cb_email (2131363130) lands before
     * settings_tv_on_new_message_email (2131363131) because _cb sorts before _email.
     */
    public static final int settings_mc_photo_assitent = 2131363123;
    public static final int settings_tv_on_bingo_matches = 2131363124;
    public static final int settings_tv_on_bingo_matches_cb = 2131363125;
    public static final int settings_tv_on_favorite_added = 2131363126;
    public static final int settings_tv_on_favorite_added_cb = 2131363127;
    public static final int settings_tv_on_new_message = 2131363128;
    public static final int settings_tv_on_new_message_cb = 2131363129;
    public static final int settings_tv_on_new_message_cb_email = 2131363130;
    public static final int settings_tv_on_new_message_email = 2131363131;
    public static final int settings_tv_photo_assistent = 2131363132;
    public static final int settings_tv_push_profile_view = 2131363133;
    public static final int settings_tv_push_profile_view_cb = 2131363134;
    /**
     * shape_id, sharedValueSet and sharedValueUnset run from 2131363135 to 2131363137. The two
     * shared names differ only in Set versus Unset and hold neighbouring values, so swapping them
     * compiles without any warning.
     */
    public static final int shape_id = 2131363135;
    public static final int sharedValueSet = 2131363136;
    public static final int sharedValueUnset = 2131363137;
    public static final int shimmer_layout = 2131363138;
    public static final int shortcut = 2131363139;
    public static final int showCustom = 2131363140;
    public static final int showHome = 2131363141;
    public static final int showTitle = 2131363142;
    public static final int sin = 2131363143;
    /**
     * skipped, at 2131363157, follows sin at 2131363143 after 13 unnamed values. Short words such
     * as sin, cos, snap and slide are ordinary constants here.
     */
    public static final int skipped = 2131363157;
    public static final int slide = 2131363158;
    public static final int snackbar_action = 2131363159;
    public static final int snackbar_text = 2131363160;
    public static final int snap = 2131363161;
    public static final int south = 2131363163;
    public static final int spacer = 2131363168;
    public static final int special_effects_controller_view_tag = 2131363173;
    public static final int spline = 2131363175;
    public static final int split_action_bar = 2131363176;
    public static final int spread = 2131363177;
    public static final int spread_inside = 2131363178;
    public static final int spring = 2131363179;
    public static final int square = 2131363180;
    /**
     * src_atop, src_in and src_over hold 2131363181 to 2131363183. standard and start then take
     * 2131363185 and 2131363186, leaving 2131363184 without a name.
     */
    public static final int src_atop = 2131363181;
    public static final int src_in = 2131363182;
    public static final int src_over = 2131363183;
    public static final int standard = 2131363185;
    public static final int start = 2131363186;
    public static final int startHorizontal = 2131363187;
    public static final int startToEnd = 2131363188;
    public static final int startVertical = 2131363189;
    public static final int staticLayout = 2131363191;
    public static final int staticPostLayout = 2131363192;
    public static final int status_bar = 2131363193;
    public static final int status_bar_latest_event_content = 2131363194;
    public static final int status_x_from_y = 2131363195;
    public static final int stop = 2131363197;
    public static final int stretch = 2131363198;
    public static final int stroke = 2131363199;
    public static final int submenuarrow = 2131363205;
    public static final int submit_area = 2131363206;
    public static final int tabMode = 2131363215;
    public static final int tabs = 2131363216;
    /**
     * The tag_ constants occupy thirteen consecutive values, 2131363217 to 2131363229, and the
     * test_ constants take the next four, 2131363230 to 2131363233. The two groups touch, with no
     * spare number between them.
     */
    public static final int tag_accessibility_actions = 2131363217;
    public static final int tag_accessibility_clickable_spans = 2131363218;
    public static final int tag_accessibility_heading = 2131363219;
    public static final int tag_accessibility_pane_title = 2131363220;
    public static final int tag_on_apply_window_listener = 2131363221;
    public static final int tag_on_receive_content_listener = 2131363222;
    public static final int tag_on_receive_content_mime_types = 2131363223;
    public static final int tag_screen_reader_focusable = 2131363224;
    public static final int tag_state_description = 2131363225;
    public static final int tag_transition_group = 2131363226;
    public static final int tag_unhandled_key_event_manager = 2131363227;
    public static final int tag_unhandled_key_listeners = 2131363228;
    public static final int tag_window_insets_animation_callback = 2131363229;
    public static final int test_checkbox_android_button_tint = 2131363230;
    public static final int test_checkbox_app_button_tint = 2131363231;
    public static final int test_radiobutton_android_button_tint = 2131363232;
    public static final int test_radiobutton_app_button_tint = 2131363233;
    /**
     * text (2131363234) and text2 (2131363236) skip 2131363235. In the textView names that follow,
     * the jumps in the digit happen to match the jumps in value: textView3 is 2131363249 and
     * textView5 is 2131363251. This is unlike cb_agreement and cb_agreement3, and nothing in the
     * code makes it hold.
     */
    public static final int text = 2131363234;
    public static final int text2 = 2131363236;
    public static final int textSpacerNoButtons = 2131363243;
    public static final int textSpacerNoTitle = 2131363244;
    public static final int textView = 2131363247;
    public static final int textView3 = 2131363249;
    public static final int textView5 = 2131363251;
    public static final int textView6 = 2131363252;
    public static final int textView8 = 2131363254;
    public static final int textView9 = 2131363255;
    public static final int textWatcher = 2131363256;
    /**
     * The text_input_ names (2131363260 to 2131363263) and the textinput_ names (2131363265 to
     * 2131363270) differ only by an underscore. The underscore version comes first because the
     * underscore sorts below the letter i.
     */
    public static final int text_input_end_icon = 2131363260;
    public static final int text_input_error_icon = 2131363261;
    public static final int text_input_layout = 2131363262;
    public static final int text_input_start_icon = 2131363263;
    public static final int textinput_counter = 2131363265;
    public static final int textinput_error = 2131363266;
    public static final int textinput_helper_text = 2131363267;
    public static final int textinput_placeholder = 2131363268;
    public static final int textinput_prefix_text = 2131363269;
    public static final int textinput_suffix_text = 2131363270;
    /**
     * The til_ constants are 2131363277, 2131363281, 2131363283, 2131363285, 2131363287 and
     * 2131363291. Their et_ partners keep no fixed offset: til_email minus et_email is 913, while
     * til_nick minus et_nick is 911.
     */
    public static final int til_email = 2131363277;
    public static final int til_login_wrapper = 2131363281;
    public static final int til_nick = 2131363283;
    public static final int til_password = 2131363285;
    public static final int til_reason = 2131363287;
    public static final int til_survey = 2131363291;
    public static final int time = 2131363295;
    public static final int title = 2131363296;
    public static final int titleDividerNoCustom = 2131363297;
    public static final int title_template = 2131363298;
    public static final int toolbar = 2131363300;
    public static final int top = 2131363302;
    public static final int topPanel = 2131363303;
    public static final int touch_outside = 2131363305;
    /**
     * The transition_ constants fill 2131363308 to 2131363312 in a single run, with triangle
     * following at 2131363313.
     */
    public static final int transition_current_scene = 2131363308;
    public static final int transition_layout_save = 2131363309;
    public static final int transition_position = 2131363310;
    public static final int transition_scene_layoutid_cache = 2131363311;
    public static final int transition_transform = 2131363312;
    public static final int triangle = 2131363313;
    /**
     * tv_accept opens a run of 119 names sharing the tv_ prefix. Within that run the steps range
     * from 1 to 57; the widest is from tv_description at 2131363406 to tv_email at 2131363463.
     */
    public static final int tv_accept = 2131363328;
    public static final int tv_account = 2131363329;
    public static final int tv_account_text = 2131363330;
    public static final int tv_account_title = 2131363331;
    public static final int tv_active = 2131363332;
    public static final int tv_additions = 2131363334;
    public static final int tv_age = 2131363335;
    public static final int tv_age_dummy = 2131363337;
    public static final int tv_age_range_text = 2131363338;
    public static final int tv_age_range_value = 2131363339;
    public static final int tv_body = 2131363348;
    public static final int tv_body_primary = 2131363350;
    public static final int tv_body_secondary = 2131363351;
    public static final int tv_capital_letter = 2131363354;
    public static final int tv_change_email = 2131363355;
    public static final int tv_change_nick = 2131363356;
    public static final int tv_change_pass = 2131363357;
    public static final int tv_close = 2131363365;
    public static final int tv_complete_profile = 2131363372;
    public static final int tv_contact_email_content = 2131363374;
    public static final int tv_contact_email_title = 2131363375;
    public static final int tv_contact_reason = 2131363376;
    public static final int tv_contact_reason_1 = 2131363377;
    public static final int tv_contact_reason_2 = 2131363378;
    public static final int tv_contact_reason_3 = 2131363379;
    public static final int tv_contact_reason_4 = 2131363380;
    /**
     * tv_content_s1 (2131363381) is followed by tv_content_s10 (2131363382), and only then by
     * tv_content_s2 (2131363383). tv_content_s2_download_info and tv_content_s7p2 slot in right
     * after their stems, so an sN suffix cannot be turned into a value by arithmetic.
     */
    public static final int tv_content_s1 = 2131363381;
    public static final int tv_content_s10 = 2131363382;
    public static final int tv_content_s2 = 2131363383;
    public static final int tv_content_s2_download_info = 2131363384;
    public static final int tv_content_s3 = 2131363385;
    public static final int tv_content_s4 = 2131363386;
    public static final int tv_content_s5 = 2131363387;
    public static final int tv_content_s6 = 2131363388;
    public static final int tv_content_s7 = 2131363389;
    public static final int tv_content_s7p2 = 2131363390;
    public static final int tv_content_s7p3 = 2131363391;
    public static final int tv_content_s8 = 2131363392;
    public static final int tv_content_s9 = 2131363393;
    public static final int tv_counter = 2131363394;
    public static final int tv_current_mail = 2131363396;
    public static final int tv_decline = 2131363398;
    public static final int tv_delete_account = 2131363400;
    public static final int tv_desc = 2131363401;
    /**
     * tv_desciption and tv_description are separate constants, 2131363404 and 2131363406, whose
     * names differ by one letter. Referring to the wrong one compiles and yields a different
     * number.
     */
    public static final int tv_desciption = 2131363404;
    public static final int tv_desciption_days = 2131363405;
    public static final int tv_description = 2131363406;
    public static final int tv_email = 2131363463;
    public static final int tv_empty_images = 2131363465;
    public static final int tv_error_label = 2131363466;
    public static final int tv_expand = 2131363468;
    public static final int tv_expired_link = 2131363470;
    public static final int tv_from = 2131363474;
    public static final int tv_good_job = 2131363476;
    public static final int tv_grid_header_date = 2131363478;
    public static final int tv_hint = 2131363479;
    public static final int tv_locked_profile = 2131363513;
    public static final int tv_locked_profile_desc = 2131363514;
    public static final int tv_logout = 2131363515;
    public static final int tv_mail_not_received = 2131363518;
    public static final int tv_missing_agreement = 2131363523;
    public static final int tv_missing_agreement3 = 2131363524;
    public static final int tv_more = 2131363529;
    public static final int tv_more_our_apps = 2131363530;
    public static final int tv_more_s7 = 2131363531;
    public static final int tv_my_last_activity = 2131363533;
    public static final int tv_my_profile_on_search = 2131363534;
    public static final int tv_my_rights = 2131363535;
    public static final int tv_name = 2131363536;
    public static final int tv_new_user = 2131363537;
    public static final int tv_not_available = 2131363545;
    public static final int tv_not_less = 2131363546;
    public static final int tv_not_more = 2131363547;
    public static final int tv_notifications = 2131363549;
    public static final int tv_number = 2131363550;
    public static final int tv_one_number = 2131363551;
    public static final int tv_only_with_main_photo = 2131363552;
    public static final int tv_open_mail = 2131363553;
    public static final int tv_preface = 2131363562;
    public static final int tv_privacy = 2131363570;
    public static final int tv_reset_return_to_login = 2131363578;
    public static final int tv_search_criteria = 2131363580;
    public static final int tv_searching_for_restrinction_text = 2131363581;
    public static final int tv_searching_for_restrinction_value = 2131363582;
    public static final int tv_secondary_text = 2131363583;
    public static final int tv_secondary_text_and_iv_green_leaf_wrapper = 2131363584;
    public static final int tv_security = 2131363585;
    public static final int tv_sep = 2131363588;
    public static final int tv_separator = 2131363589;
    public static final int tv_show_hide = 2131363591;
    public static final int tv_signal_status = 2131363592;
    public static final int tv_small_letter = 2131363594;
    public static final int tv_success = 2131363596;
    public static final int tv_suspend = 2131363598;
    public static final int tv_terms = 2131363599;
    public static final int tv_text = 2131363600;
    public static final int tv_theme = 2131363603;
    public static final int tv_time = 2131363604;
    /**
     * tv_title1 is 2131363606 and tv_title10 is 2131363607, ahead of tv_title2 at 2131363608, so
     * tv_title1 + 1 lands on tv_title10. The plain tv_title at 2131363605 and tv_title_feedback at
     * 2131363617 bracket the numbered run.
     */
    public static final int tv_title = 2131363605;
    public static final int tv_title1 = 2131363606;
    public static final int tv_title10 = 2131363607;
    public static final int tv_title2 = 2131363608;
    public static final int tv_title3 = 2131363609;
    public static final int tv_title4 = 2131363610;
    public static final int tv_title5 = 2131363611;
    public static final int tv_title6 = 2131363612;
    public static final int tv_title7 = 2131363613;
    public static final int tv_title8 = 2131363614;
    public static final int tv_title9 = 2131363615;
    public static final int tv_title_feedback = 2131363617;
    public static final int tv_to = 2131363621;
    public static final int tv_user_photos_count = 2131363626;
    public static final int tv_username = 2131363657;
    public static final int tv_version = 2131363659;
    public static final int tv_wazne = 2131363663;
    public static final int tv_wazne_desc = 2131363664;
    public static final int tv_who_can_see_me_text = 2131363666;
    public static final int tv_who_can_see_me_value = 2131363667;
    public static final int tv_wink = 2131363668;
    /**
     * unchecked, at 2131363673, and checked, at 2131362155, are 1518 apart even though their names
     * pair up. The distance matches where each name falls in text order.
     */
    public static final int unchecked = 2131363673;
    public static final int uniform = 2131363675;
    public static final int unlabeled = 2131363676;
    public static final int up = 2131363678;
    public static final int uploading_pictures_text = 2131363679;
    public static final int useLogo = 2131363680;
    public static final int user_account_status_bar = 2131363682;
    /**
     * The v_ constants jump from v_background at 2131363686 to v_end at 2131363706, then move by
     * 12, 2, 2 and 4. The prefix spans 2131363686 to 2131363726 but names only six values.
     */
    public static final int v_background = 2131363686;
    public static final int v_end = 2131363706;
    public static final int v_mic_off = 2131363718;
    public static final int v_overlay = 2131363720;
    public static final int v_pick_up = 2131363722;
    public static final int v_status_bar_background = 2131363726;
    public static final int vertical = 2131363731;
    public static final int vertical_only = 2131363732;
    public static final int view_alpha = 2131363738;
    public static final int view_offset_helper = 2131363739;
    public static final int view_transition = 2131363741;
    /**
     * The three view_tree_ names hold 2131363742 to 2131363744 and are followed directly by
     * viewpump_layout_res and viewpump_tag_id. viewpump sorts after view_ because the letter p
     * comes later than the underscore.
     */
    public static final int view_tree_lifecycle_owner = 2131363742;
    public static final int view_tree_saved_state_registry_owner = 2131363743;
    public static final int view_tree_view_model_store_owner = 2131363744;
    public static final int viewpump_layout_res = 2131363745;
    public static final int viewpump_tag_id = 2131363746;
    public static final int visible = 2131363747;
    public static final int visible_removing_fragment_view_tag = 2131363748;
    public static final int webview = 2131363751;
    public static final int west = 2131363752;
    public static final int wide = 2131363753;
    public static final int withText = 2131363754;
    public static final int withinBounds = 2131363755;
    /**
     * wrap, wrap_content and wrap_content_constrained take 2131363756 to 2131363758. Each name
     * that extends the one before it takes the next value.
     */
    public static final int wrap = 2131363756;
    public static final int wrap_content = 2131363757;
    public static final int wrap_content_constrained = 2131363758;
    /**
     * x_left and x_right take 2131363759 and 2131363760, and zero_corner_chip follows at
     * 2131363762. That leaves 2131363761 unnamed just before the highest value in the table.
     */
    public static final int x_left = 2131363759;
    public static final int x_right = 2131363760;
    public static final int zero_corner_chip = 2131363762;

    /**
     * The empty private constructor stops code outside the class from creating a ViewIds object.
     * The fields are static, so they are read as ViewIds.name without any instance.
     */
    private ViewIds() {
    }
}
