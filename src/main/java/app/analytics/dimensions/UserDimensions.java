/*
 * Collects custom dimension values keyed by their index; addDimension returns the same instance so
 * calls chain, and a repeated index replaces the earlier value.
 */
package app.analytics.dimensions;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom dimensions of a GA hit, by dimension index.
 */
public final class UserDimensions {
    public final Map<Integer, String> dimensions = new HashMap<>();

    /**
     * The context is unused; each call returns a new, empty instance.
     */
    public static UserDimensions newInstance(Context context) {
        return new UserDimensions();
    }

    public UserDimensions addDimension(int index, String value) {
        dimensions.put(index, value);
        return this;
    }
}
