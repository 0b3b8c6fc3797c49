/*
 * Pairs an image view with its prepared load request so PhotoPagerAdapter can start the load
 * later.
 */
package app.profile.photopager;

import android.widget.ImageView;

import app.core.ImageRequestBuilder;

public class PhotoHolder {

    public ImageView imageView;
    public ImageRequestBuilder request;

    public PhotoHolder(ImageView imageView, ImageRequestBuilder request) {
        this.imageView = imageView;
        this.request = request;
    }
}
