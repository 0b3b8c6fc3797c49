/*
 * Sends ACTION_APPWIDGET_UPDATE broadcasts to the visited-me widget providers, one per pairing of
 * a layout with a provider. updateVisitedMeWidgets walks the parallel arrays and can attach
 * extras. updateWidgets walks the map built from those arrays and sends no extras.
 */
package app.widget.visitedme;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.widget.visists.VisitedMeWidgetProvider;

public class VisitedMeWidgetUpdater {

  /**
   * Must stay the same length as WIDGET_PROVIDERS: index i pairs a layout with its provider, and
   * the constructor reads both arrays by index.
   */
  public static int[] WIDGET_LAYOUTS = new int[] { R.xml.widget_visited_me_3x2 };
  public static Class[] WIDGET_PROVIDERS = new Class[] { VisitedMeWidgetProvider.class };

  /**
   * Keyed by layout, so a duplicate layout would keep only its last provider, and updateWidgets
   * would then send fewer broadcasts than updateVisitedMeWidgets.
   */
  public Map<Integer, Class> providersByLayout = new LinkedHashMap<>();

  private VisitedMeWidgetUpdater() {
    for (int i = 0; i < WIDGET_LAYOUTS.length; i++) {
      providersByLayout.put(WIDGET_LAYOUTS[i], WIDGET_PROVIDERS[i]);
    }
  }

  public static VisitedMeWidgetUpdater create() {
    return new VisitedMeWidgetUpdater();
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public final void sendUpdateBroadcast(Context context, Class provider, int layout, Intent extras) {
    Intent updateIntent = new Intent(context, provider);
    if (extras != null) {
      updateIntent.putExtras(extras);
    }
    updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    // The layout value itself is sent as the single entry of the widget-IDs extra.
    updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { layout });
    context.sendBroadcast(updateIntent);
  }

  public void updateVisitedMeWidgets(Context context, Intent extras) {
    for (int i = 0; i < WIDGET_LAYOUTS.length; i++) {
      sendUpdateBroadcast(context, WIDGET_PROVIDERS[i], WIDGET_LAYOUTS[i], extras);
    }
  }

  public void updateWidgets(@NonNull Context context) {
    // Returns without broadcasting when context is null, despite the annotation.
    if (context == null) {
      return;
    }
    for (Map.Entry<Integer, Class> layoutAndProvider : providersByLayout.entrySet()) {
      sendUpdateBroadcast(context, layoutAndProvider.getValue(), layoutAndProvider.getKey(), null);
    }
  }

}
