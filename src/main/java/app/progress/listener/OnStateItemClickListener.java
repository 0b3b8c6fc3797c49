package app.progress.listener;

import com.kofigyan.stateprogressbar.StateProgressBar;

import app.progress.builder.StateItemBuilder;

/**
 * Listener that gets called when a StateItem is clicked.
 */
public interface OnStateItemClickListener {

    /**
     * Called when a StateItem is clicked, with the StateProgressBar, the builder
     * of the StateItem, the position of the state and whether the StateItem is
     * currently selected.
     */
    void onStateItemClick(
            StateProgressBar stateProgressBar,
            StateItemBuilder stateItem,
            int stateNumberPosition,
            boolean currentStateSelected);
}
