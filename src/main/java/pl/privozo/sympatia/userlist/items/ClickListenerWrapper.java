package pl.privozo.sympatia.userlist.items;

import android.view.View;

/**
 * Forwards clicks to the wrapped listener, if there is one.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final View.OnClickListener listener;

    public ClickListenerWrapper(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // A null listener turns the click into a no-op instead of a crash.
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
