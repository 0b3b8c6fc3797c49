/*
 * Holds named int constants in a final class that cannot be instantiated, read as static fields
 * such as ViewIds.title. Most are compile-time constants that javac copies into the classes that
 * use them. Seven are blank finals set in the static block, so they are read from this class when
 * it is loaded. Each value is distinct, and the values rise strictly in declaration order from
 * 2131361844 for action0 to 2131363757 for wrap_content.
 */
package app.ui.ids;

/**
 * Final with a private constructor, so it serves only as a namespace; it has no instance state and
 * nothing to initialise besides the static block.
 */
public final class ViewIds {

  /**
   * Values must stay distinct, since code comparing an int against these constants could not tell
   * two names with the same number apart. A changed value here only reaches callers once they are
   * recompiled, because javac inlines constant initialisers.
   */
  public static final int action0 = 2131361844;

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

  public static final int action_text = 2131361878;

  public static final int actions = 2131361882;

  public static final int activity_chooser_view_content = 2131361883;

  public static final int add = 2131361886;

  public static final int alertTitle = 2131361895;

  public static final int async = 2131361913;

  public static final int auto = 2131361914;

  public static final int blocking = 2131361948;

  public static final int bottom = 2131361951;

  public static final int buttonPanel = 2131362071;

  public static final int cancel_action = 2131362087;

  public static final int center = 2131362096;

  public static final int checkbox = 2131362152;

  public static final int chronometer = 2131362161;

  public static final int container = 2131362205;

  public static final int contentPanel = 2131362207;

  public static final int coordinator = 2131362212;

  public static final int custom = 2131362229;

  public static final int customPanel = 2131362230;

  public static final int decor_content_parent = 2131362239;

  public static final int default_activity_button = 2131362240;

  public static final int design_bottom_sheet = 2131362246;

  public static final int design_menu_item_action_area = 2131362247;

  public static final int design_menu_item_action_area_stub = 2131362248;

  public static final int design_menu_item_text = 2131362249;

  public static final int design_navigation_view = 2131362250;

  public static final int edit_query = 2131362287;

  public static final int end = 2131362308;

  public static final int end_padder = 2131362310;

  /**
   * Blank final with no initialiser, so Java requires the static block to assign it exactly once;
   * dropping or repeating that assignment is a compile error.
   */
  public static final int error_view;

  public static final int expand_activities_button = 2131362382;

  public static final int expanded_menu = 2131362384;

  public static final int fill = 2131362392;

  public static final int fixed = 2131362404;

  public static final int forever = 2131362444;

  public static final int ghost_view = 2131362473;

  public static final int home = 2131362498;

  public static final int icon = 2131362510;

  public static final int icon_error = 2131362511;

  public static final int icon_group = 2131362512;

  public static final int image = 2131362519;

  public static final int info = 2131362528;

  public static final int italic = 2131362532;

  public static final int item_touch_helper_previous_elevation = 2131362533;

  public static final int left = 2131362653;

  public static final int line1 = 2131362660;

  public static final int line3 = 2131362661;

  public static final int listMode = 2131362670;

  public static final int list_item = 2131362671;

  public static final int masked = 2131362771;

  public static final int media_actions = 2131362842;

  public static final int message = 2131362852;

  /**
   * Another blank final, set to 2131362859 in the static block; it is not a constant expression,
   * so it cannot be used as a switch case label.
   */
  public static final int message_text;

  public static final int mini = 2131362862;

  public static final int multiply = 2131362898;

  public static final int navigation_header_container = 2131362904;

  public static final int none = 2131362915;

  public static final int normal = 2131362916;

  public static final int notification_background = 2131362919;

  public static final int notification_main_column = 2131362920;

  public static final int notification_main_column_container = 2131362921;

  public static final int parallax = 2131362936;

  public static final int parentPanel = 2131362938;

  public static final int parent_matrix = 2131362940;

  public static final int pin = 2131362962;

  public static final int progress_circular = 2131362979;

  public static final int progress_horizontal = 2131362980;

  /**
   * Set to 2131362981 in the static block, which keeps it one above progress_horizontal and below
   * radio in the ascending order.
   */
  public static final int progressbar_loading;

  public static final int radio = 2131362987;

  /**
   * restart_app_button, restart_app_view and retry_button are blank finals assigned 2131363019,
   * 2131363020 and 2131363023 in the static block.
   */
  public static final int restart_app_button;

  public static final int restart_app_view;

  public static final int retry_button;

  public static final int right = 2131363027;

  public static final int right_icon = 2131363029;

  public static final int right_side = 2131363030;

  public static final int save_non_transition_alpha = 2131363092;

  public static final int screen = 2131363098;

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

  public static final int select_dialog_listview = 2131363115;

  public static final int shortcut = 2131363139;

  public static final int snackbar_action = 2131363159;

  public static final int snackbar_text = 2131363160;

  public static final int spacer = 2131363168;

  public static final int split_action_bar = 2131363176;

  public static final int src_atop = 2131363181;

  public static final int src_in = 2131363182;

  public static final int src_over = 2131363183;

  public static final int start = 2131363186;

  public static final int status_bar_latest_event_content = 2131363194;

  public static final int submenuarrow = 2131363205;

  public static final int submit_area = 2131363206;

  public static final int tabMode = 2131363215;

  public static final int tag_transition_group = 2131363226;

  public static final int text = 2131363234;

  public static final int text2 = 2131363236;

  public static final int textSpacerNoButtons = 2131363243;

  public static final int textSpacerNoTitle = 2131363244;

  public static final int textinput_counter = 2131363265;

  public static final int textinput_error = 2131363266;

  public static final int time = 2131363295;

  public static final int title = 2131363296;

  public static final int titleDividerNoCustom = 2131363297;

  public static final int title_template = 2131363298;

  public static final int top = 2131363302;

  public static final int topPanel = 2131363303;

  public static final int touch_outside = 2131363305;

  public static final int transition_current_scene = 2131363308;

  public static final int transition_layout_save = 2131363309;

  public static final int transition_position = 2131363310;

  public static final int transition_scene_layoutid_cache = 2131363311;

  public static final int transition_transform = 2131363312;

  /**
   * The step from transition_transform (2131363312) to uniform (2131363675) is 363, so the values
   * are not contiguous and cannot serve as direct array indices.
   */
  public static final int uniform = 2131363675;

  public static final int up = 2131363678;

  public static final int view_offset_helper = 2131363739;

  public static final int visible = 2131363747;

  /**
   * Assigned 2131363751 in the static block, between visible and wrap_content.
   */
  public static final int webview;

  public static final int wrap_content = 2131363757;

  // assigned at class init, so these are not inlined as compile-time constants
  static {
    // These assignments run once, when the class is initialised on the first read of any of these
    // seven fields; reads of the inlined constant fields above do not trigger that initialisation.
    error_view = 2131362313;
    message_text = 2131362859;
    progressbar_loading = 2131362981;
    restart_app_button = 2131363019;
    restart_app_view = 2131363020;
    retry_button = 2131363023;
    webview = 2131363751;
  }

  /**
   * Private and empty, so no instance can be created from outside; every member is static.
   */
  private ViewIds() {
  }
}
