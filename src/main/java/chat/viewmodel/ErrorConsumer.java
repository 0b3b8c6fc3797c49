/*
 * Turns a Throwable delivered to an RxJava error callback into an ErrorState on the view model's
 * shared state LiveData.
 */
package chat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import b2.b.a.s0.viewmodel.ErrorState;
import b2.b.a.s0.viewmodel.ViewState;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
    public final MisatroViewModel viewModel;

    public ErrorConsumer(MisatroViewModel misatroViewModel, Question question, Message message, int position) {
        this.viewModel = misatroViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        MutableLiveData<ViewState> mutableLiveData = this.viewModel.state;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // postValue may be called from any thread and hands the value to observers on the main
        // thread; if several posts land before that dispatch, only the last one is delivered.
        mutableLiveData.postValue(new ErrorState(throwable));
    }
}
