/*
 * Groups small static helpers: read-only map copies, single boolean preference writes, a profile
 * flag event post, page-metric arithmetic, string building and a dialog builder.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.dialog.BaseMaterialDialogFragment;
import app.profile.model.ProfileFlag;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.api.model.response.data.GetUserVisitorsNonPremiumResponseData;

/**
 * Small static helpers shared by many classes.
 */
public final class PreferenceEditor {

    private PreferenceEditor() {
    }

    /**
     * Copies into a new HashMap before wrapping, so later changes to the argument do not show
     * through and entry order is not kept; the result rejects changes. The next two methods do the
     * same.
     */
    public static <K, V> Map<K, V> register(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static <K, V> Map<K, V> toUnmodifiableMap(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static <K, V> Map<K, V> unmodifiableCopy(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting a failure.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void saveValue(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Tells the profile screens whether the close button background is to be shown.
     */
    public static void postToolbarEvent(boolean higher, EventBus eventBus) {
        eventBus.post(new ProfileFlag(higher));
    }

    public static void update(boolean higher, EventBus eventBus) {
        postToolbarEvent(higher, eventBus);
    }

    /**
     * total minus the offset of the page; label names the checked value.
     */
    public static int applyOffset(GetUserVisitorsNonPremiumResponseData.Metrics metrics, String label, Integer total) {
        // A null offset throws NullPointerException with label as its message, and a null total
        // also throws. For total 50 and offset 20 the result is 30.
        return total - java.util.Objects.requireNonNull(metrics.getOffset(), label);
    }

    /**
     * value minus the count of the page; label names the checked value.
     */
    public static int applyCount(GetUserVisitorsNonPremiumResponseData.Metrics metrics, String label, int value) {
        // For value 10 and count 3 the result is 7; a null count throws with label as the message.
        return value - java.util.Objects.requireNonNull(metrics.getCount(), label);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        // Appends to the caller's builder, which keeps the text, and returns its whole contents: a
        // builder holding "a", with "b" and "c", gives "abc".
        return builder.append(first).append(second).toString();
    }

    public static MaterialDialog.Builder createDialogBuilder(Context context, Resources resources) {
        return BaseMaterialDialogFragment.createBuilder(resources, new MaterialDialog.Builder(context));
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
