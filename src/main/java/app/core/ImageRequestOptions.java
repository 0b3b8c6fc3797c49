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
import n1.g.a.t.Key;
import n1.g.a.t.Option;
import n1.g.a.t.Transformation;
import n1.g.a.t.k.DiskCacheStrategy;
import n1.g.a.t.m.b.CenterCrop;
import n1.g.a.t.m.b.FitCenter;
import n1.g.a.x.RequestOptions;

/**
 * Options whose chained calls return this type. Every override casts the superclass result back,
 * and that cast fails if the result is ever a plain RequestOptions.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public RequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @CheckResult
    @Override
    public RequestOptions clone() {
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
        // Returns this same instance after setting t. No copy is made.
        t = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) b(DownsampleStrategy.b, new CenterCrop());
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
        // Sets B on the result. ImageRequestBuilder.fitCenter does the same, and both must stay in
        // step.
        RequestOptions options = b(DownsampleStrategy.a, new FitCenter());
        options.B = true;
        return (ImageRequestOptions) options;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions override(int width, int height) {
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
        return (ImageRequestOptions) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions transform(@NonNull Transformation transformation) {
        // Passes true to d, as ImageRequestBuilder.transform does.
        return (ImageRequestOptions) d(transformation, true);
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
        // Size is fixed first. The transforms then apply in order: t1.a.a.a.b with
        // backgroundColor, CenterCrop, then all corners rounded by cornerRadius with margin 0.
        return (ImageRequestOptions) override(width, height)
                .transforms(new t1.a.a.a.b(backgroundColor),
                        new CenterCrop(),
                        new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL));
    }

    @CheckResult
    @NonNull
    public ImageRequestOptions userTileTop(int cornerRadius) {
        // Always 540 by 540. For example, cornerRadius 16 gives a centre-cropped 540 by 540 square
        // with only the top two corners rounded.
        return (ImageRequestOptions) override(540, 540)
                .transforms(new CenterCrop(),
                        new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP));
    }

    @CheckResult
    @NonNull
    public final ImageRequestOptions apply(@NonNull RequestOptions options) {
        // @CheckResult here and below means the returned options must be used.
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
        // Transformations apply in the order passed.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @CheckResult
    @NonNull
    public final ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }
}
