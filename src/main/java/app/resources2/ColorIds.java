/*
 * Holds int identifiers of color resources as named constants, most of them light and dark pairs
 * of the same base name. The listed names follow alphabetical order and the values rise with them,
 * with gaps where entries are not listed. Most values are set at declaration, which makes them
 * compile-time constants. Four are blank finals filled in the static block, so they are not
 * constant expressions and cannot serve as switch case labels. The private constructor prevents
 * instances; every member is reached statically.
 */
package app.resources2;

public final class ColorIds {

    /**
     * A constant expression: the compiler copies this number into each class that reads the field,
     * so changing it takes effect there only after those classes are recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
    public static final int abc_color_highlight_material = 0x7f060004;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static final int abc_primary_text_material_dark = 0x7f06000b;
    public static final int abc_primary_text_material_light = 0x7f06000c;
    public static final int abc_search_url_text = 0x7f06000d;
    public static final int abc_search_url_text_normal = 0x7f06000e;
    public static final int abc_search_url_text_pressed = 0x7f06000f;
    public static final int abc_search_url_text_selected = 0x7f060010;
    public static final int abc_secondary_text_material_dark = 0x7f060011;
    public static final int abc_secondary_text_material_light = 0x7f060012;
    public static final int accent_material_dark = 0x7f060019;
    public static final int accent_material_light = 0x7f06001a;
    /**
     * Blank final that gets its value in the static block, not here; the first access to any
     * ColorIds field runs that block, so readers never see it unset.
     */
    public static final int background_color;
    public static final int background_floating_material_dark = 0x7f060028;
    public static final int background_floating_material_light = 0x7f060029;
    public static final int background_material_dark = 0x7f06002a;
    public static final int background_material_light = 0x7f06002b;
    /**
     * Blank final as well, assigned in the static block below.
     */
    public static final int background_text_color;
    public static final int bright_foreground_disabled_material_dark = 0x7f060043;
    public static final int bright_foreground_disabled_material_light = 0x7f060044;
    public static final int bright_foreground_inverse_material_dark = 0x7f060045;
    public static final int bright_foreground_inverse_material_light = 0x7f060046;
    public static final int bright_foreground_material_dark = 0x7f060047;
    public static final int bright_foreground_material_light = 0x7f060048;
    public static final int button_material_dark = 0x7f06004f;
    public static final int button_material_light = 0x7f060050;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600bd;
    public static final int dim_foreground_disabled_material_light = 0x7f0600be;
    public static final int dim_foreground_material_dark = 0x7f0600bf;
    public static final int dim_foreground_material_light = 0x7f0600c0;
    /**
     * Assigned in the static block; its value falls just below foreground_material_dark, matching
     * the sorted order.
     */
    public static final int foreground_color;
    public static final int foreground_material_dark = 0x7f0600dd;
    public static final int foreground_material_light = 0x7f0600de;
    /**
     * Assigned in the static block; its value falls just after foreground_material_light.
     */
    public static final int foreground_text_color;
    public static final int highlighted_text_material_dark = 0x7f0600ef;
    public static final int highlighted_text_material_light = 0x7f0600f0;
    public static final int material_blue_grey_800 = 0x7f060101;
    public static final int material_blue_grey_900 = 0x7f060102;
    public static final int material_blue_grey_950 = 0x7f060103;
    public static final int material_deep_teal_200 = 0x7f060105;
    public static final int material_deep_teal_500 = 0x7f060106;
    public static final int material_grey_100 = 0x7f060107;
    public static final int material_grey_300 = 0x7f060108;
    public static final int material_grey_50 = 0x7f060109;
    public static final int material_grey_600 = 0x7f06010a;
    public static final int material_grey_800 = 0x7f06010b;
    public static final int material_grey_850 = 0x7f06010c;
    public static final int material_grey_900 = 0x7f06010d;
    public static final int primary_dark_material_dark = 0x7f06019f;
    public static final int primary_dark_material_light = 0x7f0601a0;
    public static final int primary_material_dark = 0x7f0601a1;
    public static final int primary_material_light = 0x7f0601a2;
    public static final int primary_text_default_material_dark = 0x7f0601a4;
    public static final int primary_text_default_material_light = 0x7f0601a5;
    public static final int primary_text_disabled_material_dark = 0x7f0601a6;
    public static final int primary_text_disabled_material_light = 0x7f0601a7;
    public static final int ripple_material_dark = 0x7f0601b8;
    public static final int ripple_material_light = 0x7f0601b9;
    public static final int secondary_text_default_material_dark = 0x7f0601bb;
    public static final int secondary_text_default_material_light = 0x7f0601bc;
    public static final int secondary_text_disabled_material_dark = 0x7f0601bd;
    public static final int secondary_text_disabled_material_light = 0x7f0601be;
    public static final int switch_thumb_disabled_material_dark = 0x7f0601ca;
    public static final int switch_thumb_disabled_material_light = 0x7f0601cb;
    public static final int switch_thumb_material_dark = 0x7f0601cc;
    public static final int switch_thumb_material_light = 0x7f0601cd;
    public static final int switch_thumb_normal_material_dark = 0x7f0601ce;
    public static final int switch_thumb_normal_material_light = 0x7f0601cf;

    static {
        background_color = 0x7f060025;
        background_text_color = 0x7f06002f;
        foreground_color = 0x7f0600dc;
        foreground_text_color = 0x7f0600df;
    }

    /**
     * Private and empty, so ColorIds cannot be instantiated from outside the class.
     */
    private ColorIds() {
    }
}
