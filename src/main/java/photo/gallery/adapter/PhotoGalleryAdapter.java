/*
 * ListAdapter for a grid of photo paths. Each cell is a GalleryItemView whose image height is
 * forced to imageHeight and whose image is loaded by path and center-cropped. photoPaths must be
 * set before use, and imageHeight is 0 until it is set.
 */
package photo.gallery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import pl.privozo.sympatia.main.profile.items.GalleryItemView;
import pl.privozo.sympatia.main.profile.items.GalleryItemView_;

/**
 * Adapter handling photos in gallery.
 */
public class PhotoGalleryAdapter extends BaseAdapter {

    public Context context;

    public ArrayList<String> photoPaths;

    public int imageHeight;

    @Override public int getCount() {
        return photoPaths.size();
    }

    @Override public Object getItem(int position) {
        return photoPaths.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        GalleryItemView galleryItemView;
        if (convertView == null) {
            GalleryItemView_ newView = new GalleryItemView_(context);
            galleryItemView = newView;
            // onFinishInflate is called by hand because a view built in code is not inflated, so
            // Android never calls it for this view.
            newView.onFinishInflate();
        } else {
            galleryItemView = (GalleryItemView) convertView;
        }
        String photoPath = photoPaths.get(position);
        // Set on every bind, so recycled views also pick up a changed imageHeight.
        galleryItemView.imageView.getLayoutParams().height = imageHeight;
        RequestBuilder requestBuilder = ImageLoader.with(galleryItemView.getContext()).asDrawable();
        requestBuilder.load(photoPath);
        ImageRequestBuilder request = (ImageRequestBuilder) requestBuilder;
        request.centerCrop();
        // Glide replaces any earlier request on the same ImageView, so a recycled cell shows the
        // new photo.
        request.into(galleryItemView.imageView);
        return galleryItemView;
    }
}
