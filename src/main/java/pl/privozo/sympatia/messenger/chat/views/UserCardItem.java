/*
 * A user card: the constructor inflates conversation_usercard and shows a separator in night mode.
 * Setters then fill avatar, interests, residence and photo counter. Text setters hide their view
 * for empty input and never show it again, so a card set empty and later refilled keeps that view
 * hidden. Avatars are loaded through ImageLoader with a circle crop. The resource form also caches
 * on disk and bypasses the memory cache. Children are resolved through a lazily filled map.
 */
package pl.privozo.sympatia.messenger.chat.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import pl.privozo.sympatia.R;
import app.resources.drawable.ViewIds;
import app.theme.ThemeHelper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UserCardItem extends ConstraintLayout {

    /**
     * Null or empty input hides tv_interests, but the text is still set, so the view ends up
     * holding that empty value.
     */
    public final void setInterests( String interests) {

        TextView mTextView = (TextView)this._$_findCachedViewById(ViewIds.tv_interests);
        if (mTextView == null) return;

        if (interests == null || interests.length() == 0) {
            mTextView.setVisibility(View.GONE);
        }
        mTextView.setText(interests);
    }


    /**
     * A positive count writes its digits, for example 3 becomes "3". Zero or a negative count
     * hides the whole g_photo_counter group, and nothing here shows it again.
     */
    public final void setPhotosCount(int count) {
        if (count > 0) {
            TextView mTextView = (TextView)this._$_findCachedViewById(ViewIds.tv_counter);

            if (mTextView != null) {
                mTextView.setText(String.valueOf(count));
                return;
            }
        } else {
            Group tGroup = (Group)this._$_findCachedViewById(ViewIds.g_photo_counter);

            if (tGroup != null) {
                tGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * place must be non-null. An empty string hides tv_residence.
     */
    public final void setPlace(String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        TextView mTextView = (TextView)this._$_findCachedViewById(ViewIds.tv_residence);

        if (mTextView == null) return;

        if (place.length() == 0) {
            mTextView.setVisibility(View.GONE);
        }
        mTextView.setText(place);
    }


    /**
     * Does nothing when iv_avatar is missing.
     */
    public final void setAvatar( @DrawableRes int avatarRes) {
        ImageView mImageView =(ImageView) this._$_findCachedViewById(ViewIds.iv_avatar);

        if (mImageView != null) {

            ImageRequestBuilder<Drawable> request = ImageLoader.with(this).load(avatarRes).diskCacheStrategy(DiskCacheStrategy.ALL);

            // With the memory cache skipped, each call goes back to the disk cache or decodes
            // again.
            request.skipMemoryCache(true);
            request.circleCrop();
            request.into((ImageView)this._$_findCachedViewById(ViewIds.iv_avatar));

        }
    }

    /**
     * No cache options are set here, unlike the resource form, so the request keeps the loader's
     * defaults.
     */
    public final void setAvatar(@org.jetbrains.annotations.NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ImageView mImageView = (ImageView)this._$_findCachedViewById(ViewIds.iv_avatar);

        if (mImageView != null) {
            RequestBuilder<Drawable> imageLoader = ImageLoader.with(this).asDrawable();
            imageLoader.load(url);

            ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) imageLoader;
            request.circleCrop();
            request.into((ImageView)this._$_findCachedViewById(ViewIds.iv_avatar));
        }
    }

    /**
     * Unlike the other views, attr must be non-null here.
     */
    public UserCardItem(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull AttributeSet attr) {
        super(context, attr);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attr, "attr");

        // attachToRoot is true, so children exist from here on and the night-mode lookup below can
        // find v_separator.
        LayoutInflater.from(this.getContext()).inflate(R.layout.conversation_usercard, this, true);

        ThemeHelper.ThemeSettings themeSettings = ThemeHelper.settings;
        Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "context");
        // The lookup result is used without a null check, so the layout is expected to contain
        // v_separator.
        if (themeSettings.isNightMode(viewContext)) this._$_findCachedViewById(ViewIds.v_separator).setVisibility(View.VISIBLE);
    }

    /**
     * Filled lazily by the lookup below, keyed by view id.
     */
    public HashMap cache;

    /**
     * A miss calls findViewById and stores the result. A stored null reads back as a miss, so
     * missing ids are searched on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cache == null) {
            this.cache = new HashMap();
        }

        View view = (View)this.cache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.cache.put(viewId, view);
        }

        if (view!=null) return view;

        return null;
    }

}
