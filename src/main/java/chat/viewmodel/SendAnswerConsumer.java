/*
 * Handles a reply to sending an answer. An error inside the reply becomes an ErrorState wrapping
 * MisatroException with the question. Otherwise it stamps the message date from the server, posts
 * a SuccessState, posts a SentMessageState holding the result of message.copy() marked as the
 * user's own, and last writes the server's answer date into the asked question.
 */
package chat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import b2.b.a.s0.viewmodel.ErrorState;
import b2.b.a.s0.viewmodel.SuccessState;
import b2.b.a.s0.viewmodel.ViewState;

import chat.model.SentMessageState;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.SendMisatroAnswerData;
import pl.privozo.sympatia.messenger.chat.misatro.viewmodel.MisatroException;

import com.android.tools.r8.GeneratedOutlineSupport;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SendAnswerConsumer implements Consumer {
    public final Message message;
    /**
     * Passed through unchanged to SentMessageState on success.
     */
    public final int position;
    public final Question question;
    public final MisatroViewModel viewModel;

    public SendAnswerConsumer(MisatroViewModel misatroViewModel, Question question, Message message, int position) {
        this.viewModel = misatroViewModel;
        this.question = question;
        this.message = message;
        this.position = position;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object response) {
        Responses.SendMisatroAnswerResponse sendMisatroAnswerResponse = (Responses.SendMisatroAnswerResponse) response;
        // A null reply posts nothing, so observers of state see no change.
        if (sendMisatroAnswerResponse != null) {
            // This returns before getData() is read, because the success path casts data to
            // SendMisatroAnswerData. The error text ends with the code, a slash and the
            // message, e.g. 12/closed.
            if (sendMisatroAnswerResponse.hasError()) {
                MutableLiveData<ViewState> mutableLiveData = this.viewModel.state;
                Question question = this.question;
                StringBuilder builder = GeneratedOutlineSupport.y("failed to send answer: ");
                ErrorData error = sendMisatroAnswerResponse.getError();
                // Each read of the error is checked; a reply whose hasError is true but whose
                // error is null throws here instead of posting a state.
                Intrinsics.checkNotNullExpressionValue(error, "response.error");
                builder.append(error.getCode());
                builder.append('/');
                ErrorData error2 = sendMisatroAnswerResponse.getError();
                Intrinsics.checkNotNullExpressionValue(error2, "response.error");
                builder.append(error2.getMessage());
                mutableLiveData.postValue(new ErrorState(new MisatroException(question, builder.toString())));
                return;
            }
            // The reply data is cast to SendMisatroAnswerData; data of any other type throws
            // ClassCastException before any state is posted.
            this.message.setDate(((SendMisatroAnswerData) sendMisatroAnswerResponse.getData()).getMessageDate());
            this.viewModel.state.postValue(new SuccessState(sendMisatroAnswerResponse));
            // m is the result of copy() with setMine(true) applied; this object, not this.message,
            // is what reaches answerMessages.
            Message m = this.message.copy().setMine(true);
            MutableLiveData<SentMessageState> answerMessages = this.viewModel.answerMessages;
            int position = this.position;
            Question question = this.question;
            Intrinsics.checkNotNullExpressionValue(m, "m");
            answerMessages.postValue(new SentMessageState(position, question, m));
            Question askedQuestion = this.question;
            SendMisatroAnswerData sendMisatroAnswerData = (SendMisatroAnswerData) sendMisatroAnswerResponse.getData();
            Intrinsics.checkNotNullExpressionValue(sendMisatroAnswerData, "response.data");
            Question answeredQuestion = sendMisatroAnswerData.getQuestion();
            Intrinsics.checkNotNullExpressionValue(answeredQuestion, "response.data.question");
            // Mutates the caller's Question in place, so anyone holding that object sees the
            // server's answer date; this runs after both posts are queued.
            askedQuestion.setAnswerDate(answeredQuestion.getAnswerDate());
        }
    }
}
