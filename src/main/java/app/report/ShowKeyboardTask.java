/*
 * A Runnable bound to a fragment. When run, it looks up the fragment's cached et_additional_info
 * view, casts it to TextInputEditText and passes it to the fragment's showKeyboard.
 */
package app.report;

import app.resources.drawable.ViewIds;
import com.google.android.material.textfield.TextInputEditText;

public final class ShowKeyboardTask implements Runnable  {

    public final ReportUserFragment owner;

    @Override
    public final void run() {
        ReportUserFragment owner = this.owner;
        owner.showKeyboard((TextInputEditText) owner._$_findCachedViewById(ViewIds.et_additional_info));
    }

    public ShowKeyboardTask(ReportUserFragment owner) {
        this.owner = owner;
    }
}
