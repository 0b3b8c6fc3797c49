/*
 * A RecyclerView scroll listener that sends one Firebase analytics event when the chat list first
 * moves vertically.
 */
package app.chat.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.firebase.FirebaseTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public boolean scrollLogged;

    // Logs the first vertical scroll of the chat only once
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only dy is checked, so scrolls that move purely horizontally are never logged.
        if (!this.scrollLogged && dy != 0) {
            this.scrollLogged = true;
            FirebaseTracker.logEvent("chat_scroll");
        }
    }
}
