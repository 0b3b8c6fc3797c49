/*
 * Handles the server's answer to a submitted survey. When the response carries Boolean data, it
 * hides the form and its buttons, shows the icon, title and description, and after three seconds
 * hands itself to an ActionConsumer. When the response carries an error, it shows the user message
 * on the input field. Both branches can run for the same response.
 */
package app.resources.strings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.core.Single;

import unnamed.ActionConsumer;

public final class SurveyResponseConsumer<T> implements Consumer<Responses.NotifyResultResponse> {
    public final SurveySubmitListener survey;

    public final MaterialDialog dialog;

    public SurveyResponseConsumer(SurveySubmitListener survey, MaterialDialog dialog) {
        this.survey = survey;
        this.dialog = dialog;
    }

    @Override
    public void accept(Responses.NotifyResultResponse notifyResponse) {
        // Each of these checks throws NullPointerException, naming the field, when the value is
        // null.
        Intrinsics.checkNotNullExpressionValue(notifyResponse, "it");
        Boolean value = (Boolean) notifyResponse.getData();
        // Any non-null Boolean, true or false, takes this branch.
        if (value != null) {
            value.booleanValue();
            // The bound is inclusive, so with maxTimes at 10 this appends 11 timestamps; the
            // stored count then reaches at least maxTimes, and the next SurveyTimer that is built
            // sets the show flag to false without checking any interval.
            for (int i = 0; i <= survey.timer.maxTimes; i++) {
                survey.timer.addTimer();
            }
            TextView positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
            Intrinsics.checkNotNullExpressionValue(positiveButton, "dialog.getActionButton(DialogAction.POSITIVE)");
            // GONE rather than INVISIBLE, so the buttons also give up their layout space.
            positiveButton.setVisibility(View.GONE);
            TextView negativeButton = dialog.getActionButton(DialogAction.NEGATIVE);
            Intrinsics.checkNotNullExpressionValue(negativeButton, "dialog.getActionButton(DialogAction.NEGATIVE)");
            negativeButton.setVisibility(View.GONE);
            survey.host.hideKeyboard(survey.context, survey.surveyInput);
            EditText surveyInput = survey.surveyInput;
            Intrinsics.checkNotNullExpressionValue(surveyInput, "etSurvey");
            surveyInput.setVisibility(View.GONE);
            TextView feedbackTitle = survey.feedbackTitle;
            Intrinsics.checkNotNullExpressionValue(feedbackTitle, "tvTitleFeedback");
            feedbackTitle.setVisibility(View.GONE);
            ImageView iconView = survey.iconView;
            Intrinsics.checkNotNullExpressionValue(iconView, "ivIcon");
            iconView.setVisibility(View.VISIBLE);
            TextView titleView = survey.titleView;
            Intrinsics.checkNotNullExpressionValue(titleView, "tvTitle");
            titleView.setVisibility(View.VISIBLE);
            TextView descriptionView = survey.descriptionView;
            Intrinsics.checkNotNullExpressionValue(descriptionView, "tvDescription");
            descriptionView.setVisibility(View.VISIBLE);
            // The three-second timer is scheduled on the io scheduler and delivered on the Android
            // main thread. The subscription is not stored, so nothing here cancels it if the
            // dialog closes first.
            Single.timer(3, TimeUnit.SECONDS).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(4, this));

        }
        ErrorData error = notifyResponse.getError();
        if (error != null) {
            EditText surveyInput = survey.surveyInput;
            Intrinsics.checkNotNullExpressionValue(surveyInput, "etSurvey");
            surveyInput.setError(error.getMessageToUser());
        }
    }
}
