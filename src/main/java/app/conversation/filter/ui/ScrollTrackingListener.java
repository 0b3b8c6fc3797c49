/*
 * One-shot scroll tracker: hasTrackedScroll starts false and becomes true after the first event is
 * logged, so each listener instance logs at most once.
 */
package app.conversation.filter.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.firebase.FirebaseTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a FirebaseTracker.logEvent() when the user scrolls for the first time
 */

public final class ScrollTrackingListener extends RecyclerView.OnScrollListener {

    public boolean hasTrackedScroll;

    public ScrollTrackingListener() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Calls with a dy of 0, such as horizontal-only moves or layout passes, never count as the
        // first scroll.
        if (!this.hasTrackedScroll &&
                dy != 0) {
            FirebaseTracker.logEvent("conversation_scroll");
            this.hasTrackedScroll = true;
        }
    }
}
