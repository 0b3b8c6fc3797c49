/*
 * Logs each distance slider indicator position at verbose level, tagged with the DistanceSlider
 * class name; the shared INSTANCE holds no state.
 */
package app.search.filter.listeners;

import android.util.Log;

import pl.privozo.sympatia.main.search_filter.views.DistanceSlider;

public final class PositionChangeLogger implements DistanceSlider.OnIndicatorPositionChangeListener {
    public static final PositionChangeLogger INSTANCE = new PositionChangeLogger();

    @Override
    public final void onIndicatorPositionChange(int progress) {
        Log.v(DistanceSlider.class.getName(), "position: " + progress);
    }
}
