/*
 * A click listener that asks the given EditPhotosFragment to confirm removing photos.
 */
package app.gallery.photo;

import android.view.View;

import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final EditPhotosFragment fragment;

    public FragmentClickListener(final EditPhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.confirmRemovePhotos();
    }
}
