/*
 * Int constants named after layouts; the compiler inlines each into classes that read it.
 */
package app.shimmer;

public final class ShimmerLayoutIds {
  public static final int layout_sample_view = 2131558690;

  public static final int notification_action = 2131558790;

  public static final int notification_action_tombstone = 2131558791;

  public static final int notification_template_custom_big = 2131558798;

  public static final int notification_template_icon_group = 2131558799;

  public static final int notification_template_part_chronometer = 2131558803;

  public static final int notification_template_part_time = 2131558804;

  /**
   * ShimmerViewHolder inflates this as each row's outer view and casts it to ShimmerLayout, so its
   * root must stay a ShimmerLayout.
   */
  public static final int viewholder_shimmer = 2131558906;

  private ShimmerLayoutIds() {
  }
}
