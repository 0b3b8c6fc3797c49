/*
 * Consumer for the user's photo list in the profile gallery. On success it replaces the activity's
 * photos, fills the adapter with each photo's first path, and sets a pluralized title. It also
 * opens the pager at the first photo once if asked. An error reply goes to the shared dialog error
 * handling instead.
 */
package app.profile.gallery.listeners;

import android.view.View;

import java.util.ArrayList;

import app.util.PhotoResponses;
import app.util.PluralUtils;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.profile.ProfileGalleryActivity;

public final class PhotosLoadedConsumer implements Consumer {
    public final ProfileGalleryActivity activity;

    @Override
    public final void accept(Object value) {
        ProfileGalleryActivity activity = this.activity;
        Response response = (Responses.GetUserPhotosResponse) value;
        if (response.getError() == null) {
            // The photo list is replaced, and the adapter's list is cleared before the URLs below
            // are added to it.
            activity.photos = (ArrayList) response.getResult().getData();
            activity.progressBar.setVisibility(View.GONE);
            ArrayList<String> list = new ArrayList<>();
            for (Photo photo : activity.photos) {
                // Only the first path of each photo is shown, so each photo needs at least one
                // path or get(0) throws.
                list.add(photo.getPhotoPathArray().get(0));
            }
            activity.adapter.photoPaths.clear();
            // Copying into the adapter's own list keeps the adapter's reference, and the notify
            // call redraws every item.
            activity.adapter.photoPaths.addAll(list);
            activity.adapter.notifyDataSetChanged();
            // The count picks the plural form; for example, 0 photos selects photoCountZero and 1
            // selects photoCountOne.
            activity.setActionBarTitle(PluralUtils.returnPlurals(activity.photos.size(), activity.photoCountOne,
                    activity.photoCountFew, activity.photoCountOther, activity.photoCountZero));
            // The flag and the intent extra are both cleared, so the pager opens automatically
            // only once, even if the activity reads its intent again.
            if (activity.showFirst) {
                activity.navigator.showGalleryViewPager(activity.photos, 0, false);
                activity.showFirst = false;
                activity.getIntent().removeExtra("showFirst");
            }
        } else {
            PhotoResponses.validateDialogError(response);
        }
    }

    public PhotosLoadedConsumer(ProfileGalleryActivity profileGalleryActivity) {
        this.activity = profileGalleryActivity;
    }
}
