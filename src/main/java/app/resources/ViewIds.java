/*
 * Holds int constants named after views, each inlined by the compiler into every class that reads
 * it and usable as a switch case label. Values rise strictly in declaration order from 2131361849
 * to 2131363757 with no repeats, and that span does not overlap the values in DrawableIds,
 * StringIds, MenuIds, PluralIds, ShimmerColors, ShimmerLayoutIds or StickyScrollStyleables, so an
 * int from one of those never equals one from here.
 */
package app.resources;

public final class ViewIds {
  /**
   * The seven action_bar entries take consecutive values, 2131361849 to 2131361855.
   */
  public static final int action_bar = 2131361849;

  public static final int action_bar_activity_content = 2131361850;

  public static final int action_bar_container = 2131361851;

  public static final int action_bar_root = 2131361852;

  public static final int action_bar_spinner = 2131361853;

  public static final int action_bar_subtitle = 2131361854;

  public static final int action_bar_title = 2131361855;

  /**
   * From here the action_ entries skip values, e.g. action_container at 2131361859 is four above
   * action_bar_title at 2131361855.
   */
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

  /**
   * albumName, albumPhotosCount and albumPicture are consecutive, 2131361892 to 2131361894, with
   * alertTitle next at 2131361895.
   */
  public static final int albumName = 2131361892;

  public static final int albumPhotosCount = 2131361893;

  public static final int albumPicture = 2131361894;

  public static final int alertTitle = 2131361895;

  public static final int async = 2131361913;

  public static final int blocking = 2131361948;

  public static final int bottom = 2131361951;

  public static final int btn_done = 2131361988;

  public static final int buttonPanel = 2131362071;

  public static final int cb_checkbox = 2131362095;

  public static final int checkbox = 2131362152;

  public static final int chronometer = 2131362161;

  public static final int content = 2131362206;

  public static final int contentPanel = 2131362207;

  public static final int custom = 2131362229;

  public static final int customPanel = 2131362230;

  public static final int decor_content_parent = 2131362239;

  public static final int default_activity_button = 2131362240;

  public static final int edit_query = 2131362287;

  /**
   * ef_item_gif_indicator and the three ef_snackbar entries run consecutively from 2131362289 to
   * 2131362292.
   */
  public static final int ef_item_gif_indicator = 2131362289;

  public static final int ef_snackbar = 2131362290;

  public static final int ef_snackbar_btn_action = 2131362291;

  public static final int ef_snackbar_txt_bottom_caption = 2131362292;

  public static final int end = 2131362308;

  public static final int expand_activities_button = 2131362382;

  public static final int expanded_menu = 2131362384;

  public static final int fl_checkbox_holder = 2131362411;

  public static final int forever = 2131362444;

  public static final int glide_custom_view_target_tag = 2131362475;

  public static final int group_divider = 2131362481;

  public static final int home = 2131362498;

  public static final int icon = 2131362510;

  public static final int icon_group = 2131362512;

  public static final int image = 2131362519;

  public static final int image_view = 2131362523;

  public static final int info = 2131362528;

  public static final int italic = 2131362532;

  public static final int item_touch_helper_previous_elevation = 2131362533;

  public static final int left = 2131362653;

  /**
   * line1 and line3 hold consecutive values, 2131362660 and 2131362661, and no line2 field exists,
   * so the digits in these names do not follow the values.
   */
  public static final int line1 = 2131362660;

  public static final int line3 = 2131362661;

  public static final int listMode = 2131362670;

  public static final int list_item = 2131362671;

  public static final int main = 2131362768;

  public static final int menu_camera = 2131362846;

  public static final int menu_done = 2131362850;

  public static final int message = 2131362852;

  public static final int multiply = 2131362898;

  public static final int none = 2131362915;

  public static final int normal = 2131362916;

  /**
   * The three notification_ entries are consecutive, 2131362919 to 2131362921.
   */
  public static final int notification_background = 2131362919;

  public static final int notification_main_column = 2131362920;

  public static final int notification_main_column_container = 2131362921;

  public static final int parentPanel = 2131362938;

  public static final int pictureHolder = 2131362961;

  /**
   * progress_bar at 2131362976 is three below progress_circular, which is one below
   * progress_horizontal.
   */
  public static final int progress_bar = 2131362976;

  public static final int progress_circular = 2131362979;

  public static final int progress_horizontal = 2131362980;

  public static final int radio = 2131362987;

  public static final int recyclerView = 2131363006;

  public static final int right = 2131363027;

  public static final int right_icon = 2131363029;

  public static final int right_side = 2131363030;

  public static final int screen = 2131363098;

  /**
   * scrollIndicatorDown, scrollIndicatorUp and scrollView are consecutive, 2131363100 to
   * 2131363102.
   */
  public static final int scrollIndicatorDown = 2131363100;

  public static final int scrollIndicatorUp = 2131363101;

  public static final int scrollView = 2131363102;

  /**
   * The ten search_ entries from search_badge to search_voice_btn take consecutive values,
   * 2131363104 to 2131363113.
   */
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

  public static final int selection_checkbox = 2131363117;

  public static final int shortcut = 2131363139;

  public static final int spacer = 2131363168;

  public static final int split_action_bar = 2131363176;

  /**
   * src_atop, src_in and src_over are consecutive, 2131363181 to 2131363183.
   */
  public static final int src_atop = 2131363181;

  public static final int src_in = 2131363182;

  public static final int src_over = 2131363183;

  public static final int start = 2131363186;

  public static final int status_bar = 2131363193;

  public static final int submenuarrow = 2131363205;

  public static final int submit_area = 2131363206;

  public static final int tabMode = 2131363215;

  /**
   * The three tag_ entries run from 2131363226 to 2131363228 without gaps.
   */
  public static final int tag_transition_group = 2131363226;

  public static final int tag_unhandled_key_event_manager = 2131363227;

  public static final int tag_unhandled_key_listeners = 2131363228;

  /**
   * text is 2131363234 and text2 is 2131363236; 2131363235 has no field here.
   */
  public static final int text = 2131363234;

  public static final int text2 = 2131363236;

  public static final int textSpacerNoButtons = 2131363243;

  public static final int textSpacerNoTitle = 2131363244;

  /**
   * time, title, titleDividerNoCustom and title_template are consecutive, 2131363295 to
   * 2131363298.
   */
  public static final int time = 2131363295;

  public static final int title = 2131363296;

  public static final int titleDividerNoCustom = 2131363297;

  public static final int title_template = 2131363298;

  public static final int toolbar = 2131363300;

  public static final int top = 2131363302;

  public static final int topPanel = 2131363303;

  public static final int tv_empty_images = 2131363465;

  public static final int tv_name = 2131363536;

  public static final int tv_number = 2131363550;

  public static final int tv_text = 2131363600;

  public static final int uniform = 2131363675;

  public static final int up = 2131363678;

  public static final int v_background = 2131363686;

  public static final int view_alpha = 2131363738;

  /**
   * Highest value in the class, 2131363757.
   */
  public static final int wrap_content = 2131363757;

  /**
   * Private and empty, so the class cannot be instantiated and only its static constants are used.
   */
  private ViewIds() {
  }
}
