/*
 * Glide request listener for the photo screen. Whether the load fails or succeeds, it hides the
 * activity's progress bar. On success it also stores the decoded image in the activity's
 * photoBitmap field, so the activity can use it later.
 */
package app.messenger.photo;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import pl.privozo.sympatia.messenger.chat.activities.PhotoActivity;

public class PhotoLoadListener implements RequestListener {
    public final PhotoActivity activity;

    public PhotoLoadListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves Glide's normal failure handling in place.
        this.activity.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast assumes the request was built to decode a Bitmap; any other resource type would
        // throw ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.photoBitmap = bitmap;
        // Returning false lets Glide still hand the resource to its target, so the image is
        // displayed as usual.
        return false;
    }
}
