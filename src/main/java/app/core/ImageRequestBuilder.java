/*
 * A Glide request builder whose setters return the app's builder type, so option calls chain
 * without casts at the call site. Each override calls Glide's method and casts the result.
 * userTileTop and userGalleryRounded build an ImageRequestOptions preset and apply it onto this
 * builder. The load overloads and addListener keep Glide's RequestBuilder return type. loadUrl and
 * loadResource make the same loads but return the typed builder for further chaining.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Each option setter applies to this builder's own options and returns the builder typed as
 * ImageRequestBuilder.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public ImageRequestBuilder(@NonNull Glide glide,
                               @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass,
                               @NonNull Context context) {
        // transcodeClass fixes the resource type, TranscodeType, that the finished load delivers
        // to its target.
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    public RequestBuilder addListener(@Nullable RequestListener requestListener) {
        // Adds to any listeners already set, whereas Glide's listener method replaces them.
        return super.addListener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the options that are explicitly set in requestOptions onto this builder's own,
        // and returns this builder rather than Glide's return value.
        super.apply(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> circleCrop() {
        // Uses DownsampleStrategy.CENTER_INSIDE, unlike centerCrop, which uses CENTER_OUTSIDE.
        return (ImageRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        // Copies the builder and its options, so a shared base request can be varied without
        // changing the original.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontAnimate() {
        // Sets GifOptions.DISABLE_ANIMATION to TRUE.
        return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        // Scale-only, matching ImageRequestOptions.optionalFitCenter.
        return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable Object model) {
        return super.load(model);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // Passing true keeps this load out of Glide's memory cache for both reads and writes. Disk
        // caching is still governed by diskCacheStrategy.
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(options);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> userTileTop(int cornerRadius) {
        // Builds a fresh options preset and merges it in. A cornerRadius of 16 gives a 540 by 540
        // center-cropped tile with 16 px rounding on the top corners.
        return (ImageRequestBuilder<TranscodeType>) apply(new ImageRequestOptions().userTileTop(cornerRadius));
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> userGalleryRounded(int width, int height, int cornerRadius, int backgroundColor) {
        // See ImageRequestOptions.userGalleryRounded.
        return (ImageRequestBuilder<TranscodeType>) apply(new ImageRequestOptions().userGalleryRounded(width, height, cornerRadius, backgroundColor));
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable String model) {
        // Glide resolves the string model as a URL, a file path or a URI.
        return super.load(model);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // The resource id is drawn while the load is in progress; the other overload takes a
        // Drawable instead.
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Casts to the raw app type but declares Glide's RequestBuilder, so callers who want the
        // typed builder use loadResource.
        return (ImageRequestBuilder) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Same load as load(Integer), returned as the typed builder so the chain can continue.
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadUrl(@Nullable String url) {
        // Same load as load(String), returned as the typed builder so the chain can continue.
        return (ImageRequestBuilder<TranscodeType>) super.load(url);
    }
}
