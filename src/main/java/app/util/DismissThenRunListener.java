/*
 * Handles a click by dismissing the given EasyDialog and then running the RxJava Action. Any
 * Throwable the action throws goes to Analytics.logException and is not rethrown out of onClick.
 */
package app.util;

import android.view.View;

import app.analytics.Analytics;

import io.reactivex.rxjava3.functions.Action;

public final class DismissThenRunListener implements View.OnClickListener
{
    public final com.michael.easydialog.EasyDialog dialog;
    public final Action action;

    @Override
    public final void onClick(final View view) {
        final com.michael.easydialog.EasyDialog dialog = this.dialog;
        final Action action = this.action;
        // The dismiss comes before the action, so the dialog closes even when the action then
        // fails.
        dialog.dismiss();
        try {
            action.run();
        }
        catch (Throwable t) {
            Analytics.logException(t);
        }
    }

    public DismissThenRunListener(final com.michael.easydialog.EasyDialog dialog, final Action action) {
        this.dialog = dialog;
        this.action = action;
    }
}
