/*
 * Non-instantiable holder that re-exports XML resource ids: two remote config defaults files, the
 * image picker's provider paths file and several standalone badge definitions.
 */
package app.base.handlers;

import androidx.annotation.XmlRes;

import pl.privozo.sympatia.R;

public final class MiscResIds{
    private MiscResIds(){}

    /**
     * There are two defaults files, suffixed gms and hms. The calling code decides which one is
     * loaded.
     */
    public static final @XmlRes int remote_config_defaults_gms = R.xml.remote_config_defaults_gms;
    public static final @XmlRes int remote_config_defaults_hms = R.xml.remote_config_defaults_hms;

    public static final @XmlRes int image_picker_provider_paths = R.xml.image_picker_provider_paths;
    /**
     * The standalone badge entries differ only in offset or gravity corner, so pick the id that
     * matches the wanted placement.
     */
    public static final @XmlRes int standalone_badge = R.xml.standalone_badge;
    public static final @XmlRes int standalone_badge_offset = R.xml.standalone_badge_offset;
    public static final @XmlRes int standalone_badge_gravity_bottom_end = R.xml.standalone_badge_gravity_bottom_end;
    public static final @XmlRes int standalone_badge_gravity_bottom_start = R.xml.standalone_badge_gravity_bottom_start;
    public static final @XmlRes int standalone_badge_gravity_top_start = R.xml.standalone_badge_gravity_top_start;
}
