/*
 * An RxJava Consumer that sends a chosen quick response for the current conversation. It reaches
 * the fragment's presenter and asks its request factory for a request built from the presenter's
 * conversation id and the response id. It subscribes with a ResultCallback that also holds the
 * presenter and the response, and adds the subscription to the presenter's disposables.
 */
package app.chat.handlers;

import java.util.Objects;

import app.chat.contract.ChatPresenter;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.model.messages.QuickResponse;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

import unnamed.ResultCallback;

public final class QuickResponseConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final ChatFragment fragment;

    public QuickResponseConsumer(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void accept(Object response) {
        QuickResponse quickResponse = (QuickResponse) response;
        ChatPresenter presenter = this.fragment.presenter;
        Intrinsics.checkNotNullExpressionValue(quickResponse, "it");
        ChatPresenterImpl chatPresenterImpl = (ChatPresenterImpl) presenter;
        Objects.requireNonNull(chatPresenterImpl);
        Intrinsics.checkNotNullParameter(quickResponse, "quickResponse");
        chatPresenterImpl.disposables.add(chatPresenterImpl.requestFactory.sendQuickResponse(chatPresenterImpl.conversationId, quickResponse.getId()).subscribe(new ResultCallback(0, chatPresenterImpl, quickResponse)));
    }
}
