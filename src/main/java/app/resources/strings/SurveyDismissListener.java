/*
 * A dialog dismiss listener that asks the survey dialog to hide the soft keyboard for the survey
 * input, so the keyboard closes however the dialog is dismissed.
 */
package app.resources.strings;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

public final class SurveyDismissListener implements DialogInterface.OnDismissListener {
    public final SurveyDialog host;
    public final Context context;
    public final EditText surveyInput;

    public SurveyDismissListener(SurveyDialog host, Context context, EditText surveyInput) {
        this.host = host;
        this.context = context;
        this.surveyInput = surveyInput;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        host.hideKeyboard(context, surveyInput);
    }
}
