/*
 * Glide request listener for the splash screen that schedules SplashFadeInRunnable 10 ms later on
 * both failure and success. This way the splash views fade in whether or not the image loaded.
 * Both callbacks return false, so Glide still does its default handling of the target.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import pl.privozo.sympatia.SplashScreenActivity;

public class SplashImageListener implements RequestListener {

  public final SplashScreenActivity activity;

  public SplashImageListener(SplashScreenActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
      boolean isFirstResource) {
    // new Handler() binds to the calling thread's looper, so this callback must arrive on a thread
    // that has one.
    new Handler().postDelayed(new SplashFadeInRunnable(activity), 10L);
    return false;
  }

  @Override public boolean onResourceReady(Object resource, Object model, Target target,
      DataSource dataSource, boolean isFirstResource) {
    Drawable drawable = (Drawable) resource;
    new Handler().postDelayed(new SplashFadeInRunnable(activity), 10L);
    // Returning false lets Glide set the loaded resource on the target itself.
    return false;
  }
}
