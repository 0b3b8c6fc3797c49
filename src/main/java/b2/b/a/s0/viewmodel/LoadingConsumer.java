/*
 * Runs when a subscription starts: it ignores the disposable and posts a new ProgressState to the
 * view model's state. postValue may be called from a background thread.
 */
package b2.b.a.s0.viewmodel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class LoadingConsumer<T> implements Consumer<Disposable> {
    public final MisatroViewModel viewModel;

    public LoadingConsumer(MisatroViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.state.postValue(new ProgressState());
    }
}
