/*
 * Click listener that opens MainPhotoModerationDialog in the fragment's child fragment manager for
 * a photo that is not the main one.
 */
package app.gallery.photo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.gallery.dialogs.MainPhotoModerationDialog;

public final class SecondaryModerationClickListener implements View.OnClickListener {
    public final PhotoModerationFragment photoFragment;

    public SecondaryModerationClickListener(PhotoModerationFragment photoModerationFragment) {
        this.photoFragment = photoModerationFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.photoFragment;
        MainPhotoModerationDialog mainPhotoModerationDialog = new MainPhotoModerationDialog();
        Bundle bundle = new Bundle();
        // IS_MAIN_ARG is false here and true in MainModerationClickListener; both use the tag
        // "genericModerationDialog".
        bundle.putBoolean("IS_MAIN_ARG", false);
        mainPhotoModerationDialog.setArguments(bundle);
        mainPhotoModerationDialog.show(fragment.getChildFragmentManager(), "genericModerationDialog");
    }
}
