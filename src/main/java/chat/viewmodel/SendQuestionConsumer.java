/*
 * Handles the single outcome of sending a question, reporting failures through the view model's
 * state and passing successful replies on through sendResponse.
 */
package chat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import b2.b.a.s0.viewmodel.ErrorState;
import b2.b.a.s0.viewmodel.ViewState;

import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;
import pl.privozo.sympatia.messenger.chat.misatro.viewmodel.MisatroException;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the outcome as a response and an error. A thrown error posts ErrorState unchanged. An
 * error inside the response is wrapped in MisatroException with the question. Success goes to
 * sendResponse.
 */
public final class SendQuestionConsumer implements BiConsumer {
    public final Question question;
    public final MisatroViewModel viewModel;

    public SendQuestionConsumer(MisatroViewModel misatroViewModel, Question question) {
        this.viewModel = misatroViewModel;
        this.question = question;
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public void accept(Object response, Object failure) {
        Responses.SendMisatroQuestionResponse sendMisatroQuestionResponse = (Responses.SendMisatroQuestionResponse) response;
        Throwable throwable = (Throwable) failure;
        // The thrown error is checked first because in that case the response is expected to be
        // null; when failure is null, the response is assumed non-null and hasError is called on
        // it directly.
        if (throwable != null) {
            this.viewModel.state.postValue(new ErrorState(throwable));
        } else if (sendMisatroQuestionResponse.hasError()) {
            MutableLiveData<ViewState> state = this.viewModel.state;
            Question question = this.question;
            Intrinsics.checkNotNullExpressionValue(sendMisatroQuestionResponse, "response");
            ErrorData error = sendMisatroQuestionResponse.getError();
            Intrinsics.checkNotNullExpressionValue(error, "response.error");
            int code = error.getCode();
            ErrorData error2 = sendMisatroQuestionResponse.getError();
            Intrinsics.checkNotNullExpressionValue(error2, "response.error");
            // The message reads code, colon, space, then text, for example 12: closed, unlike the
            // slash form used for answers.
            state.postValue(new ErrorState(new MisatroException(question, code + ": " + error2.getMessage())));
        } else {
            // Success writes only sendResponse; state is left as it was, so observers waiting on
            // state see no success entry from this path.
            this.viewModel.sendResponse.postValue(sendMisatroQuestionResponse);
        }
    }
}
