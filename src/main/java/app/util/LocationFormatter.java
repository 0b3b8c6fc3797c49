package app.util;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Text of a member's place of residence, as profiles and chats show it.
 */
public final class LocationFormatter {

    private LocationFormatter() {
    }

    /**
     * The locality, then the region ("Gdynia, pomorskie"); empty parts are left out. A country
     * other than Poland follows under its name in the app's language ("Berlin, Niemcy").
     */
    public static String getFormattedCityName(Resources resources, String country, String region, String locality) {
        StringBuilder text = new StringBuilder();
        String countryName = TextUtils.isEmpty(country) || "PL".equalsIgnoreCase(country) ? null
                : new Locale("", country).getDisplayCountry(resources.getConfiguration().locale);
        for (String part : new String[]{locality, region, countryName}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? ", " : "").append(part);
            }
        }
        return text.toString();
    }
}
