/*
 * Click handler for a placeholder item. Its only effect is to throw NullPointerException if it was
 * built without a placeholder view; otherwise a click changes nothing.
 */
package photo.profile.listeners;

import android.view.View;

import java.util.Objects;

import pl.privozo.sympatia.main.profile.items.UserPhotoPlaceholderItemView;

public final class NullCheckClickListener implements View.OnClickListener {
    public final /* synthetic */ UserPhotoPlaceholderItemView placeholderView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(this.placeholderView);
    }

    public /* synthetic */ NullCheckClickListener(UserPhotoPlaceholderItemView userPhotoPlaceholderItemView) {
        this.placeholderView = userPhotoPlaceholderItemView;
    }
}
