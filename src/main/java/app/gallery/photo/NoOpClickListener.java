/*
 * Shared stateless click listener whose onClick has no visible effect, so the single INSTANCE can
 * be set on any view.
 */
package app.gallery.photo;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        String tag = PhotoModerationFragment.TAG;
    }
}
