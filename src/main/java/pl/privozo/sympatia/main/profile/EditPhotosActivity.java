/*
 * Reads its setup from public fields and passes it into a newly built gallery fragment placed in
 * R.id.container. The defaults allow upload and cropping, with no main-photo selection. The fields
 * must be set before onCreate for the first fragment to see them.
 */
package pl.privozo.sympatia.main.profile;

import android.os.Bundle;

import java.util.ArrayList;

import app.gallery.photo.EditPhotosGalleryFragment;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.base.AppAnimatedBaseActivity;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;

/**
 * Holds the own photo grid: the extras are handed to the gallery fragment as its arguments.
 */
public class EditPhotosActivity extends AppAnimatedBaseActivity {

    public ArrayList<Photo> userPhotos;
    public Photo mainPhoto;
    public EditPhotosFragment.ePreActions preAction;
    public boolean allowUpload = true;
    public boolean withImageCropping = true;
    public boolean selectingMainPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            EditPhotosGalleryFragment.Builder builder = new EditPhotosGalleryFragment.Builder();
            if (preAction != null) {
                // Added only when non-null, so the fragment finds the key missing rather than
                // holding a null value.
                builder.arg("preAction", preAction);
            }
            // mainPhoto and userPhotos are passed as they are, null included.
            builder.arg("allowUpload", allowUpload).arg("withImageCropping", withImageCropping)
                    .arg("selectingMainPhoto", selectingMainPhoto).arg("mainPhoto", mainPhoto)
                    .parcelableArrayListArg("photos", userPhotos);
            // commit() is asynchronous: the fragment is attached after onCreate returns, not
            // during it.
            getSupportFragmentManager().beginTransaction().add(R.id.container, builder.build()).commit();
        }
    }
}
