/*
 * Click handler that only shows a long toast saying image editing is not possible right now, with
 * no other effect.
 */
package app.profile.gallery.listeners;

import android.view.View;
import android.widget.Toast;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class ImageEditUnavailableListener implements View.OnClickListener {
    public final GalleryViewPagerActivity activity;

    @Override
    public final void onClick(View view) {
        // The activity is used as the toast's context.
        Toast.makeText(this.activity, R.string.uxgallery_image_edit_is_not_possible_atm, Toast.LENGTH_LONG).show();
    }

    public ImageEditUnavailableListener(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }
}
