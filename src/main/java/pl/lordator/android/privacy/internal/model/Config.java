/*
 * Holds settings for a consent screen. The host URL is fixed when the object is built, and the
 * theme color, typeface and branding site are plain values that callers set and read back.
 */
package pl.lordator.android.privacy.internal.model;

import android.graphics.Typeface;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

public class Config {

    private final static String FLOW = "Config";
    private URL cmpHost;
    private int themeColor;
    private Typeface typeface;
    private String brandingSite;

    public Config() {
        try {
            // Reads the cmp.url system property, or the built-in default when it is unset, and
            // appends a fixed page path. If the result is not a valid URL, the catch only logs,
            // and getCmpHost returns null.
            cmpHost = new URL(System.getProperty("cmp.url", "https://cmp.example") + "/SITE_ID/preview/index.html");
            Log.d(FLOW, "Config initialized with host: " + cmpHost);
        } catch (MalformedURLException e) {
            Log.e(FLOW, "In build.gradle configuration variable CMP_HOST is wrong." + e.getLocalizedMessage());
        }
    }

    public URL getCmpHost() {
        return cmpHost;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public String getBrandingSite() {
        return brandingSite;
    }

    public void setBrandingSite(String brandingSite) {
        this.brandingSite = brandingSite;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
