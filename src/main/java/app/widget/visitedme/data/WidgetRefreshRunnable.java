/*
 * Runnable that tells AppWidgetManager that the gv_grid collection of one widget has changed,
 * which makes that widget's RemoteViewsFactory reload its data.
 */
package app.widget.visitedme.data;

import android.appwidget.AppWidgetManager;

import pl.privozo.sympatia.R;

public final class WidgetRefreshRunnable implements Runnable {
   public final AppWidgetManager appWidgetManager;
   public final int appWidgetId;

   @Override
   public final void run() {
      AppWidgetManager manager = this.appWidgetManager;
      int widgetId = this.appWidgetId;
      // The manager and widget ID are both fixed at construction.
      manager.notifyAppWidgetViewDataChanged(widgetId, R.id.gv_grid);
   }

   public WidgetRefreshRunnable(AppWidgetManager appWidgetManager, int appWidgetId) {
      this.appWidgetManager = appWidgetManager;
      this.appWidgetId = appWidgetId;
   }
}
