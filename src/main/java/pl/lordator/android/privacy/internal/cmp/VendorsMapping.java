/*
 * Copies AppSdk's name-to-SDK map at construction and answers lookups from that copy. getMapping
 * returns null for an unknown name.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.privacy.AppSdk;

/**
 * Class to perform vendor's mapping.
 *
 */
public class VendorsMapping {
    private static final String FLOW = VendorsMapping.class.getSimpleName();

    private Map<String, AppSdk> mapping = new HashMap<>();

    public VendorsMapping() {
        this.mapping.putAll(AppSdk.getAllMapping());
    }

    public AppSdk getMapping(String sdkName) {
        return mapping.get(sdkName);
    }

    /**
     * Looks up the argument's name and returns the mapped entry's vendor, which may differ from
     * the argument's own. An unmapped name logs a warning and yields an empty string.
     */
    public String getVendor(AppSdk sdk) {
        if (!mapping.containsKey(sdk.getName())) {
            Log.w(FLOW, "VendorMapping not contain this sdk name" + sdk.getVendor());
            return "";
        }
        return mapping.get(sdk.getName()).getVendor();
    }
}
