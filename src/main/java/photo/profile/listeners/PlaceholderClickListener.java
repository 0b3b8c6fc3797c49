package photo.profile.listeners;

import android.view.View;

import pl.privozo.sympatia.main.profile.items.UserPhotoPlaceholderItemView;

/**
 * Sends a click on a placeholder item to its plus sign.
 */
public final class PlaceholderClickListener implements View.OnClickListener {
    public final /* synthetic */ UserPhotoPlaceholderItemView placeholderView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // callOnClick runs only the plus sign's click listener: unlike performClick, it plays no
        // click sound and sends no accessibility event.
        this.placeholderView.plusSign.callOnClick();
    }

    public /* synthetic */ PlaceholderClickListener(UserPhotoPlaceholderItemView userPhotoPlaceholderItemView) {
        this.placeholderView = userPhotoPlaceholderItemView;
    }
}
