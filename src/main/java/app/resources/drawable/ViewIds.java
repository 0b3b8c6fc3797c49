/*
 * Maps each of 839 names to a fixed int, with every value starting with 0x7f0a, so code elsewhere
 * can refer to a view identifier by name instead of by number. Each field is a compile-time
 * constant, so the compiler copies the number into each class that uses it rather than reading
 * this class at run time. Nothing here changes after loading, and no method needs to be called in
 * any order; the only member that is not a field is a private constructor. The fields are listed
 * in character-code order of their names, and their values mostly rise in that same order, with
 * some numbers skipped.
 */
package app.resources.drawable;

/**
 * Final, with its only constructor private, so it can be neither subclassed nor created; every
 * member is read as ViewIds.NAME. Each field is static final int with a literal initializer, which
 * makes it a constant expression. It can therefore label a switch case, and its number is inlined
 * where it is used. So a value edited here reaches only classes compiled again afterward; classes
 * already compiled keep the old number. Two fields with equal values could not label cases of the
 * same switch, because duplicate case labels do not compile.
 */
public final class ViewIds {
    /**
     * Lowest value in the class: 0x7f0a0000 is 2131361792 in decimal, and with the top bit clear
     * every value here is a positive int. The first fifty-one fields, from this one through
     * accessibility_custom_action_9, fill every low half from 0x0000 to 0x0032 without a gap. This
     * is the only run that long. Later values skip numbers, so a value cannot be found by counting
     * declarations.
     */
    public static final int ALT = 0x7f0a0000;
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int CTRL = 0x7f0a0003;
    /**
     * Names are ordered by raw character code, not case-insensitively. CTRL holds 0x7f0a0003 and
     * comes before this field at 0x7f0a0004 because 'T' is 0x54 and 'r' is 0x72. A
     * case-insensitive sort would compare "crop" with "ctrl" and put this name first.
     */
    public static final int CropOverlayView = 0x7f0a0004;
    public static final int CropProgressBar = 0x7f0a0005;
    public static final int FUNCTION = 0x7f0a0006;
    /**
     * Every name that starts with an uppercase letter comes before every name that starts with a
     * lowercase one, because uppercase codes are lower. The last uppercase name, TOP_START, holds
     * 0x7f0a0010, and the first lowercase one, accelerate, follows at 0x7f0a0011. Inside a name,
     * an uppercase letter also sorts before '_'.
     */
    public static final int ImageView_image = 0x7f0a0007;
    public static final int META = 0x7f0a0008;
    public static final int NO_DEBUG = 0x7f0a0009;
    public static final int SHIFT = 0x7f0a000a;
    public static final int SHOW_ALL = 0x7f0a000b;
    public static final int SHOW_PATH = 0x7f0a000c;
    public static final int SHOW_PROGRESS = 0x7f0a000d;
    public static final int SYM = 0x7f0a000e;
    public static final int TOP_END = 0x7f0a000f;
    public static final int TOP_START = 0x7f0a0010;
    public static final int accelerate = 0x7f0a0011;
    public static final int accessibility_action_clickable_span = 0x7f0a0012;
    /**
     * The numbered names sort as strings, not as numbers, so suffixes 10 to 19 fall between 1 and
     * 2, and the values follow that string order. For example, _1 is 0x7f0a0014, _10 is
     * 0x7f0a0015, _19 is 0x7f0a001e and _2 is 0x7f0a001f. Adding a suffix to _0's 0x7f0a0013 does
     * not give the right field: 0x7f0a0013 + 2 = 0x7f0a0015, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0013;
    public static final int accessibility_custom_action_1 = 0x7f0a0014;
    public static final int accessibility_custom_action_10 = 0x7f0a0015;
    public static final int accessibility_custom_action_11 = 0x7f0a0016;
    public static final int accessibility_custom_action_12 = 0x7f0a0017;
    public static final int accessibility_custom_action_13 = 0x7f0a0018;
    public static final int accessibility_custom_action_14 = 0x7f0a0019;
    public static final int accessibility_custom_action_15 = 0x7f0a001a;
    public static final int accessibility_custom_action_16 = 0x7f0a001b;
    public static final int accessibility_custom_action_17 = 0x7f0a001c;
    public static final int accessibility_custom_action_18 = 0x7f0a001d;
    public static final int accessibility_custom_action_19 = 0x7f0a001e;
    public static final int accessibility_custom_action_2 = 0x7f0a001f;
    public static final int accessibility_custom_action_20 = 0x7f0a0020;
    public static final int accessibility_custom_action_21 = 0x7f0a0021;
    public static final int accessibility_custom_action_22 = 0x7f0a0022;
    public static final int accessibility_custom_action_23 = 0x7f0a0023;
    public static final int accessibility_custom_action_24 = 0x7f0a0024;
    public static final int accessibility_custom_action_25 = 0x7f0a0025;
    public static final int accessibility_custom_action_26 = 0x7f0a0026;
    public static final int accessibility_custom_action_27 = 0x7f0a0027;
    public static final int accessibility_custom_action_28 = 0x7f0a0028;
    public static final int accessibility_custom_action_29 = 0x7f0a0029;
    /**
     * The same string order puts _3 right after _29 (0x7f0a0029) instead of after _2. The
     * thirty-two fields _0 to _31 fill 0x7f0a0013 to 0x7f0a0032 exactly, since 0x32 - 0x13 + 1 =
     * 32. So any one of them is found by looking up its name, not by doing arithmetic on its
     * suffix.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a002a;
    public static final int accessibility_custom_action_30 = 0x7f0a002b;
    public static final int accessibility_custom_action_31 = 0x7f0a002c;
    public static final int accessibility_custom_action_4 = 0x7f0a002d;
    public static final int accessibility_custom_action_5 = 0x7f0a002e;
    public static final int accessibility_custom_action_6 = 0x7f0a002f;
    public static final int accessibility_custom_action_7 = 0x7f0a0030;
    public static final int accessibility_custom_action_8 = 0x7f0a0031;
    public static final int accessibility_custom_action_9 = 0x7f0a0032;
    /**
     * The first skipped number: accessibility_custom_action_9 ends the run at 0x7f0a0032, and no
     * field in this class holds 0x7f0a0033. From here on, the distance between two values can be
     * larger than the number of fields declared between them.
     */
    public static final int action0 = 0x7f0a0034;
    public static final int actionDown = 0x7f0a0035;
    public static final int actionDownUp = 0x7f0a0036;
    public static final int actionUp = 0x7f0a0037;
    /**
     * actionDown, actionDownUp and actionUp come before this name because 'D' and 'U' sort below
     * '_', and action0 comes before all of them because '0' sorts below 'D'. actionUp holds
     * 0x7f0a0037 and this field 0x7f0a0039, so no field here holds 0x7f0a0038.
     */
    public static final int action_bar = 0x7f0a0039;
    public static final int action_bar_activity_content = 0x7f0a003a;
    public static final int action_bar_container = 0x7f0a003b;
    public static final int action_bar_root = 0x7f0a003c;
    public static final int action_bar_spinner = 0x7f0a003d;
    public static final int action_bar_subtitle = 0x7f0a003e;
    public static final int action_bar_title = 0x7f0a003f;
    /**
     * After action_bar_title at 0x7f0a003f, the numbers 0x7f0a0040 to 0x7f0a0042 belong to no
     * field here. The next few fields also skip single numbers: 0x7f0a0045 falls before
     * action_divider and 0x7f0a0047 before action_image.
     */
    public static final int action_container = 0x7f0a0043;
    public static final int action_context_bar = 0x7f0a0044;
    public static final int action_divider = 0x7f0a0046;
    public static final int action_image = 0x7f0a0048;
    public static final int action_menu_divider = 0x7f0a004a;
    public static final int action_menu_presenter = 0x7f0a004b;
    public static final int action_mode_bar = 0x7f0a004d;
    public static final int action_mode_bar_stub = 0x7f0a004e;
    public static final int action_mode_close_button = 0x7f0a004f;
    /**
     * Six numbers, 0x7f0a0050 to 0x7f0a0055, lie between action_mode_close_button at 0x7f0a004f
     * and this value, and no field in this class holds any of them.
     */
    public static final int action_text = 0x7f0a0056;
    public static final int actions = 0x7f0a005a;
    public static final int activity_chooser_view_content = 0x7f0a005b;
    public static final int add = 0x7f0a005e;
    public static final int add_to_fav = 0x7f0a0060;
    public static final int adjust_height = 0x7f0a0062;
    public static final int adjust_width = 0x7f0a0063;
    public static final int albumName = 0x7f0a0064;
    public static final int albumPhotosCount = 0x7f0a0065;
    public static final int albumPicture = 0x7f0a0066;
    public static final int alertTitle = 0x7f0a0067;
    public static final int alignBounds = 0x7f0a0069;
    public static final int alignMargins = 0x7f0a006a;
    public static final int aligned = 0x7f0a006b;
    public static final int all = 0x7f0a006c;
    public static final int allStates = 0x7f0a006d;
    public static final int always = 0x7f0a006e;
    /**
     * "am_" sorts after "always" because 'l' is below 'm', and before "animateToEnd" because 'm'
     * is below 'n'. Its value, 0x7f0a006f, sits between those two neighbours' values, 0x7f0a006e
     * and 0x7f0a0070.
     */
    public static final int am_remove_items = 0x7f0a006f;
    public static final int animateToEnd = 0x7f0a0070;
    public static final int animateToStart = 0x7f0a0071;
    public static final int antiClockwise = 0x7f0a0072;
    public static final int anticipate = 0x7f0a0073;
    public static final int app_bar_layout = 0x7f0a0074;
    public static final int arc = 0x7f0a0075;
    public static final int asConfigured = 0x7f0a0076;
    public static final int async = 0x7f0a0079;
    public static final int auto = 0x7f0a007a;
    public static final int autoComplete = 0x7f0a007b;
    public static final int autoCompleteToEnd = 0x7f0a007c;
    public static final int autoCompleteToStart = 0x7f0a007d;
    /**
     * The three "b_" names come before "badgeNoText" because '_' (0x5F) is below 'a' (0x61). Their
     * values run 0x7f0a007e to 0x7f0a0080, and badgeNoText follows at 0x7f0a0086, so the five
     * numbers 0x7f0a0081 to 0x7f0a0085 belong to no field here.
     */
    public static final int b_bottom = 0x7f0a007e;
    public static final int b_button = 0x7f0a007f;
    public static final int b_buttonP = 0x7f0a0080;
    public static final int badgeNoText = 0x7f0a0086;
    public static final int banner_body = 0x7f0a0087;
    public static final int banner_content_root = 0x7f0a0088;
    public static final int banner_image = 0x7f0a0089;
    public static final int banner_root = 0x7f0a008a;
    public static final int banner_title = 0x7f0a008b;
    /**
     * A name that is a prefix of another sorts first, and a digit sorts before '_'. So the order
     * is barrier (0x7f0a008c), then barrier2 (0x7f0a008d), then barrier_assistant (0x7f0a008f),
     * with 0x7f0a008e held by no field in this class.
     */
    public static final int barrier = 0x7f0a008c;
    public static final int barrier2 = 0x7f0a008d;
    public static final int barrier_assistant = 0x7f0a008f;
    public static final int barrier_et_left_position = 0x7f0a0090;
    public static final int barrier_ind = 0x7f0a0091;
    public static final int baseline = 0x7f0a0092;
    public static final int beginning = 0x7f0a0094;
    public static final int bestChoice = 0x7f0a0095;
    public static final int black_list = 0x7f0a009a;
    public static final int blocking = 0x7f0a009c;
    public static final int body_scroll = 0x7f0a009d;
    public static final int bottom = 0x7f0a009f;
    public static final int bottom_navigation = 0x7f0a00a1;
    public static final int bottom_navigation_container = 0x7f0a00a2;
    public static final int bottom_navigation_item_icon = 0x7f0a00a3;
    public static final int bottom_navigation_item_title = 0x7f0a00a4;
    public static final int bottom_navigation_notification = 0x7f0a00a5;
    public static final int bottom_navigation_small_container = 0x7f0a00a6;
    public static final int bottom_navigation_small_item_icon = 0x7f0a00a7;
    public static final int bottom_navigation_small_item_title = 0x7f0a00a8;
    public static final int bounce = 0x7f0a00a9;
    public static final int browser_actions_header_text = 0x7f0a00ad;
    public static final int browser_actions_menu_item_icon = 0x7f0a00ae;
    public static final int browser_actions_menu_item_text = 0x7f0a00af;
    public static final int browser_actions_menu_items = 0x7f0a00b0;
    public static final int browser_actions_menu_view = 0x7f0a00b1;
    /**
     * browser_actions_menu_view ends at 0x7f0a00b1 and this field holds 0x7f0a00bb, leaving nine
     * numbers, 0x7f0a00b2 to 0x7f0a00ba, unheld. The btn_ fields that follow are spread far apart.
     */
    public static final int btn_banned = 0x7f0a00bb;
    public static final int btn_done = 0x7f0a00c4;
    /**
     * btn_done holds 0x7f0a00c4 and this field 0x7f0a00f7. That is a span of 0x33, so fifty
     * numbers between them belong to no field here. Adding a field here would not shift any
     * neighbour, because each value is written out as a literal rather than computed from its
     * position.
     */
    public static final int btn_hangup = 0x7f0a00f7;
    public static final int btn_loud_speaker = 0x7f0a00f9;
    public static final int btn_meet = 0x7f0a00fa;
    public static final int btn_mic = 0x7f0a00fb;
    public static final int btn_remove_items = 0x7f0a0104;
    /**
     * The four btn_rotate_ fields hold 0x7f0a0108 to 0x7f0a010b in name order: clockwise,
     * counterclockwise, left, right. "c" sorts before "l", which sorts before "r". The values
     * follow each other without a gap.
     */
    public static final int btn_rotate_clockwise = 0x7f0a0108;
    public static final int btn_rotate_counterclockwise = 0x7f0a0109;
    public static final int btn_rotate_left = 0x7f0a010a;
    public static final int btn_rotate_right = 0x7f0a010b;
    public static final int btn_switch_camera = 0x7f0a0111;
    public static final int btn_videocam = 0x7f0a0114;
    public static final int button = 0x7f0a0116;
    public static final int buttonPanel = 0x7f0a0117;
    public static final int button_primary = 0x7f0a011d;
    public static final int button_secondary = 0x7f0a0120;
    public static final int button_teriary = 0x7f0a0121;
    public static final int calligraphy_tag_id = 0x7f0a0124;
    public static final int camera_view = 0x7f0a0125;
    public static final int cancel_action = 0x7f0a0127;
    public static final int cancel_button = 0x7f0a0128;
    public static final int card = 0x7f0a0129;
    public static final int card_content_root = 0x7f0a012a;
    public static final int card_root = 0x7f0a012b;
    public static final int carryVelocity = 0x7f0a012c;
    public static final int cb_checkbox = 0x7f0a012f;
    public static final int center = 0x7f0a0130;
    public static final int centerCrop = 0x7f0a0131;
    public static final int centerInside = 0x7f0a0132;
    public static final int center_horizontal = 0x7f0a0133;
    public static final int center_vertical = 0x7f0a0134;
    /**
     * center_vertical holds 0x7f0a0134 and this field 0x7f0a015b. The thirty-eight numbers
     * 0x7f0a0135 to 0x7f0a015a belong to no field here, so a lookup by number in that range
     * matches no name in this class.
     */
    public static final int ch_gif = 0x7f0a015b;
    public static final int ch_sticker = 0x7f0a0164;
    public static final int chain = 0x7f0a0166;
    public static final int checkbox = 0x7f0a0168;
    public static final int checked = 0x7f0a016b;
    public static final int chip = 0x7f0a016c;
    /**
     * chip1 to chip3 take 0x7f0a016d to 0x7f0a016f, right after chip at 0x7f0a016c, and chip_group
     * follows at 0x7f0a0170. The digits sort below '_', which puts the numbered names between the
     * bare name and the underscored one.
     */
    public static final int chip1 = 0x7f0a016d;
    public static final int chip2 = 0x7f0a016e;
    public static final int chip3 = 0x7f0a016f;
    public static final int chip_group = 0x7f0a0170;
    public static final int chronometer = 0x7f0a0171;
    public static final int circleImageView = 0x7f0a0172;
    public static final int circle_center = 0x7f0a0173;
    public static final int circular = 0x7f0a0174;
    /**
     * clSympatiaAlbum (0x7f0a0176) comes before cl_content (0x7f0a017b) because 'S' is 0x53 and
     * '_' is 0x5F. The same rule places the camel-case names llContent, rlOutsideBackground,
     * ivTriangle and tvInfo ahead of their underscored neighbours further down.
     */
    public static final int clSympatiaAlbum = 0x7f0a0176;
    public static final int cl_content = 0x7f0a017b;
    public static final int cl_empty_chat = 0x7f0a0180;
    public static final int cl_gif = 0x7f0a0181;
    public static final int cl_misatro = 0x7f0a0183;
    public static final int cl_no_conversations = 0x7f0a0184;
    public static final int cl_no_conversations_deleted = 0x7f0a0185;
    public static final int cl_no_conversations_read = 0x7f0a0186;
    public static final int cl_no_photo = 0x7f0a0187;
    public static final int cl_open_mail = 0x7f0a0188;
    public static final int cl_parent = 0x7f0a0189;
    public static final int cl_toolbar = 0x7f0a018e;
    public static final int cl_video = 0x7f0a018f;
    public static final int clear_text = 0x7f0a0190;
    public static final int clip_horizontal = 0x7f0a0191;
    public static final int clip_vertical = 0x7f0a0192;
    public static final int clockwise = 0x7f0a0193;
    public static final int closest = 0x7f0a0196;
    public static final int collapseActionView = 0x7f0a0197;
    public static final int collapse_button = 0x7f0a0198;
    public static final int confirm_button = 0x7f0a019a;
    public static final int constraint = 0x7f0a019b;
    public static final int container = 0x7f0a019d;
    public static final int content = 0x7f0a019e;
    public static final int contentPanel = 0x7f0a019f;
    public static final int content_frame = 0x7f0a01a0;
    public static final int contiguous = 0x7f0a01a1;
    public static final int continuousVelocity = 0x7f0a01a2;
    public static final int coordinator = 0x7f0a01a4;
    public static final int cos = 0x7f0a01a5;
    public static final int counterclockwise = 0x7f0a01a6;
    /**
     * cropImageView (0x7f0a01a7) sorts before crop_image_menu_crop (0x7f0a01a8) because 'I' is
     * below '_'. crop_image_view closes the group at 0x7f0a01ae, since "crop_image_v" sorts after
     * every "crop_image_m" name.
     */
    public static final int cropImageView = 0x7f0a01a7;
    public static final int crop_image_menu_crop = 0x7f0a01a8;
    public static final int crop_image_menu_flip = 0x7f0a01a9;
    public static final int crop_image_menu_flip_horizontally = 0x7f0a01aa;
    public static final int crop_image_menu_flip_vertically = 0x7f0a01ab;
    public static final int crop_image_menu_rotate_left = 0x7f0a01ac;
    public static final int crop_image_menu_rotate_right = 0x7f0a01ad;
    public static final int crop_image_view = 0x7f0a01ae;
    /**
     * crop_image_view ends at 0x7f0a01ae and this field holds 0x7f0a01b4, so the five numbers
     * 0x7f0a01af to 0x7f0a01b3 belong to no field in this class.
     */
    public static final int currentState = 0x7f0a01b4;
    public static final int custom = 0x7f0a01b5;
    public static final int customPanel = 0x7f0a01b6;
    public static final int cut = 0x7f0a01b7;
    public static final int dark = 0x7f0a01b8;
    public static final int dataBinding = 0x7f0a01b9;
    public static final int date_picker_actions = 0x7f0a01bb;
    public static final int decelerate = 0x7f0a01bd;
    public static final int decelerateAndComplete = 0x7f0a01be;
    public static final int decor_content_parent = 0x7f0a01bf;
    public static final int default_activity_button = 0x7f0a01c0;
    public static final int delete_conversation = 0x7f0a01c1;
    public static final int deltaRelative = 0x7f0a01c2;
    public static final int desc = 0x7f0a01c4;
    public static final int design_bottom_sheet = 0x7f0a01c6;
    public static final int design_menu_item_action_area = 0x7f0a01c7;
    public static final int design_menu_item_action_area_stub = 0x7f0a01c8;
    public static final int design_menu_item_text = 0x7f0a01c9;
    public static final int design_navigation_view = 0x7f0a01ca;
    public static final int dialog_button = 0x7f0a01cb;
    public static final int disableHome = 0x7f0a01ce;
    public static final int disjoint = 0x7f0a01d2;
    public static final int divider = 0x7f0a01d5;
    /**
     * The eight drag fields run from 0x7f0a01d9 to 0x7f0a01e0 without a gap, in the order
     * Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up. That is uppercase-letter order,
     * and 0x1e0 - 0x1d9 + 1 = 8.
     */
    public static final int dragAnticlockwise = 0x7f0a01d9;
    public static final int dragClockwise = 0x7f0a01da;
    public static final int dragDown = 0x7f0a01db;
    public static final int dragEnd = 0x7f0a01dc;
    public static final int dragLeft = 0x7f0a01dd;
    public static final int dragRight = 0x7f0a01de;
    public static final int dragStart = 0x7f0a01df;
    public static final int dragUp = 0x7f0a01e0;
    public static final int dropdown_menu = 0x7f0a01e3;
    public static final int dummy = 0x7f0a01e4;
    public static final int dynamic = 0x7f0a01e8;
    /**
     * easeIn, easeInOut and easeOut take 0x7f0a01e9 to 0x7f0a01eb. "easeIn" is a prefix of
     * "easeInOut", so it comes first, and 'I' is below 'O', so both come before easeOut.
     */
    public static final int easeIn = 0x7f0a01e9;
    public static final int easeInOut = 0x7f0a01ea;
    public static final int easeOut = 0x7f0a01eb;
    public static final int east = 0x7f0a01ec;
    public static final int edit_query = 0x7f0a01ef;
    public static final int ef_item_gif_indicator = 0x7f0a01f1;
    public static final int ef_snackbar = 0x7f0a01f2;
    public static final int ef_snackbar_btn_action = 0x7f0a01f3;
    public static final int ef_snackbar_txt_bottom_caption = 0x7f0a01f4;
    public static final int elastic = 0x7f0a01fa;
    public static final int emojiPopupWindowSkinPopupContainer = 0x7f0a01ff;
    public static final int emojiViewDivider = 0x7f0a0200;
    public static final int emojiViewPager = 0x7f0a0201;
    public static final int emojiViewTab = 0x7f0a0202;
    /**
     * end, endToStart and end_padder follow each other at 0x7f0a0204 to 0x7f0a0206. The bare
     * prefix comes first, then the camel-case name, since 'T' is below '_', then the underscored
     * one.
     */
    public static final int end = 0x7f0a0204;
    public static final int endToStart = 0x7f0a0205;
    public static final int end_padder = 0x7f0a0206;
    public static final int enterAlways = 0x7f0a0207;
    public static final int enterAlwaysCollapsed = 0x7f0a0208;
    public static final int error_view = 0x7f0a0209;
    /**
     * error_view holds 0x7f0a0209 and this field 0x7f0a022f, so thirty-seven numbers between them
     * belong to no field here. et_input, the next field, holds 0x7f0a0240, sixteen numbers further
     * on.
     */
    public static final int et_additional_info = 0x7f0a022f;
    public static final int et_input = 0x7f0a0240;
    public static final int exitUntilCollapsed = 0x7f0a024c;
    public static final int expand_activities_button = 0x7f0a024e;
    public static final int expandable_layout = 0x7f0a024f;
    public static final int expanded_menu = 0x7f0a0250;
    public static final int fab_camera = 0x7f0a0252;
    public static final int fab_fastScroll = 0x7f0a0253;
    public static final int fade = 0x7f0a0255;
    public static final int fill = 0x7f0a0258;
    public static final int fill_horizontal = 0x7f0a0259;
    public static final int fill_vertical = 0x7f0a025a;
    public static final int filled = 0x7f0a025b;
    public static final int fingerprint_description = 0x7f0a025c;
    public static final int fingerprint_error = 0x7f0a025d;
    public static final int fingerprint_icon = 0x7f0a025e;
    public static final int fingerprint_subtitle = 0x7f0a025f;
    public static final int fitCenter = 0x7f0a0261;
    public static final int fixed = 0x7f0a0264;
    public static final int fl_checkbox_holder = 0x7f0a026b;
    public static final int fl_confirm = 0x7f0a026c;
    public static final int fl_gif_content = 0x7f0a0275;
    public static final int fl_progress_layout = 0x7f0a027e;
    public static final int fl_snackbar_dummy = 0x7f0a0280;
    public static final int fl_star_holder = 0x7f0a0281;
    public static final int flip = 0x7f0a028a;
    public static final int floating = 0x7f0a028b;
    public static final int forever = 0x7f0a028c;
    public static final int fragment_container_view_tag = 0x7f0a028e;
    public static final int frost = 0x7f0a0290;
    /**
     * The g_ fields are not consecutive. They hold 0x7f0a0296, 0297, 0299, 029c, 029d, 02a0, 02a1,
     * 02a3, 02a4, 02a6 and 02a7, skipping one or two numbers several times. ghost_view follows at
     * 0x7f0a02a9 because '_' sorts below 'h'.
     */
    public static final int g_action = 0x7f0a0296;
    public static final int g_avatar = 0x7f0a0297;
    public static final int g_chbox = 0x7f0a0299;
    public static final int g_fb = 0x7f0a029c;
    public static final int g_local = 0x7f0a029d;
    public static final int g_no_photo = 0x7f0a02a0;
    public static final int g_om_controls = 0x7f0a02a1;
    public static final int g_permission = 0x7f0a02a3;
    public static final int g_photo_counter = 0x7f0a02a4;
    public static final int g_selected = 0x7f0a02a6;
    public static final int g_sympatia = 0x7f0a02a7;
    public static final int ghost_view = 0x7f0a02a9;
    public static final int ghost_view_holder = 0x7f0a02aa;
    public static final int glide_custom_view_target_tag = 0x7f0a02ab;
    public static final int gone = 0x7f0a02ac;
    public static final int grid = 0x7f0a02af;
    public static final int group = 0x7f0a02b0;
    public static final int group_divider = 0x7f0a02b1;
    public static final int group_last_read = 0x7f0a02b2;
    /**
     * guideline, guideline2 and guideline3 hold 0x7f0a02b5 to 0x7f0a02b7. guideline_h_init_center
     * follows at 0x7f0a02ba, so 0x7f0a02b8 and 0x7f0a02b9 belong to no field here.
     */
    public static final int guideline = 0x7f0a02b5;
    public static final int guideline2 = 0x7f0a02b6;
    public static final int guideline3 = 0x7f0a02b7;
    public static final int guideline_h_init_center = 0x7f0a02ba;
    public static final int guideline_top = 0x7f0a02bb;
    public static final int guideline_v_left_margin = 0x7f0a02bc;
    public static final int header_title = 0x7f0a02bf;
    public static final int home = 0x7f0a02c2;
    public static final int homeAsUp = 0x7f0a02c3;
    public static final int honorRequest = 0x7f0a02c4;
    public static final int horizontal = 0x7f0a02c5;
    public static final int horizontal_only = 0x7f0a02c6;
    public static final int icebreaker = 0x7f0a02cd;
    public static final int icon = 0x7f0a02ce;
    public static final int icon_error = 0x7f0a02cf;
    public static final int icon_group = 0x7f0a02d0;
    public static final int icon_only = 0x7f0a02d1;
    public static final int ifRoom = 0x7f0a02d4;
    public static final int ignore = 0x7f0a02d5;
    public static final int ignoreRequest = 0x7f0a02d6;
    public static final int image = 0x7f0a02d7;
    public static final int imageView = 0x7f0a02d8;
    public static final int image_content_root = 0x7f0a02d9;
    public static final int image_root = 0x7f0a02da;
    public static final int image_view = 0x7f0a02db;
    public static final int immediateStop = 0x7f0a02dc;
    public static final int include = 0x7f0a02dd;
    public static final int included = 0x7f0a02df;
    public static final int info = 0x7f0a02e0;
    public static final int invisible = 0x7f0a02e1;
    public static final int inward = 0x7f0a02e2;
    public static final int italic = 0x7f0a02e4;
    public static final int item_touch_helper_previous_elevation = 0x7f0a02e5;
    /**
     * The bare name iv (0x7f0a02e6) sorts before every longer name that starts with it. ivTriangle
     * (0x7f0a02e9) comes before iv_album (0x7f0a02ed) because 'T' is below '_'.
     */
    public static final int iv = 0x7f0a02e6;
    public static final int ivTriangle = 0x7f0a02e9;
    public static final int iv_album = 0x7f0a02ed;
    public static final int iv_avatar = 0x7f0a02ef;
    public static final int iv_back = 0x7f0a02f0;
    public static final int iv_camera = 0x7f0a02f1;
    public static final int iv_check = 0x7f0a02f3;
    public static final int iv_close = 0x7f0a02f4;
    public static final int iv_confirm = 0x7f0a02f6;
    public static final int iv_emoji_input = 0x7f0a0313;
    public static final int iv_fast_scroll = 0x7f0a0315;
    public static final int iv_fav_off = 0x7f0a0316;
    public static final int iv_fav_on = 0x7f0a0317;
    public static final int iv_flash = 0x7f0a0319;
    public static final int iv_forward = 0x7f0a031a;
    public static final int iv_gif_input = 0x7f0a031c;
    public static final int iv_hangup = 0x7f0a031f;
    public static final int iv_icon = 0x7f0a0321;
    public static final int iv_image_photo = 0x7f0a0322;
    /**
     * Here values and name order disagree. iv_misatro holds 0x7f0a0323 and is declared before
     * iv_loud_speaker at 0x7f0a0328, although "l" sorts before "m". So declaration order is not a
     * reliable guide to value order, and code needing the fields in value order has to sort by
     * value.
     */
    public static final int iv_misatro = 0x7f0a0323;
    public static final int iv_loud_speaker = 0x7f0a0328;
    public static final int iv_message_icon = 0x7f0a032a;
    public static final int iv_mic = 0x7f0a032b;
    public static final int iv_more = 0x7f0a032c;
    public static final int iv_no_photo = 0x7f0a0330;
    public static final int iv_online_dot = 0x7f0a0334;
    public static final int iv_photo = 0x7f0a0337;
    public static final int iv_photo_input = 0x7f0a0338;
    public static final int iv_pin = 0x7f0a033a;
    public static final int iv_preview = 0x7f0a033b;
    public static final int iv_preview_mic = 0x7f0a033c;
    public static final int iv_read_last = 0x7f0a0340;
    /**
     * iv_swich_camera (0x7f0a0345) and iv_switch_camera (0x7f0a0346) are two separate fields with
     * different values. 'c' (0x63) is below 't' (0x74), so iv_swich_camera sorts first. Code that
     * uses one name gets only that field's number.
     */
    public static final int iv_swich_camera = 0x7f0a0345;
    public static final int iv_switch_camera = 0x7f0a0346;
    public static final int iv_video_preview = 0x7f0a034a;
    public static final int iv_videocam = 0x7f0a034b;
    public static final int jumpToEnd = 0x7f0a034f;
    public static final int jumpToStart = 0x7f0a0350;
    /**
     * l_video_ad_buttons (0x7f0a0357) comes before labeled (0x7f0a035a) because '_' is below 'a'.
     * The two numbers between them belong to no field here.
     */
    public static final int l_video_ad_buttons = 0x7f0a0357;
    public static final int labeled = 0x7f0a035a;
    public static final int layout = 0x7f0a035b;
    public static final int layout_no_photo = 0x7f0a035c;
    public static final int left = 0x7f0a035d;
    public static final int leftToRight = 0x7f0a035e;
    public static final int light = 0x7f0a0363;
    /**
     * line1 holds 0x7f0a0364 and line3 holds 0x7f0a0365, next to each other even though their
     * suffixes differ by two. This is another case where a name's digit says nothing about its
     * value.
     */
    public static final int line1 = 0x7f0a0364;
    public static final int line3 = 0x7f0a0365;
    public static final int linear = 0x7f0a0366;
    public static final int linearLayoutCompat = 0x7f0a0369;
    public static final int linear_horizontal = 0x7f0a036b;
    public static final int linear_vertical = 0x7f0a036d;
    public static final int listMode = 0x7f0a036e;
    public static final int list_item = 0x7f0a036f;
    public static final int llContent = 0x7f0a037a;
    public static final int ll_answers = 0x7f0a0392;
    /**
     * ll_buttons (0x7f0a0399) is declared before ll_button_container (0x7f0a0398), although '_'
     * (0x5F) sorts below 's' (0x73). The values follow the sorted order and the declarations do
     * not. Declaration order has no effect at run time, because each field's value is its own
     * literal.
     */
    public static final int ll_buttons = 0x7f0a0399;
    public static final int ll_button_container = 0x7f0a0398;
    public static final int ll_header = 0x7f0a03a9;
    public static final int ll_notification_textview = 0x7f0a03b0;
    public static final int ll_parent = 0x7f0a03b1;
    public static final int ll_signal = 0x7f0a03c3;
    public static final int local_gl_surface_view = 0x7f0a03ca;
    public static final int local_preview = 0x7f0a03cb;
    public static final int main = 0x7f0a03d0;
    public static final int masked = 0x7f0a03d3;
    public static final int match_constraint = 0x7f0a03d4;
    public static final int match_parent = 0x7f0a03d5;
    public static final int materialCheckbox = 0x7f0a03d6;
    public static final int material_clock_display = 0x7f0a03d7;
    public static final int material_clock_face = 0x7f0a03d8;
    public static final int material_clock_hand = 0x7f0a03d9;
    public static final int material_clock_period_am_button = 0x7f0a03da;
    public static final int material_clock_period_pm_button = 0x7f0a03db;
    public static final int material_clock_period_toggle = 0x7f0a03dc;
    public static final int material_hour_text_input = 0x7f0a03dd;
    public static final int material_hour_tv = 0x7f0a03de;
    public static final int material_label = 0x7f0a03df;
    public static final int material_minute_text_input = 0x7f0a03e0;
    public static final int material_minute_tv = 0x7f0a03e1;
    public static final int material_textinput_timepicker = 0x7f0a03e2;
    public static final int material_timepicker_cancel_button = 0x7f0a03e3;
    public static final int material_timepicker_container = 0x7f0a03e4;
    public static final int material_timepicker_edit_text = 0x7f0a03e5;
    public static final int material_timepicker_mode_button = 0x7f0a03e6;
    public static final int material_timepicker_ok_button = 0x7f0a03e7;
    public static final int material_timepicker_view = 0x7f0a03e8;
    public static final int material_value_index = 0x7f0a03e9;
    public static final int md_buttonDefaultNegative = 0x7f0a03ec;
    public static final int md_buttonDefaultNeutral = 0x7f0a03ed;
    public static final int md_buttonDefaultPositive = 0x7f0a03ee;
    public static final int md_content = 0x7f0a03ef;
    public static final int md_contentListViewFrame = 0x7f0a03f0;
    public static final int md_contentRecyclerView = 0x7f0a03f1;
    public static final int md_contentScrollView = 0x7f0a03f2;
    public static final int md_control = 0x7f0a03f3;
    public static final int md_customViewFrame = 0x7f0a03f4;
    public static final int md_icon = 0x7f0a03f5;
    public static final int md_label = 0x7f0a03f6;
    public static final int md_minMax = 0x7f0a03f7;
    public static final int md_promptCheckbox = 0x7f0a03f8;
    public static final int md_root = 0x7f0a03f9;
    public static final int md_title = 0x7f0a03fa;
    public static final int md_titleFrame = 0x7f0a03fb;
    /**
     * md_titleFrame ends the md_ group at 0x7f0a03fb and this field holds 0x7f0a041a. The thirty
     * numbers 0x7f0a03fc to 0x7f0a0419 belong to no field in this class.
     */
    public static final int media_actions = 0x7f0a041a;
    public static final int menu_camera = 0x7f0a041e;
    public static final int menu_conversation_mark_all_as_read = 0x7f0a041f;
    public static final int menu_conversations_mark_delete = 0x7f0a0420;
    public static final int menu_done = 0x7f0a0422;
    /**
     * message and message_1 to message_4 take 0x7f0a0424 to 0x7f0a0428 without a gap.
     * message_arrow follows at 0x7f0a0429 because the digit '4' sorts below 'a'.
     */
    public static final int message = 0x7f0a0424;
    public static final int message_1 = 0x7f0a0425;
    public static final int message_2 = 0x7f0a0426;
    public static final int message_3 = 0x7f0a0427;
    public static final int message_4 = 0x7f0a0428;
    public static final int message_arrow = 0x7f0a0429;
    public static final int message_body = 0x7f0a042a;
    public static final int message_text = 0x7f0a042b;
    public static final int message_title = 0x7f0a042c;
    public static final int middle = 0x7f0a042d;
    public static final int mini = 0x7f0a042e;
    public static final int modal_content_root = 0x7f0a0430;
    public static final int modal_root = 0x7f0a0431;
    public static final int month_grid = 0x7f0a0433;
    public static final int month_navigation_bar = 0x7f0a0434;
    public static final int month_navigation_fragment_toggle = 0x7f0a0435;
    public static final int month_navigation_next = 0x7f0a0436;
    public static final int month_navigation_previous = 0x7f0a0437;
    public static final int month_title = 0x7f0a0438;
    public static final int motion_base = 0x7f0a043a;
    public static final int mtrl_anchor_parent = 0x7f0a043b;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a043c;
    public static final int mtrl_calendar_days_of_week = 0x7f0a043d;
    public static final int mtrl_calendar_frame = 0x7f0a043e;
    public static final int mtrl_calendar_main_pane = 0x7f0a043f;
    public static final int mtrl_calendar_months = 0x7f0a0440;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0441;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0442;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0443;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0444;
    public static final int mtrl_child_content_container = 0x7f0a0445;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0446;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0447;
    public static final int mtrl_picker_fullscreen = 0x7f0a0448;
    public static final int mtrl_picker_header = 0x7f0a0449;
    public static final int mtrl_picker_header_selection_text = 0x7f0a044a;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a044b;
    public static final int mtrl_picker_header_toggle = 0x7f0a044c;
    public static final int mtrl_picker_text_input_date = 0x7f0a044d;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a044e;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a044f;
    public static final int mtrl_picker_title_text = 0x7f0a0450;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0451;
    /**
     * multiply holds 0x7f0a0452 and the first navigation_ field holds 0x7f0a0454, so 0x7f0a0453
     * belongs to no field here.
     */
    public static final int multiply = 0x7f0a0452;
    public static final int navigation_bar_item_icon_view = 0x7f0a0454;
    public static final int navigation_bar_item_labels_group = 0x7f0a0455;
    public static final int navigation_bar_item_large_label_view = 0x7f0a0456;
    public static final int navigation_bar_item_small_label_view = 0x7f0a0457;
    public static final int navigation_header_container = 0x7f0a0458;
    public static final int never = 0x7f0a045c;
    public static final int neverCompleteToEnd = 0x7f0a045d;
    public static final int neverCompleteToStart = 0x7f0a045e;
    public static final int next = 0x7f0a045f;
    public static final int noState = 0x7f0a0462;
    public static final int none = 0x7f0a0463;
    public static final int normal = 0x7f0a0464;
    public static final int north = 0x7f0a0465;
    public static final int notification_background = 0x7f0a0467;
    public static final int notification_main_column = 0x7f0a0468;
    public static final int notification_main_column_container = 0x7f0a0469;
    /**
     * off (0x7f0a046b) comes before on (0x7f0a046c) because 'f' is below 'n'. on comes before
     * onAttachStateChangeListener (0x7f0a046d) because a name sorts before any longer name that
     * starts with it.
     */
    public static final int off = 0x7f0a046b;
    public static final int on = 0x7f0a046c;
    public static final int onAttachStateChangeListener = 0x7f0a046d;
    public static final int onDateChanged = 0x7f0a046e;
    public static final int onTouch = 0x7f0a046f;
    public static final int outline = 0x7f0a0472;
    public static final int outward = 0x7f0a0473;
    public static final int oval = 0x7f0a0474;
    public static final int overshoot = 0x7f0a0476;
    public static final int packed = 0x7f0a0477;
    public static final int parallax = 0x7f0a0478;
    public static final int parent = 0x7f0a0479;
    public static final int parentPanel = 0x7f0a047a;
    public static final int parentRelative = 0x7f0a047b;
    public static final int parent_matrix = 0x7f0a047c;
    public static final int password_toggle = 0x7f0a047e;
    public static final int path = 0x7f0a047f;
    public static final int pathRelative = 0x7f0a0480;
    /**
     * pathRelative ends at 0x7f0a0480 and this field holds 0x7f0a0486, so the five numbers
     * 0x7f0a0481 to 0x7f0a0485 belong to no field here.
     */
    public static final int pb_loader = 0x7f0a0486;
    public static final int percent = 0x7f0a048b;
    public static final int photo_menu_view = 0x7f0a048d;
    public static final int photo_options_item_download = 0x7f0a048e;
    public static final int photo_options_item_send = 0x7f0a048f;
    public static final int pictureHolder = 0x7f0a0491;
    public static final int pin = 0x7f0a0492;
    public static final int position = 0x7f0a049a;
    public static final int postLayout = 0x7f0a049c;
    public static final int primary_button = 0x7f0a049d;
    public static final int progress_bar = 0x7f0a04a0;
    public static final int progress_bar_previews = 0x7f0a04a2;
    public static final int progress_circular = 0x7f0a04a3;
    public static final int progress_horizontal = 0x7f0a04a4;
    public static final int progressbar_loading = 0x7f0a04a5;
    public static final int pv_preview = 0x7f0a04a6;
    public static final int radio = 0x7f0a04ab;
    /**
     * For these five only, radioN equals radio's 0x7f0a04ab plus N. For example, radio3 =
     * 0x7f0a04ab + 3 = 0x7f0a04ae. This works only because the suffixes are single digits with
     * nothing sorting between them; the accessibility_custom_action fields near the top show the
     * same arithmetic failing.
     */
    public static final int radio1 = 0x7f0a04ac;
    public static final int radio2 = 0x7f0a04ad;
    public static final int radio3 = 0x7f0a04ae;
    public static final int radio4 = 0x7f0a04af;
    public static final int radio5 = 0x7f0a04b0;
    public static final int radioGroup = 0x7f0a04b1;
    public static final int rectangle = 0x7f0a04bb;
    public static final int rectangles = 0x7f0a04bc;
    public static final int recycler = 0x7f0a04bd;
    public static final int recyclerView = 0x7f0a04be;
    public static final int remote_gl_surface_view = 0x7f0a04c5;
    public static final int report = 0x7f0a04c6;
    public static final int report_reason = 0x7f0a04c7;
    public static final int report_title = 0x7f0a04c8;
    public static final int report_user = 0x7f0a04c9;
    public static final int restart_app_button = 0x7f0a04cb;
    public static final int restart_app_view = 0x7f0a04cc;
    public static final int restrion_view = 0x7f0a04ce;
    public static final int retry_button = 0x7f0a04cf;
    public static final int reverseSawtooth = 0x7f0a04d0;
    public static final int right = 0x7f0a04d3;
    public static final int rightToLeft = 0x7f0a04d4;
    public static final int right_icon = 0x7f0a04d5;
    public static final int right_side = 0x7f0a04d6;
    public static final int rlOutsideBackground = 0x7f0a04d7;
    public static final int rlParentForAnimate = 0x7f0a04d8;
    public static final int rl_content_holder = 0x7f0a04e0;
    public static final int rl_overlay = 0x7f0a04f3;
    /**
     * rl_overlay holds 0x7f0a04f3 and this field 0x7f0a04ff, so eleven numbers between them belong
     * to no field. "rl" sorts before "ro" because 'l' is below 'o'.
     */
    public static final int root = 0x7f0a04ff;
    public static final int rotate_layout = 0x7f0a0503;
    public static final int rounded = 0x7f0a0505;
    public static final int row_index_key = 0x7f0a0506;
    /**
     * rvAlbumsLocal (0x7f0a0508) and rvFilters (0x7f0a0509) come before rv_icebreaker (0x7f0a050b)
     * because 'A' and 'F' sort below '_'. 0x7f0a050a belongs to no field here.
     */
    public static final int rvAlbumsLocal = 0x7f0a0508;
    public static final int rvFilters = 0x7f0a0509;
    public static final int rv_icebreaker = 0x7f0a050b;
    public static final int rv_previews = 0x7f0a050d;
    public static final int rv_questions = 0x7f0a050e;
    public static final int rv_shimmer = 0x7f0a050f;
    public static final int rv_tiles = 0x7f0a0510;
    public static final int save = 0x7f0a0512;
    public static final int save_non_transition_alpha = 0x7f0a0514;
    public static final int save_overlay_view = 0x7f0a0515;
    public static final int sawtooth = 0x7f0a0516;
    public static final int scale = 0x7f0a0518;
    public static final int screen = 0x7f0a051a;
    public static final int scroll = 0x7f0a051b;
    public static final int scrollIndicatorDown = 0x7f0a051c;
    public static final int scrollIndicatorUp = 0x7f0a051d;
    public static final int scrollView = 0x7f0a051e;
    public static final int scrollable = 0x7f0a051f;
    public static final int search_badge = 0x7f0a0520;
    public static final int search_bar = 0x7f0a0521;
    public static final int search_button = 0x7f0a0522;
    public static final int search_close_btn = 0x7f0a0523;
    public static final int search_edit_frame = 0x7f0a0524;
    public static final int search_go_btn = 0x7f0a0525;
    public static final int search_mag_icon = 0x7f0a0526;
    public static final int search_plate = 0x7f0a0527;
    public static final int search_src_text = 0x7f0a0528;
    public static final int search_voice_btn = 0x7f0a0529;
    public static final int secondary_button = 0x7f0a052a;
    public static final int select_dialog_listview = 0x7f0a052b;
    public static final int selected = 0x7f0a052c;
    public static final int selection_checkbox = 0x7f0a052d;
    public static final int selection_type = 0x7f0a052e;
    /**
     * selection_type holds 0x7f0a052e and this field 0x7f0a053f, leaving the sixteen numbers
     * 0x7f0a052f to 0x7f0a053e unheld by any field in this class.
     */
    public static final int shape_id = 0x7f0a053f;
    public static final int sharedValueSet = 0x7f0a0540;
    public static final int sharedValueUnset = 0x7f0a0541;
    public static final int shortcut = 0x7f0a0543;
    public static final int showCustom = 0x7f0a0544;
    public static final int showHome = 0x7f0a0545;
    public static final int showTitle = 0x7f0a0546;
    public static final int sin = 0x7f0a0547;
    public static final int skeleton = 0x7f0a0548;
    /**
     * skeleton holds 0x7f0a0548 and this field 0x7f0a0555, so twelve numbers between them belong
     * to no field here.
     */
    public static final int skipped = 0x7f0a0555;
    public static final int slide = 0x7f0a0556;
    public static final int snackbar_action = 0x7f0a0557;
    public static final int snackbar_text = 0x7f0a0558;
    public static final int snap = 0x7f0a0559;
    public static final int south = 0x7f0a055b;
    public static final int space_camera_position = 0x7f0a055c;
    public static final int space_emoji_position = 0x7f0a055d;
    public static final int space_gif_position = 0x7f0a055e;
    public static final int space_indiscreete_position = 0x7f0a055f;
    public static final int spacer = 0x7f0a0560;
    public static final int special_effects_controller_view_tag = 0x7f0a0565;
    public static final int spline = 0x7f0a0567;
    public static final int split_action_bar = 0x7f0a0568;
    public static final int spread = 0x7f0a0569;
    public static final int spread_inside = 0x7f0a056a;
    public static final int spring = 0x7f0a056b;
    public static final int square = 0x7f0a056c;
    public static final int src_atop = 0x7f0a056d;
    public static final int src_in = 0x7f0a056e;
    public static final int src_over = 0x7f0a056f;
    public static final int srl_refresh = 0x7f0a0570;
    public static final int standard = 0x7f0a0571;
    /**
     * start, startHorizontal, startToEnd and startVertical take 0x7f0a0572 to 0x7f0a0575 in that
     * order. The prefix comes first, then the camel-case names in the order 'H', 'T', 'V'.
     */
    public static final int start = 0x7f0a0572;
    public static final int startHorizontal = 0x7f0a0573;
    public static final int startToEnd = 0x7f0a0574;
    public static final int startVertical = 0x7f0a0575;
    public static final int staticLayout = 0x7f0a0577;
    public static final int staticPostLayout = 0x7f0a0578;
    public static final int status_bar = 0x7f0a0579;
    public static final int status_bar_latest_event_content = 0x7f0a057a;
    public static final int status_x_from_y = 0x7f0a057b;
    public static final int stop = 0x7f0a057d;
    public static final int stretch = 0x7f0a057e;
    public static final int stub_no_messages = 0x7f0a0580;
    public static final int stub_no_messages_deleted = 0x7f0a0581;
    public static final int stub_no_messages_read = 0x7f0a0582;
    public static final int stub_open_mail = 0x7f0a0583;
    public static final int stub_photo_menu = 0x7f0a0584;
    public static final int submenuarrow = 0x7f0a0585;
    public static final int submit_area = 0x7f0a0586;
    public static final int tabMode = 0x7f0a058f;
    public static final int tabs = 0x7f0a0590;
    /**
     * The thirteen tag_ fields fill 0x7f0a0591 to 0x7f0a059d without a gap, since 0x59d - 0x591 +
     * 1 = 13. Within the group, the first letter after "tag_" decides the order.
     */
    public static final int tag_accessibility_actions = 0x7f0a0591;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0592;
    public static final int tag_accessibility_heading = 0x7f0a0593;
    public static final int tag_accessibility_pane_title = 0x7f0a0594;
    public static final int tag_on_apply_window_listener = 0x7f0a0595;
    public static final int tag_on_receive_content_listener = 0x7f0a0596;
    public static final int tag_on_receive_content_mime_types = 0x7f0a0597;
    public static final int tag_screen_reader_focusable = 0x7f0a0598;
    public static final int tag_state_description = 0x7f0a0599;
    public static final int tag_transition_group = 0x7f0a059a;
    public static final int tag_unhandled_key_event_manager = 0x7f0a059b;
    public static final int tag_unhandled_key_listeners = 0x7f0a059c;
    public static final int tag_window_insets_animation_callback = 0x7f0a059d;
    /**
     * The four test_ fields fill 0x7f0a059e to 0x7f0a05a1. "checkbox" sorts before "radiobutton",
     * and within each pair "android" sorts before "app" because 'n' is below 'p'.
     */
    public static final int test_checkbox_android_button_tint = 0x7f0a059e;
    public static final int test_checkbox_app_button_tint = 0x7f0a059f;
    public static final int test_radiobutton_android_button_tint = 0x7f0a05a0;
    public static final int test_radiobutton_app_button_tint = 0x7f0a05a1;
    /**
     * text holds 0x7f0a05a2 and text2 holds 0x7f0a05a4, so 0x7f0a05a3 belongs to no field here.
     * The numbered names share no base-plus-suffix rule: textView2 to textView4 are 0x7f0a05b0 to
     * 0x7f0a05b2.
     */
    public static final int text = 0x7f0a05a2;
    public static final int text2 = 0x7f0a05a4;
    public static final int textInput = 0x7f0a05aa;
    public static final int textSpacerNoButtons = 0x7f0a05ab;
    public static final int textSpacerNoTitle = 0x7f0a05ac;
    public static final int textView = 0x7f0a05af;
    public static final int textView2 = 0x7f0a05b0;
    public static final int textView3 = 0x7f0a05b1;
    public static final int textView4 = 0x7f0a05b2;
    /**
     * textWatcher (0x7f0a05b8) sorts before the text_input_ fields because 'W' is below '_'. Those
     * fields, in turn, sort before the textinput_ fields, because '_' is below 'i'.
     */
    public static final int textWatcher = 0x7f0a05b8;
    public static final int text_input_end_icon = 0x7f0a05bc;
    public static final int text_input_error_icon = 0x7f0a05bd;
    public static final int text_input_start_icon = 0x7f0a05bf;
    public static final int textinput_counter = 0x7f0a05c1;
    public static final int textinput_error = 0x7f0a05c2;
    public static final int textinput_helper_text = 0x7f0a05c3;
    public static final int textinput_placeholder = 0x7f0a05c4;
    public static final int textinput_prefix_text = 0x7f0a05c5;
    public static final int textinput_suffix_text = 0x7f0a05c6;
    /**
     * textinput_suffix_text ends at 0x7f0a05c6 and this field holds 0x7f0a05d9. The eighteen
     * numbers in between belong to no field in this class.
     */
    public static final int til_report_user_wrapper = 0x7f0a05d9;
    public static final int time = 0x7f0a05df;
    public static final int title = 0x7f0a05e0;
    public static final int titleDividerNoCustom = 0x7f0a05e1;
    public static final int title_template = 0x7f0a05e2;
    public static final int toolbar = 0x7f0a05e4;
    public static final int top = 0x7f0a05e6;
    public static final int topPanel = 0x7f0a05e7;
    public static final int touch_outside = 0x7f0a05e9;
    public static final int transition_current_scene = 0x7f0a05ec;
    public static final int transition_layout_save = 0x7f0a05ed;
    public static final int transition_position = 0x7f0a05ee;
    public static final int transition_scene_layoutid_cache = 0x7f0a05ef;
    public static final int transition_transform = 0x7f0a05f0;
    public static final int triangle = 0x7f0a05f1;
    /**
     * tvInfo (0x7f0a05fa) comes before every tv_ field because 'I' is below '_'. tv_accept then
     * follows at 0x7f0a0600.
     */
    public static final int tvInfo = 0x7f0a05fa;
    public static final int tv_accept = 0x7f0a0600;
    public static final int tv_account_text = 0x7f0a0602;
    public static final int tv_account_title = 0x7f0a0603;
    public static final int tv_age = 0x7f0a0607;
    public static final int tv_blocked = 0x7f0a0613;
    public static final int tv_body_primary = 0x7f0a0616;
    public static final int tv_body_secondary = 0x7f0a0617;
    public static final int tv_bullet = 0x7f0a0619;
    /**
     * tv_bullet holds 0x7f0a0619 and this field 0x7f0a0642, so forty numbers between them belong
     * to no field here.
     */
    public static final int tv_counter = 0x7f0a0642;
    public static final int tv_decline = 0x7f0a0646;
    public static final int tv_desc1 = 0x7f0a064a;
    public static final int tv_desc2 = 0x7f0a064b;
    public static final int tv_description = 0x7f0a064e;
    /**
     * tv_description holds 0x7f0a064e and this field 0x7f0a0689. That is a span of 0x3b, so
     * fifty-eight numbers between them belong to no field in this class.
     */
    public static final int tv_empty_images = 0x7f0a0689;
    public static final int tv_expand = 0x7f0a068c;
    public static final int tv_from = 0x7f0a0692;
    public static final int tv_hint = 0x7f0a0697;
    public static final int tv_ignore = 0x7f0a0699;
    public static final int tv_image_description = 0x7f0a069a;
    public static final int tv_image_title = 0x7f0a069b;
    public static final int tv_interests = 0x7f0a069e;
    /**
     * tv_interests holds 0x7f0a069e and this field 0x7f0a06bf, a difference of thirty-three, so
     * thirty-two numbers lie unheld between them.
     */
    public static final int tv_make_photo = 0x7f0a06bf;
    public static final int tv_message = 0x7f0a06c2;
    public static final int tv_name = 0x7f0a06d0;
    public static final int tv_next = 0x7f0a06d2;
    public static final int tv_no_gif = 0x7f0a06d5;
    public static final int tv_no_permission = 0x7f0a06d7;
    public static final int tv_no_photos = 0x7f0a06d8;
    public static final int tv_number = 0x7f0a06de;
    public static final int tv_or = 0x7f0a06e2;
    public static final int tv_pad = 0x7f0a06e4;
    public static final int tv_pick_photo = 0x7f0a06e8;
    public static final int tv_read = 0x7f0a06f3;
    public static final int tv_remove_suggestion = 0x7f0a06f6;
    public static final int tv_reset = 0x7f0a06f9;
    public static final int tv_residence = 0x7f0a06fb;
    public static final int tv_send_next = 0x7f0a0702;
    public static final int tv_send_same = 0x7f0a0703;
    public static final int tv_sep = 0x7f0a0704;
    public static final int tv_separator = 0x7f0a0705;
    public static final int tv_settings = 0x7f0a0706;
    public static final int tv_signal_status = 0x7f0a0708;
    public static final int tv_subtitle = 0x7f0a070b;
    public static final int tv_text = 0x7f0a0710;
    public static final int tv_time = 0x7f0a0714;
    public static final int tv_title = 0x7f0a0715;
    public static final int tv_to = 0x7f0a0725;
    /**
     * tv_to holds 0x7f0a0725 and this field 0x7f0a0749, so thirty-five numbers between them belong
     * to no field here.
     */
    public static final int tv_username = 0x7f0a0749;
    public static final int tv_video_service = 0x7f0a074c;
    public static final int tv_video_title = 0x7f0a074d;
    public static final int tv_wait = 0x7f0a074e;
    public static final int unchecked = 0x7f0a0759;
    public static final int uniform = 0x7f0a075b;
    public static final int unlabeled = 0x7f0a075c;
    public static final int up = 0x7f0a075e;
    public static final int uploading_pictures_text = 0x7f0a075f;
    public static final int useLogo = 0x7f0a0760;
    public static final int user_card = 0x7f0a0763;
    /**
     * All v_ names come before vertical because '_' (0x5F) is below 'e' (0x65). The last of them,
     * v_white_circle, holds 0x7f0a0791, and vertical follows at 0x7f0a0793.
     */
    public static final int v_background = 0x7f0a0766;
    public static final int v_background_recognition = 0x7f0a0768;
    public static final int v_camera_background = 0x7f0a0769;
    public static final int v_chb_fade = 0x7f0a076a;
    public static final int v_chb_fade2 = 0x7f0a076b;
    public static final int v_check = 0x7f0a076c;
    public static final int v_dummy = 0x7f0a0778;
    public static final int v_end = 0x7f0a077a;
    public static final int v_envelope = 0x7f0a077b;
    public static final int v_favourite = 0x7f0a077d;
    public static final int v_gradient = 0x7f0a077f;
    public static final int v_hint_focus = 0x7f0a0781;
    /**
     * v_misatro holds 0x7f0a0782, between v_hint_focus (0x7f0a0781) and v_line (0x7f0a0783). In
     * name order it would sort after v_line, since 'm' is above 'l', so its value and its name
     * disagree about where it goes.
     */
    public static final int v_misatro = 0x7f0a0782;
    public static final int v_line = 0x7f0a0783;
    public static final int v_message = 0x7f0a0785;
    public static final int v_mic_off = 0x7f0a0786;
    public static final int v_overlay = 0x7f0a0788;
    public static final int v_pick_up = 0x7f0a078a;
    public static final int v_send = 0x7f0a078b;
    public static final int v_separator = 0x7f0a078c;
    public static final int v_separator2 = 0x7f0a078d;
    public static final int v_status_bar_background = 0x7f0a078e;
    public static final int v_title = 0x7f0a078f;
    public static final int v_triangle = 0x7f0a0790;
    public static final int v_white_circle = 0x7f0a0791;
    public static final int vertical = 0x7f0a0793;
    public static final int vertical_only = 0x7f0a0794;
    public static final int video_chat = 0x7f0a0795;
    public static final int video_layout = 0x7f0a0796;
    public static final int video_view = 0x7f0a0797;
    /**
     * view2 (0x7f0a0799) sorts before view_alpha (0x7f0a079a) because '2' is below '_'. video_view
     * holds 0x7f0a0797, so 0x7f0a0798 belongs to no field here.
     */
    public static final int view2 = 0x7f0a0799;
    public static final int view_alpha = 0x7f0a079a;
    public static final int view_offset_helper = 0x7f0a079b;
    public static final int view_transition = 0x7f0a079d;
    public static final int view_tree_lifecycle_owner = 0x7f0a079e;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a079f;
    public static final int view_tree_view_model_store_owner = 0x7f0a07a0;
    public static final int viewpump_layout_res = 0x7f0a07a1;
    public static final int viewpump_tag_id = 0x7f0a07a2;
    public static final int visible = 0x7f0a07a3;
    public static final int visible_removing_fragment_view_tag = 0x7f0a07a4;
    public static final int webview = 0x7f0a07a7;
    public static final int west = 0x7f0a07a8;
    public static final int wide = 0x7f0a07a9;
    public static final int withText = 0x7f0a07aa;
    public static final int withinBounds = 0x7f0a07ab;
    public static final int wrap = 0x7f0a07ac;
    public static final int wrap_content = 0x7f0a07ad;
    public static final int wrap_content_constrained = 0x7f0a07ae;
    /**
     * x_left and x_right hold 0x7f0a07af and 0x7f0a07b0. 'l' sorts below 'r', and here the values
     * follow the names.
     */
    public static final int x_left = 0x7f0a07af;
    public static final int x_right = 0x7f0a07b0;
    /**
     * Highest value in the class. The low half of 0x7f0a07b2 is 1970 in decimal (7 × 256 + 178),
     * and x_right's 0x7f0a07b0 is the next value below it, so 0x7f0a07b1 belongs to no field here.
     */
    public static final int zero_corner_chip = 0x7f0a07b2;

    /**
     * Without this declaration Java would add a public no-argument constructor. Declaring the only
     * constructor private stops code outside the class from creating an instance. Every member is
     * static, so an instance would have nothing of its own to hold.
     */
    private ViewIds() {}
}
