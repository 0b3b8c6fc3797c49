/*
 * Holds named integer ids for integer resources, each a static final initialized with a literal,
 * with a private constructor so the class is never instantiated. Because each field is a
 * compile-time constant, code that reads it gets the number copied in when compiled. A changed
 * value reaches that code only after it is recompiled.
 */
package app.res.ids;

public final class IntegerIds {
   public static final int abc_config_activityDefaultDur = 2131427328;
   public static final int abc_config_activityShortDur = 2131427329;
   public static final int animation_time = 2131427330;
   public static final int app_bar_elevation_anim_duration = 2131427331;
   public static final int bottom_sheet_slide_duration = 2131427332;
   public static final int cancel_button_image_alpha = 2131427333;
   public static final int column_no = 2131427334;
   public static final int config_tooltipAnimTime = 2131427335;
   /**
    * The values jump from 2131427335 to 2131427341 here, so neighbouring names need not hold
    * neighbouring numbers.
    */
   public static final int design_snackbar_text_max_lines = 2131427341;
   public static final int design_tab_indicator_anim_duration_ms = 2131427342;
   public static final int google_play_services_version = 2131427344;
   public static final int hide_password_duration = 2131427345;
   public static final int material_motion_duration_long_1 = 2131427346;
   public static final int material_motion_duration_long_2 = 2131427347;
   public static final int material_motion_duration_medium_1 = 2131427348;
   public static final int material_motion_duration_medium_2 = 2131427349;
   public static final int material_motion_duration_short_1 = 2131427350;
   public static final int material_motion_duration_short_2 = 2131427351;
   public static final int material_motion_path = 2131427352;
   public static final int mtrl_badge_max_character_count = 2131427353;
   public static final int mtrl_btn_anim_delay_ms = 2131427354;
   public static final int mtrl_btn_anim_duration_ms = 2131427355;
   public static final int mtrl_calendar_header_orientation = 2131427356;
   public static final int mtrl_calendar_selection_text_lines = 2131427357;
   public static final int mtrl_calendar_year_selector_span = 2131427358;
   public static final int mtrl_card_anim_delay_ms = 2131427359;
   public static final int mtrl_card_anim_duration_ms = 2131427360;
   public static final int mtrl_chip_anim_duration = 2131427361;
   public static final int mtrl_tab_indicator_anim_duration_ms = 2131427362;
   /**
    * The seven push_ ids take consecutive values, 2131427364 to 2131427370, in the alphabetical
    * order of their names.
    */
   public static final int push_add_photo_id = 2131427364;
   public static final int push_bingo_notification_id = 2131427365;
   public static final int push_fav_notification_id = 2131427366;
   public static final int push_free_premium_id = 2131427367;
   public static final int push_msg_notification_id = 2131427368;
   public static final int push_photo_moderation_id = 2131427369;
   public static final int push_profile_visit_id = 2131427370;
   public static final int show_password_duration = 2131427373;
   public static final int status_bar_notification_info_maxnum = 2131427376;
   /**
    * It follows status_bar_notification_info_maxnum and takes the next value, because an
    * underscore sorts before the letter b.
    */
   public static final int statusbarBackgroundVisibility = 2131427377;

   private IntegerIds() {
   }
}
