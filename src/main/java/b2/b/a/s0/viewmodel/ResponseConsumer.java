/*
 * Turns the result of sending a question into a view state. A throwable or a response that carries
 * an error becomes an ErrorState; anything else becomes a SuccessState.
 */
package b2.b.a.s0.viewmodel;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.api.model.response.Responses;

public final class ResponseConsumer<T1, T2> implements BiConsumer<Responses.SendMisatroQuestionResponse, Throwable> {
    public final MisatroViewModel viewModel;

    public ResponseConsumer(MisatroViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@Nullable Responses.SendMisatroQuestionResponse response, @Nullable Throwable throwable) {
        if (throwable != null) {
            viewModel.state.postValue(new ErrorState(throwable));
        } else if (response.hasError()) {
            // Joins the code and message; for example, code 7 and message Bad input give "7: Bad
            // input".
            String messageError = String.valueOf(response.getError().getCode()) + ": " +
                    response.getError().getMessage();
            Exception exception = new Exception(messageError);
            viewModel.state.postValue(new ErrorState(exception));
        } else {
            viewModel.state.postValue(new SuccessState(response));
        }
    }
}
