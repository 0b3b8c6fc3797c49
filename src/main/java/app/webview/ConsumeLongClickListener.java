/*
 * Shared long-click listener that returns true, so the view's default long-press handling never
 * runs.
 */
package app.webview;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

  public static final ConsumeLongClickListener instance = new ConsumeLongClickListener();

  @Override
  public final boolean onLongClick(View view) {
    return true;
  }
}
