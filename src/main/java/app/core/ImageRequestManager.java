/*
 * A Glide RequestManager whose builders are always ImageRequestBuilder and whose stored options
 * are always ImageRequestOptions. Glide's asDrawable and asBitmap build their requests through
 * as(), so overriding as() is what lets the downcasts in asDrawable, asBitmap and both load
 * overloads succeed.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> RequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Every resource class, whether Drawable, Bitmap or another type, gets the custom builder;
        // returning any other builder here would make each cast below fail with
        // ClassCastException.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<Drawable> asDrawable() {
        // The cast holds only because super.asDrawable routes through the overridden as(); the
        // declared return type stays RequestBuilder to match the parent signature.
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable String bitmapString) {
        RequestBuilder<Drawable> builder = asDrawable();
        builder.load(bitmapString);
        return (ImageRequestBuilder<Drawable>) builder;
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> load(
            @DrawableRes @RawRes @Nullable Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(resourceId);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof ImageRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Other option types are converted to ImageRequestOptions.
            super.setRequestOptions(new ImageRequestOptions().apply(toSet));
        }
    }
}
