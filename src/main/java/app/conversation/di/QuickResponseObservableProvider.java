/*
 * Returns the module's lazily created quick-response bus typed as an Observable for subscribers;
 * it is the same PublishSubject handed out by QuickResponseSubjectProvider.
 */
package app.conversation.di;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

import javax.inject.Provider;

import pl.privozo.sympatia.api.model.messages.QuickResponse;

public final class QuickResponseObservableProvider implements Provider<Observable<QuickResponse>> {

    public final ChatModule module;

    public QuickResponseObservableProvider(ChatModule module) {
        this.module = module;
    }

    @Override
    public Observable<QuickResponse> get() {
        Observable<QuickResponse> observable = module.provideQuickResponseObservable();
        Objects.requireNonNull(observable, "Cannot return null from a non-@Nullable @Provides method");
        return observable;
    }
}
