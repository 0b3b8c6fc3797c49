/*
 * Fades the splash loader, logo and slogan views to full opacity in parallel, each over the
 * platform's short animation time read from resources. It sets no starting alpha, so a fade only
 * shows if those views begin below 1.
 */
package app.core;

import pl.privozo.sympatia.SplashScreenActivity;

public final class SplashFadeInRunnable implements Runnable {

  public final SplashScreenActivity activity;

  public SplashFadeInRunnable(SplashScreenActivity activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    long duration;
    SplashScreenActivity activity = this.activity;
    duration = (long) activity.getResources().getInteger(android.R.integer.config_shortAnimTime);
    activity.splashLoader.animate().alpha(1f).setDuration(duration).start();
    activity.logoImage.animate().alpha(1f).setDuration(duration).start();
    activity.sloganImage.animate().alpha(1f).setDuration(duration).start();
  }
}
