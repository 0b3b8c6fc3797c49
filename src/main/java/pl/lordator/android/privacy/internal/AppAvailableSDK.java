/*
 * Keeps the SDK names treated as defaults, starting as the full AppSdk.getAllSdk() list. Callers
 * can replace them with a subset of that list.
 */
package pl.lordator.android.privacy.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.privacy.AppSdk;

/**
 * List of all available SDK in your application. Currently this list is set to AppSdk list by default
 */
public class AppAvailableSDK {
    private static final String FLOW = AppAvailableSDK.class.getSimpleName();
    private List<String> defaultSdkNames = new ArrayList<>();

    public AppAvailableSDK() {
        defaultSdkNames.addAll(AppSdk.getAllSdk());
    }

    /**
     * Returns the live list, so changes a caller makes also change the results of isDefault.
     */
    public List<String> getAllSdkNames() {
        return defaultSdkNames;
    }

    public boolean isDefault(String name) {
        return defaultSdkNames.contains(name);
    }

    /**
     * Clears first, so an empty argument leaves no defaults. Names missing from AppSdk are dropped
     * with a warning, and duplicates are kept as given.
     */
    public void setDefaultSdkNames(List<String> names) {
        defaultSdkNames.clear();
        List<String> allSdk = AppSdk.getAllSdk();
        for (String name : names) {
            if (allSdk.contains(name)) {
                defaultSdkNames.add(name);
            } else {
                Log.w(FLOW, "This sdk name is not in default sdk list. Cannot be added without sdk mapping");
            }
        }
    }
}
