/*
 * Fades three of MainActivity's photo views to full opacity in parallel, each over the platform's
 * short animation time read from resources. It sets no starting alpha, so a fade is only visible
 * if those views start below 1.
 */
package app.core;

import pl.privozo.sympatia.MainActivity;

public final class MainFadeInRunnable implements Runnable {

  public final MainActivity activity;

  public MainFadeInRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    long duration;
    MainActivity activity = this.activity;
    duration = (long) activity.getResources().getInteger(android.R.integer.config_shortAnimTime);
    activity.photoView1.animate().alpha(1f).setDuration(duration).start();
    activity.photoView4.animate().alpha(1f).setDuration(duration).start();
    activity.photoView3.animate().alpha(1f).setDuration(duration).start();
  }
}
