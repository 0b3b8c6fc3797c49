/*
 * Holds the LiveData streams and observable flags that the send consumers write and the UI reads.
 * All three flags start true, so sending is enabled and the view is visible until something
 * changes them.
 */
package chat.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import b2.b.a.s0.viewmodel.ViewState;

import chat.model.SentMessageState;

import pl.privozo.sympatia.api.model.response.Responses;

public final class MisatroViewModel extends ViewModel {
    public final MutableLiveData<SentMessageState> answerMessages = new MutableLiveData<>();
    public final MutableLiveData<Responses.SendMisatroQuestionResponse> sendResponse = new MutableLiveData<>();
    /**
     * Shared channel for error and success states, written by ErrorConsumer, SendAnswerConsumer
     * and SendQuestionConsumer.
     */
    public final MutableLiveData<ViewState> state = new MutableLiveData<>();
    public final ObservableField<Boolean> sendEnabled = new ObservableField<>(true);
    public final ObservableField<Boolean> visible = new ObservableField<>(true);
    public final ObservableField<Boolean> canSendMisatroQuestion = new ObservableField<>(true);
}
