/*
 * The positive-button callback of the survey dialog: it sends the typed feedback and routes the
 * outcome to the result consumers. It prefixes the text with its source, calls sendFunction with
 * the combined string, and passes itself to SurveyResponseConsumer so that consumer can reach the
 * timer, context and views held here.
 */
package app.resources.strings;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import unnamed.ErrorConsumer;

public final class SurveySubmitListener implements MaterialDialog.SingleButtonCallback {
    public final SurveyDialog host;
    /**
     * Selects the prefix: true gives "From Rating: " and false gives "From More: ".
     */
    public final boolean fromRating;
    public final EditText surveyInput;
    /**
     * Called once per click with the prefixed feedback String.
     */
    public final Function1 sendFunction;
    public final SurveyTimer timer;
    public final Context context;
    public final TextView feedbackTitle;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextInputLayout inputLayout;

    public SurveySubmitListener(SurveyDialog host, boolean fromRating, EditText surveyInput, Function1 sendFunction, SurveyTimer timer, Context context, TextView feedbackTitle, ImageView iconView, TextView titleView, TextView descriptionView, TextInputLayout inputLayout) {
        this.host = host;
        this.fromRating = fromRating;
        this.surveyInput = surveyInput;
        this.sendFunction = sendFunction;
        this.timer = timer;
        this.context = context;
        this.feedbackTitle = feedbackTitle;
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // These checks throw if the dialog or the action is null. The action itself is never read,
        // so any button wired to this callback sends the feedback.
        Intrinsics.checkNotNullParameter(materialDialog, "dialog");
        Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 1>");
        // sendFunction must return a Single, or the cast fails with ClassCastException. Success goes to
        // SurveyResponseConsumer, failures to ErrorConsumer, and the subscription is not kept.
        String feedback;
        // Example: with fromRating true and the input "Great app", the string sent is "From
        // Rating: Great app". The text is read at click time, so an empty field sends only the
        // prefix.
        if (fromRating) {
            StringBuilder sb = new StringBuilder();
            sb.append("From Rating: ");
            EditText editText = surveyInput;
            Intrinsics.checkNotNullExpressionValue(editText, "etSurvey");
            sb.append(editText.getText().toString());
            feedback = sb.toString();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("From More: ");
            EditText editText = surveyInput;
            Intrinsics.checkNotNullExpressionValue(editText, "etSurvey");
            sb.append(editText.getText().toString());
            feedback = sb.toString();
        }
        ((Single) sendFunction.invoke(feedback))
                .subscribe(new SurveyResponseConsumer(this, materialDialog), new ErrorConsumer(7, this));
    }
}
