/*
 * Glide listener for one pager photo: on success or failure it hides that page's progress bar and
 * reports the outcome, keyed by real position, to the adapter's load listener if one is set.
 */
package app.profile.photopager;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PhotoLoadListener implements RequestListener {

    public final PhotoPagerAdapter adapter;
    public final ProgressBar progressBar;
    public final int position;

    public PhotoLoadListener(PhotoPagerAdapter adapter, ProgressBar progressBar, int position) {
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Read at callback time, so a listener set after the request started is still told.
        PhotoPagerAdapter.PhotoLoadedListener listener = adapter.loadListener;
        if (listener != null) {
            listener.onPhotoLoaded(position, false);
        }
        // Returning false lets Glide go on and apply its usual error handling to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        PhotoPagerAdapter.PhotoLoadedListener listener = adapter.loadListener;
        if (listener != null) {
            listener.onPhotoLoaded(position, true);
        }
        // Returning false leaves it to Glide to put the loaded image on the target.
        return false;
    }
}
