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

import n1.g.a.Glide;
import n1.g.a.RequestBuilder;
import n1.g.a.RequestManager;
import n1.g.a.TransitionOptions;
import n1.g.a.t.Transformation;
import n1.g.a.t.k.DiskCacheStrategy;
import n1.g.a.t.m.b.CenterCrop;
import n1.g.a.t.m.b.CircleCrop;
import n1.g.a.t.m.b.FitCenter;
import n1.g.a.t.m.f.GifOptions;
import n1.g.a.x.RequestListener;
import n1.g.a.x.RequestOptions;

/**
 * Each option setter keeps f_3 as an ImageRequestOptions. Mutable options already of that type are
 * used directly. Otherwise f_3 is first copied into a new ImageRequestOptions, so the cast holds.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public ImageRequestBuilder(@NonNull Glide glide,
                               @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass,
                               @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    public RequestBuilder addListener(@Nullable RequestListener requestListener) {
        // A null listener is ignored. The list is created on the first non-null listener, and
        // adding the same listener twice stores it twice.
        if (requestListener != null) {
            if (i_2 == null) {
                i_2 = new ArrayList<>();
            }
            i_2.add(requestListener);
        }
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder apply(@NonNull RequestOptions requestOptions) {
        // Returns this builder rather than the superclass result.
        super.apply(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        // getMutableOptions is called twice. Both calls must return the same object for the cast
        // to match the check.
        if (getMutableOptions() instanceof ImageRequestOptions) {
            RequestOptions mutableOptions = (ImageRequestOptions) getMutableOptions();
            Objects.requireNonNull(mutableOptions);
            f_3 = (ImageRequestOptions) mutableOptions.e(DownsampleStrategy.b, new CenterCrop());
        } else {
            // Copies the current options so that earlier settings carry over into the new type.
            RequestOptions options = new ImageRequestOptions().apply(f_3);
            Objects.requireNonNull(options);
            f_3 = (ImageRequestOptions) options.e(DownsampleStrategy.b, new CenterCrop());
        }
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> circleCrop() {
        if (getMutableOptions() instanceof ImageRequestOptions) {
            RequestOptions mutableOptions = (ImageRequestOptions) getMutableOptions();
            Objects.requireNonNull(mutableOptions);
            // Uses DownsampleStrategy.c, unlike centerCrop, which uses b.
            f_3 = (ImageRequestOptions) mutableOptions.e(DownsampleStrategy.c, new CircleCrop());
        } else {
            RequestOptions options = new ImageRequestOptions().apply(f_3);
            Objects.requireNonNull(options);
            f_3 = (ImageRequestOptions) options.e(DownsampleStrategy.c, new CircleCrop());
        }
        return this;
    }

    @Override
    @CheckResult
    public RequestBuilder clone_2() {
        return (ImageRequestBuilder) super.clone_2();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        if (getMutableOptions() instanceof ImageRequestOptions) {
            f_3 = ((ImageRequestOptions) getMutableOptions()).diskCacheStrategy(strategy);
        } else {
            f_3 = new ImageRequestOptions().apply(f_3).diskCacheStrategy(strategy);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontAnimate() {
        Boolean disableAnimation = Boolean.TRUE;
        if (getMutableOptions() instanceof ImageRequestOptions) {
            ImageRequestOptions mutableOptions = (ImageRequestOptions) getMutableOptions();
            Objects.requireNonNull(mutableOptions);
            // Sets GifOptions.b to TRUE.
            f_3 = (ImageRequestOptions) mutableOptions.set(GifOptions.b, disableAnimation);
        } else {
            ImageRequestOptions options = new ImageRequestOptions().apply(f_3);
            Objects.requireNonNull(options);
            f_3 = (ImageRequestOptions) options.set(GifOptions.b, disableAnimation);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        if (getMutableOptions() instanceof ImageRequestOptions) {
            RequestOptions mutableOptions = (ImageRequestOptions) getMutableOptions();
            Objects.requireNonNull(mutableOptions);
            RequestOptions options = mutableOptions.e(DownsampleStrategy.a, new FitCenter());
            // Sets B on the result, matching ImageRequestOptions.optionalFitCenter.
            options.B = true;
            f_3 = (ImageRequestOptions) options;
        } else {
            RequestOptions options = new ImageRequestOptions().apply(f_3);
            Objects.requireNonNull(options);
            RequestOptions transformed = options.e(DownsampleStrategy.a, new FitCenter());
            transformed.B = true;
            f_3 = (ImageRequestOptions) transformed;
        }
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable Object model) {
        // Sets h and k directly without calling super.load, the same as load(String) and loadUrl.
        this.h = model;
        k = true;
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        if (getMutableOptions() instanceof ImageRequestOptions) {
            f_3 = ((ImageRequestOptions) getMutableOptions()).placeholder(drawable);
        } else {
            f_3 = new ImageRequestOptions().apply(f_3).placeholder(drawable);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        if (getMutableOptions() instanceof ImageRequestOptions) {
            f_3 = ((ImageRequestOptions) getMutableOptions()).priority(priority);
        } else {
            f_3 = new ImageRequestOptions().apply(f_3).priority(priority);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        if (getMutableOptions() instanceof ImageRequestOptions) {
            f_3 = ((ImageRequestOptions) getMutableOptions()).skipMemoryCache(skip);
        } else {
            f_3 = new ImageRequestOptions().apply(f_3).skipMemoryCache(skip);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        if (getMutableOptions() instanceof ImageRequestOptions) {
            // Passes true to d, matching ImageRequestOptions.transform.
            f_3 = (ImageRequestOptions) ((ImageRequestOptions) getMutableOptions()).d(transformation, true);
        } else {
            f_3 = (ImageRequestOptions) new ImageRequestOptions().apply(f_3).d(transformation, true);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Stores the options in g_2 and clears j_2.
        this.g_2 = options;
        j_2 = false;
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> userTileTop(int cornerRadius) {
        // Size is fixed to 540 by 540 with only the top corners rounded. See
        // ImageRequestOptions.userTileTop.
        if (getMutableOptions() instanceof ImageRequestOptions) {
            f_3 = ((ImageRequestOptions) getMutableOptions()).userTileTop(cornerRadius);
        } else {
            f_3 = new ImageRequestOptions().apply(f_3).userTileTop(cornerRadius);
        }
        return this;
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Goes through clone_2, so CloneNotSupportedException is never thrown from here.
        return (ImageRequestBuilder) super.clone_2();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable String model) {
        this.h = model;
        k = true;
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        if (getMutableOptions() instanceof ImageRequestOptions) {
            f_3 = ((ImageRequestOptions) getMutableOptions()).placeholder(resourceId);
        } else {
            f_3 = new ImageRequestOptions().apply(f_3).placeholder(resourceId);
        }
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Unlike the String and Object overloads, this one goes through super.load.
        return (ImageRequestBuilder) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Same call as load(Integer), but typed to this builder.
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadUrl(@Nullable String url) {
        // Same as load(String). A null url is stored as is.
        this.h = url;
        k = true;
        return this;
    }
}
