package app.search.bingo.filter.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

/**
 * Calls done() on the Enter key or the IME "done" action.
 */
public final class DoneEditorActionListener implements TextView.OnEditorActionListener {

    public final BaseTextInputFragment fragment;

    public DoneEditorActionListener(BaseTextInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        BaseTextInputFragment f = fragment;
        Objects.requireNonNull(f);
        // && binds before ||, so either condition alone triggers done(). 66 is
        // KeyEvent.KEYCODE_ENTER and 6 is EditorInfo.IME_ACTION_DONE.
        if (event != null && event.getKeyCode() == 66 || actionId == 6) {
            f.done();
            // Returning false leaves the event unconsumed, so default editor handling still runs.
            return false;
        }
        return false;
    }
}
