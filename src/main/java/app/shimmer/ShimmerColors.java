/*
 * Int constants named after colors, with a private constructor preventing instances.
 */
package app.shimmer;

public final class ShimmerColors {
  public static final int default_shimmer_color;

  public static final int demo_light_transparent = 2131099797;

  public static final int notification_action_color_filter = 2131100042;

  public static final int notification_icon_bg_color = 2131100043;

  public static final int ripple_material_light = 2131100089;

  public static final int secondary_text_default_material_light = 2131100092;

  public static final int shimmer_color = 2131100096;

  static {
    // Assigned here rather than at declaration, so this field is not a constant variable: it is
    // read at run time, cannot be a switch case label, and its first read initializes the class.
    default_shimmer_color = 2131099792;
  }

  private ShimmerColors() {
  }
}
