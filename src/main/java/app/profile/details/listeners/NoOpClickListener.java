/*
 * Shared click listener whose onClick does nothing, so a view given it takes taps with no effect.
 */
package app.profile.details.listeners;

import android.view.View;

/**
 * no-op click listener
 * */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
