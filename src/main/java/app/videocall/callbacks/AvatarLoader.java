/*
 * Handles the result of a user profile request by loading the profile photo into the avatar image
 * view. A PaletteBackgroundListener attached to that load then tints the overlay behind the avatar
 * from the photo's colours. A null response, a response without data or an empty photo path leaves
 * the screen unchanged. The throwable argument is not read, so a failed request changes nothing
 * here.
 */
package app.videocall.callbacks;

import android.text.TextUtils;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.core.ImageRequestManager;
import app.base.handlers.IdRes;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData;
import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity;

public final class AvatarLoader<T1, T2> implements BiConsumer<Responses.GetUserProfileResponse, Throwable> {
    public final VideoStreamActivity activity;

    public AvatarLoader(VideoStreamActivity videoStreamActivity) {
        this.activity = videoStreamActivity;
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public void accept(Responses.GetUserProfileResponse response, Throwable throwable) {
        if (response != null && response.hasData()) {
            GetUserProfileResponseData data = response.getData();
            Intrinsics.checkNotNullExpressionValue(data, "response.data");
            // TextUtils.isEmpty treats both a null and an empty path as missing, so neither starts
            // an image request.
            if (!TextUtils.isEmpty(data.getPhotoPath())) {
                CircleImageView circleImageView = (CircleImageView) this.activity.findViewById(IdRes.iv_avatar);
                if (circleImageView != null) {
                    ImageRequestManager with = ImageLoader.with(this.activity);
                    GetUserProfileResponseData photoData = response.getData();
                    Intrinsics.checkNotNullExpressionValue(photoData, "response.data");
                    ImageRequestBuilder request = with.load(photoData.getPhotoPath());
                    // The listener keeps this loader as its way to reach the activity for colour
                    // resources and the overlay view.
                    PaletteBackgroundListener listener = new PaletteBackgroundListener(this, response);
                    // Replace any earlier listeners with this one.
                    request.listener(null);
                    request.addListener(listener);
                    // into() starts the load; the listener's callbacks run when it finishes, and
                    // they return false so the image still lands in the view.
                    request.into(circleImageView);
                }
            }
        }
    }
}
