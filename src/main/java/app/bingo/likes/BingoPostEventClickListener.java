/*
 * Click listener that posts a new PayloadI to the default EventBus on each click, leaving the
 * reaction to that event's subscribers. A static instance is provided for reuse.
 */
package app.bingo.likes;

import android.view.View;

import app.events.payload.PayloadI;

public final class BingoPostEventClickListener implements View.OnClickListener {
    public static final BingoPostEventClickListener instance = new BingoPostEventClickListener();

    public BingoPostEventClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new PayloadI());
    }
}
