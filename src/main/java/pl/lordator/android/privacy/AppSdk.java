/*
 * Describes the third-party SDKs the app can use and the consent purposes each one needs, so that
 * consent state can be looked up and reported per SDK. The static getAllMapping builds a
 * name-keyed table of fully described instances, and getAllSdk lists the same names in a fixed
 * order. Instances built from a name alone carry only that name, with no vendor or purposes. The
 * enabled flag is set through chainable setters that return the same object.
 */
package pl.lordator.android.privacy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.privacy.internal.model.ConsentPurpose;

import static pl.lordator.android.privacy.internal.model.ConsentPurpose.AD_SELECTION_DELIVERY_REPORTING;
import static pl.lordator.android.privacy.internal.model.ConsentPurpose.MEASUREMENT;
import static pl.lordator.android.privacy.internal.model.ConsentPurpose.PERSONALIZATION;
import static pl.lordator.android.privacy.internal.model.ConsentPurpose.STORAGE_AND_ACCESS_OF_INFORMATION;

public class AppSdk {
    public static final String GOOGLE_MOBILE_ADS = "GoogleAdsSDK";
    public static final String GOOGLE_ANALYTICS = "GoogleAnalytics";
    public static final String FIREBASE_ANALYTICS = "FirebaseAnalytics";
    public static final String GEMIUS = "Gemius";
    public static final String BITPLACES = "Bitplaces";
    public static final String KOALA_METRICS = "KoalaMetrics";
    public static final String GFK = "GFK";
    public static final String GOOGLE_CONVERSION_TRACKING = "GoogleConversionTracking";
    public static final String DATARINO = "Datarino";
    public static final String FACEBOOK = "Facebook";
    public static final String ADD_APP_TR = "AddApptr";

    private final String name;

    private String vendor;
    /**
     * Holds the purposes the SDK needs; it is null for name-only instances, so getPurposeId must
     * not be called on those.
     */
    private ConsentPurpose[] purposeId;
    /**
     * Starts false and changes only through setEnabled and setDisabled.
     */
    private boolean enabled;

    public AppSdk(final String name) {
        this.name = name;
    }

    public AppSdk(final String name, final String vendor, final ConsentPurpose[] purposeId) {
        this.name = name;
        this.vendor = vendor;
        // Copies the caller's array so that later changes to it do not alter this instance; a null
        // array throws NullPointerException here.
        this.purposeId = Arrays.copyOf(purposeId, purposeId.length);
    }

    /**
     * Builds a fresh HashMap on each call, keyed by the same strings as the name constants above,
     * with each entry's key equal to its SDK name. The map is returned raw, so callers must cast
     * values to AppSdk, and every entry starts with enabled false.
     */
    public static Map getAllMapping() {
        HashMap<String, AppSdk> mapping = new HashMap<>();

        mapping.put( "GoogleAdsSDK",
                new AppSdk("GoogleAdsSDK",  "google",
                new ConsentPurpose[]{STORAGE_AND_ACCESS_OF_INFORMATION, AD_SELECTION_DELIVERY_REPORTING}));

        mapping.put("GoogleAnalytics",
                new AppSdk("GoogleAnalytics", "google",
                        new ConsentPurpose[]{MEASUREMENT}));

        mapping.put("FirebaseAnalytics",
                new AppSdk("FirebaseAnalytics", "firebase",
                        new ConsentPurpose[]{STORAGE_AND_ACCESS_OF_INFORMATION, MEASUREMENT}));

        mapping.put("Gemius",
                new AppSdk("Gemius", "gemius",
                        new ConsentPurpose[]{STORAGE_AND_ACCESS_OF_INFORMATION, MEASUREMENT}));

        mapping.put("Bitplaces",
                new AppSdk("Bitplaces", "bitplaces",
                        new ConsentPurpose[]{STORAGE_AND_ACCESS_OF_INFORMATION, AD_SELECTION_DELIVERY_REPORTING, MEASUREMENT}));

        mapping.put("KoalaMetrics",
                new AppSdk("KoalaMetrics", "justtag",
                        new ConsentPurpose[]{STORAGE_AND_ACCESS_OF_INFORMATION, PERSONALIZATION, AD_SELECTION_DELIVERY_REPORTING}));

        mapping.put("GFK",
                new AppSdk("GFK", "gfk",
                        new ConsentPurpose[]{STORAGE_AND_ACCESS_OF_INFORMATION, MEASUREMENT}));

        mapping.put("GoogleConversionTracking",
                new AppSdk("GoogleConversionTracking", "google",
                        new ConsentPurpose[]{STORAGE_AND_ACCESS_OF_INFORMATION, AD_SELECTION_DELIVERY_REPORTING, MEASUREMENT}));

        mapping.put("Datarino",
                new AppSdk("Datarino", "datarino",
                        new ConsentPurpose[]{STORAGE_AND_ACCESS_OF_INFORMATION, PERSONALIZATION, AD_SELECTION_DELIVERY_REPORTING}));

        mapping.put("Facebook",
                new AppSdk("Facebook", "facebook",
                        new ConsentPurpose[]{STORAGE_AND_ACCESS_OF_INFORMATION, MEASUREMENT}));

        mapping.put("AddApptr",
                new AppSdk("AddApptr", "addapptr",
                        new ConsentPurpose[]{STORAGE_AND_ACCESS_OF_INFORMATION, AD_SELECTION_DELIVERY_REPORTING}));

        return mapping;
    }

    /**
     * Returns a new mutable list of the same eleven names used as getAllMapping keys, in the order
     * of the constants, so callers can edit it without affecting later calls.
     */
    public static List<String> getAllSdk() {
        List<String> defaultSdk = new ArrayList<>();
        defaultSdk.add("GoogleAdsSDK");
        defaultSdk.add("GoogleAnalytics");
        defaultSdk.add("FirebaseAnalytics");
        defaultSdk.add("Gemius");
        defaultSdk.add("Bitplaces");
        defaultSdk.add("KoalaMetrics");
        defaultSdk.add("GFK");
        defaultSdk.add("GoogleConversionTracking");
        defaultSdk.add("Datarino");
        defaultSdk.add("Facebook");
        defaultSdk.add("AddApptr");

        return defaultSdk;
    }

    public String getName() {
        return name;
    }

    /**
     * Joins the getPurpose() value of each purpose into a bracketed, comma-separated string. A
     * comma is written before every element except the first, so two purposes give [a,b], one
     * gives [a] and an empty array gives [].
     */
    public String getPurposeId() {
        StringBuilder purposeBuilder = new StringBuilder("[");

        for (int i = 0; i < purposeId.length; i++) {
            if (i > 0 && i < purposeId.length) {
                purposeBuilder.append(',');
            }
            purposeBuilder.append(purposeId[i].getPurpose());
        }

        return purposeBuilder.append(']').toString();
    }

    public String getVendor() {
        return vendor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Both setters return this, so calls can be chained after construction or after a map lookup.
     */
    public AppSdk setDisabled() {
        this.enabled = false;
        return this;
    }

    public AppSdk setEnabled() {
        this.enabled = true;
        return this;
    }

    /**
     * Returns the vendor, which is null for instances made by the single-argument constructor;
     * several SDKs share the vendor google.
     */
    @Override
    public String toString() {
        return vendor;
    }
}
