/*
 * Stateless shared click listener that ignores every tap; its onClick has an empty body.
 */
package app.profile.details.listeners;

import android.view.View;

/**
 * no-op click listener
 * */
public final class NoOpViewClickListener implements View.OnClickListener {
    public static final NoOpViewClickListener INSTANCE = new NoOpViewClickListener();

    @Override
    public final void onClick(View it) {
    }
}
