/*
 * Clickable, non-underlined span that runs the Action held by its factory when tapped.
 */
package app.settings.fragments;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

public class RunnableSpan extends ClickableSpan {

    public final RunnableSpanFactory action;

    public RunnableSpan(RunnableSpanFactory action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        try {
            // Action.run may throw checked exceptions, so Throwable is caught. The failure is
            // logged under this class's simple name and the click is otherwise ignored.
            this.action.action.run();
        } catch (Throwable e) {
            Log.e(RunnableSpan.class.getSimpleName(), "", e);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
