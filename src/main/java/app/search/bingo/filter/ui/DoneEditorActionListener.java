/*
 * Editor action handler that calls the fragment's done when Enter is pressed or the IME Done
 * action fires; for example, Done with a null event still calls done.
 */
package app.search.bingo.filter.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

public final class DoneEditorActionListener implements TextView.OnEditorActionListener {

    public final BaseTextInputFragment fragment;

    public DoneEditorActionListener(BaseTextInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        Objects.requireNonNull(fragment);
        // && binds before ||, so either condition alone triggers done().
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.done();
            // Both branches return false, so the action is never reported as handled.
            return false;
        }
        return false;
    }
}
