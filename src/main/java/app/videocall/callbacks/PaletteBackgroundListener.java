/*
 * Glide request listener for the avatar photo. Once the image loads as a bitmap, it extracts a
 * palette and paints the overlay view with a top-to-bottom gradient from the dark vibrant to the
 * vibrant colour. Each colour falls back to an app colour resource when the palette has no such
 * swatch. Both callbacks return false, so Glide still hands the image or the failure to the target
 * itself.
 */
package app.videocall.callbacks;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import pl.privozo.sympatia.R;
import app.base.handlers.IdRes;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.Responses;

public final class PaletteBackgroundListener implements RequestListener<Drawable> {
    /**
     * Gives access to the loader's activity for colour lookups and for finding the overlay view.
     */
    public final AvatarLoader loader;

    public PaletteBackgroundListener(AvatarLoader avatarLoader, Responses.GetUserProfileResponse getUserProfileResponse) {
        this.loader = avatarLoader;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (glideException == null) {
            return false;
        }
        // A null exception is skipped; otherwise its stack trace goes to standard error and
        // nothing else reacts to the failure.
        glideException.printStackTrace(System.err);
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Only bitmap-backed drawables can feed Palette; any other drawable type leaves the
        // overlay background as it was.
        if (drawable != null && (drawable instanceof BitmapDrawable)) {
            // generate() computes the palette synchronously inside this callback.
            Palette generate = Palette.from(((BitmapDrawable) drawable).getBitmap()).generate();
            Intrinsics.checkNotNullExpressionValue(generate, "Palette.from(bitmap).generate()");
            int darkVibrantColor = generate.getDarkVibrantColor(ContextCompat.getColor(this.loader.activity, R.color.primaryButtonColor));
            int vibrantColor = generate.getVibrantColor(ContextCompat.getColor(this.loader.activity, R.color.premium_blue));
            // The first colour in the array is drawn at the top, so the dark vibrant shade fades
            // down into the vibrant one.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{darkVibrantColor, vibrantColor});
            View _findCachedViewById = this.loader.activity.findViewById(IdRes.v_overlay);
            if (_findCachedViewById != null) {
                _findCachedViewById.setBackground(gradientDrawable);
            }
        }
        return false;
    }
}
