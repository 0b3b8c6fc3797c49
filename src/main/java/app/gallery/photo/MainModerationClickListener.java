/*
 * Click listener that opens MainPhotoModerationDialog in the child fragment manager of the given
 * fragment.
 */
package app.gallery.photo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.gallery.dialogs.MainPhotoModerationDialog;

public final class MainModerationClickListener implements View.OnClickListener {
    public final PhotoModerationFragment photoFragment;

    public MainModerationClickListener(PhotoModerationFragment photoModerationFragment) {
        this.photoFragment = photoModerationFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.photoFragment;
        MainPhotoModerationDialog mainPhotoModerationDialog = new MainPhotoModerationDialog();
        Bundle bundle = new Bundle();
        // IS_MAIN_ARG is true here; SecondaryModerationClickListener passes false and is otherwise
        // the same, with the same dialog tag.
        bundle.putBoolean("IS_MAIN_ARG", true);
        mainPhotoModerationDialog.setArguments(bundle);
        mainPhotoModerationDialog.show(fragment.getChildFragmentManager(), "genericModerationDialog");
    }
}
