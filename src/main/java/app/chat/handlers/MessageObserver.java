/*
 * An androidx Observer that turns each sent-message state into a MessageWrapper and adds it to the
 * chat fragment's results. It goes from the fragment to its presenter and then from the
 * presenter's view back to a ChatFragment. Both casts assume the presenter is a ChatPresenterImpl
 * and its view is a ChatFragment.
 */
package app.chat.handlers;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.chat.contract.ChatPresenter;
import app.chat.contract.ChatView;
import chat.model.MessageWrapper;
import chat.model.SentMessageState;
import app.picker.mvp.BasePresenter;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class MessageObserver implements Observer {
    public final ChatFragment fragment;

    public MessageObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onChanged(Object state) {
        SentMessageState sentMessageState = (SentMessageState) state;
        ChatPresenter presenter = this.fragment.presenter;
        Intrinsics.checkNotNullExpressionValue(sentMessageState, "it");
        BasePresenter basePresenter = (ChatPresenterImpl) presenter;
        // Throws NullPointerException if the fragment's presenter is still null, so changes must
        // only arrive after the presenter is set.
        Objects.requireNonNull(basePresenter);
        Intrinsics.checkNotNullParameter(sentMessageState, "model");
        ChatView chatView = (ChatView) basePresenter.view;
        MessageWrapper messageWrapper = new MessageWrapper(sentMessageState.message);
        ((ChatFragment) chatView).addMessageToResult(messageWrapper);
    }
}
