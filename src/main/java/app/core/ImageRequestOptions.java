/*
 * Glide request options whose overrides cast Glide's results to the app's options type, plus two
 * preset styles that ImageRequestBuilder applies. The presets first fix the target size with
 * override and then chain transforms, so one options object carries a whole style. The overrides
 * from autoClone through useAnimationPool still declare RequestOptions as their return type, so
 * callers of those methods need a cast. The methods from userGalleryRounded down return
 * ImageRequestOptions directly.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public RequestOptions autoClone() {
        // After autoClone, the instance is locked, and each later change is made on a clone. A
        // shared options object is therefore never altered by the code that extends it.
        return (ImageRequestOptions) super.autoClone();
    }

    @CheckResult
    @Override
    public RequestOptions clone() {
        // Returns an independent copy, which can still be changed when the original is locked.
        return (ImageRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions decode(@NonNull Class resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    public RequestOptions lock() {
        // Returns this same instance after locking it. No copy is made.
        return (ImageRequestOptions) super.lock();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions optionalCenterCrop() {
        // Optional means the crop applies only to resource types Glide can transform, and other
        // types pass through without an error.
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions optionalFitCenter() {
        // Scale-only. ImageRequestBuilder.fitCenter does the same, and both must stay in step.
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions override(int width, int height) {
        // Fixes the size, in pixels, that the image is decoded and transformed at, in place of the
        // target view's size.
        return (ImageRequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions signature(@NonNull Key signature) {
        // Adds the key to the cache key, so a changed signature causes a fresh load instead of a
        // cache hit.
        return (ImageRequestOptions) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions transform(@NonNull Transformation transformation) {
        // Required transformation, as ImageRequestBuilder.transform does.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions useAnimationPool(boolean useAnimationPool) {
        return (ImageRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @CheckResult
    @NonNull
    public ImageRequestOptions userGalleryRounded(int width, int height, int cornerRadius, @ColorInt int backgroundColor) {
        // Size is fixed first. The transforms then apply in order: ColorFilterTransformation with
        // backgroundColor, CenterCrop, then all corners rounded by cornerRadius with margin 0.
        return (ImageRequestOptions) override(width, height)
                .transforms(new jp.wasabeef.glide.transformations.ColorFilterTransformation(backgroundColor),
                        new CenterCrop(),
                        new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL));
    }

    @CheckResult
    @NonNull
    public ImageRequestOptions userTileTop(int cornerRadius) {
        // Example: cornerRadius 24 gives a 540 by 540 center-cropped square whose top-left and
        // top-right corners are rounded by 24 px, while the bottom corners stay square.
        return (ImageRequestOptions) override(540, 540)
                .transforms(new CenterCrop(),
                        new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP));
    }

    @CheckResult
    @NonNull
    public final ImageRequestOptions apply(@NonNull RequestOptions options) {
        // Merges only the fields that are explicitly set in options onto this object, and those
        // fields win over values already set here.
        return (ImageRequestOptions) super.apply(options);
    }

    @CheckResult
    @NonNull
    public final ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public final ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    public final ImageRequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestOptions) super.skipMemoryCache(skip);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // With more than one transformation, Glide runs them in the given order, each on the
        // previous output. That order is why the presets put CenterCrop before the rounding.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @CheckResult
    @NonNull
    public final ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        // The placeholder is shown while the load runs; one overload takes a Drawable and the
        // other a resource id.
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }
}
