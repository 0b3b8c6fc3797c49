/*
 * Callback for one visitor's profile response that appends a single photo view to the fragment's
 * photo container. A real main photo goes through the fragment's createPhotoView. Otherwise, a
 * placeholder resource chosen from the same photo path is loaded into a new CircleImageView, which
 * takes its size and spacing from the fragment's photo dimensions. Responses without data add
 * nothing, and views are appended in the order the responses arrive.
 */
package app.profile.visitors;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.util.PhotoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData;

public final
class ProfilePhotoConsumer
implements Consumer {

    final public ProfilePhotoFragment fragment;

    public ProfilePhotoConsumer(final ProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object result) {
        ProfilePhotoFragment fragment = this.fragment;
        Response response = (Responses.GetUserProfileResponse) result;
        if (response.hasData()) {
            if (PhotoUtils.hasUserRealMainPhoto(((GetUserProfileResponseData) response.getData()).getPhotoPath())) {
                fragment.photoContainer.addView(fragment.createPhotoView(((GetUserProfileResponseData) response.getData()).getPhotoPath()));
            } else {
                // No real photo: show the placeholder image instead
                int placeHolderResourceWithBackground = PhotoUtils.getPlaceHolderResourceWithBackground(((GetUserProfileResponseData) response.getData())
                        .getPhotoPath());
                LinearLayout photosContainer = fragment.photoContainer;
                ImageView view = new CircleImageView(fragment.getContext());
                // Equal left and right margins put twice photoMargin between neighbouring photos;
                // a margin of 4 pixels gives 8 between them.
                view.setLayoutParams(new LinearLayout.LayoutParams(fragment.photoWidth, fragment.photoHeight));
                ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin = fragment.photoMargin;
                ((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin = fragment.photoMargin;
                ImageRequestBuilder<Drawable> request = ImageLoader.with(fragment.getContext())
                        .load(Integer.valueOf(placeHolderResourceWithBackground));
                // The placeholder bypasses the memory cache, but both source and transformed data
                // may still be cached on disk.
                request.skipMemoryCache(true);
                request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                request.into(view);
                photosContainer.addView(view);
            }
        }
    }

}
