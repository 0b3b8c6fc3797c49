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

/**
 * Handles the send result: non-null data switches the dialog from the input views to the icon,
 * title and description views.
 */
public final class SurveyResponseConsumer<T> implements Consumer<Responses.NotifyResultResponse> {
    public final SurveySubmitListener survey;

    public final MaterialDialog dialog;

    public SurveyResponseConsumer(SurveySubmitListener survey, MaterialDialog dialog) {
        this.survey = survey;
        this.dialog = dialog;
    }

    @Override
    public void accept(Responses.NotifyResultResponse notifyResponse) {
        Intrinsics.checkNotNullExpressionValue(notifyResponse, "it");
        Boolean value = (Boolean) notifyResponse.getData();
        // Any non-null data value, true or false, takes this path.
        if (value != null) {
            value.booleanValue();
            // Adds maxTimes + 1 timestamps, 11 with maxTimes of 10, so the list reaches maxTimes
            // and the next SurveyTimer marks the survey not possible to show.
            for (int i = 0; i <= survey.timer.maxTimes; i++) {
                survey.timer.addTimer();
            }
            TextView actionButton = dialog.getActionButton(DialogAction.POSITIVE);
            Intrinsics.checkNotNullExpressionValue(actionButton, "dialog.getActionButton(DialogAction.POSITIVE)");
            // 8 is View.GONE, so the buttons also give up their layout space.
            actionButton.setVisibility(View.GONE);
            TextView actionButton2 = dialog.getActionButton(DialogAction.NEGATIVE);
            Intrinsics.checkNotNullExpressionValue(actionButton2, "dialog.getActionButton(DialogAction.NEGATIVE)");
            actionButton2.setVisibility(View.GONE);
            survey.host.hideKeyboard(survey.context, survey.surveyInput);
            EditText editText = survey.surveyInput;
            Intrinsics.checkNotNullExpressionValue(editText, "etSurvey");
            editText.setVisibility(View.GONE);
            TextView textView = survey.feedbackTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "tvTitleFeedback");
            textView.setVisibility(View.GONE);
            ImageView imageView = survey.iconView;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
            imageView.setVisibility(View.VISIBLE);
            TextView textView2 = survey.titleView;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvTitle");
            textView2.setVisibility(View.VISIBLE);
            TextView textView3 = survey.descriptionView;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvDescription");
            textView3.setVisibility(View.VISIBLE);
            // ActionConsumer is observed on the main thread, so it may touch the dialog's views.
            Single.timer(3, TimeUnit.SECONDS).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(4, this));

        }
        ErrorData error = notifyResponse.getError();
        // Checked independently of data, so a response carrying both runs both paths.
        if (error != null) {
            EditText editText3 = survey.surveyInput;
            Intrinsics.checkNotNullExpressionValue(editText3, "etSurvey");
            editText3.setError(error.getMessageToUser());
        }
    }
}
