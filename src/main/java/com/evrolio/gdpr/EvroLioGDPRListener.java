package com.evrolio.gdpr;

import android.util.Log;

/**
 * <h3>Listener that informs about consents update</h3>
 */
public interface EvroLioGDPRListener {
    /**
     * <h2>Informs about consents update.</h2>
     */
    void onConsentsUpdated();

    /**
     * <h2>Fired on error.</h2>
     * <p>List of error are described in {@link EvroLioGDPRError}.</p>
     * @param error which occurred
     */
    default void onError(EvroLioGDPRError error) {
        // The default only logs the error name as a warning; override to react to errors.
        Log.w(EvroLioGDPRListener.class.getCanonicalName(), String.format("Error: %s", error.name()));
    }
}
