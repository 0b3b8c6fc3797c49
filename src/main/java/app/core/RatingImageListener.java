/*
 * A Glide request listener that, whether an image load fails or succeeds, schedules a
 * MainFadeInRunnable for the given activity 10 ms later.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import pl.privozo.sympatia.MainActivity;

public class RatingImageListener implements RequestListener {

    public final MainActivity activity;

    public RatingImageListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // The no-argument Handler binds to the Looper of the thread that calls this listener, so
        // the runnable runs on that same thread.
        new Handler().postDelayed(new MainFadeInRunnable(this.activity), 10 /*delay*/);
        // Returning false lets Glide go on to handle the failure or the loaded resource in its
        // usual way.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        new Handler().postDelayed(new MainFadeInRunnable(this.activity), 10 /*delay*/);
        return false;
    }
}
