/*
 * Returns the module's quick-response bus typed as a Subject, for code that emits items; it is the
 * same PublishSubject the Observable provider returns, so emitted responses reach its subscribers.
 */
package app.conversation.di;

import io.reactivex.rxjava3.subjects.Subject;

import java.util.Objects;

import javax.inject.Provider;

import pl.privozo.sympatia.api.model.messages.QuickResponse;

public final class QuickResponseSubjectProvider implements Provider<Subject<QuickResponse>> {

    public final ChatModule module;

    public QuickResponseSubjectProvider(ChatModule module) {
        this.module = module;
    }

    @Override
    public Subject<QuickResponse> get() {
        Subject<QuickResponse> subject = module.provideQuickResponseSubject();
        Objects.requireNonNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }
}
