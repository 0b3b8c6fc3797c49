/*
 * Runs when the mark-all-read dialog is confirmed. It sends the presenter's setAllMessagesAsRead
 * request and adds a final action to it. Success and failure are routed to presenter callbacks
 * through ConsumerAdapter, and the subscription is stored in the presenter's disposables. The
 * fragment is then updated at once.
 */
package app.conversation.filter.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.chat.ui.conversations.ConsumerAdapter;
import app.chat.ui.conversations.ConversationListPresenter;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.messenger.list.presenter.MarkAllAsReadSuccessCallback;
import pl.privozo.sympatia.messenger.list.presenter.MarkAllAsReadFailureCallback;

import io.reactivex.rxjava3.core.Single;
import unnamed.SwitchRunnable;

public final class MarkAllReadClickListener implements MaterialDialog.SingleButtonCallback {

    public final ConversationListFragment fragment;

    public MarkAllReadClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(which, "which");
        ConversationListPresenter presenter = fragment.presenter;
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = presenter.disposables;
        Single request = presenter.requestFactory.setAllMessagesAsRead();
        SwitchRunnable errorHandler = new SwitchRunnable(4, presenter);
        // SingleDoFinally runs SwitchRunnable once after the request succeeds, fails or is
        // disposed, not only on error.
        Single requestWithErrorHandler = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(request, errorHandler);
        MarkAllAsReadSuccessCallback onSuccess = new MarkAllAsReadSuccessCallback(presenter);
        ConsumerAdapter successConsumer = new ConsumerAdapter(onSuccess);
        MarkAllAsReadFailureCallback onFailure = new MarkAllAsReadFailureCallback(presenter);
        // Both callbacks take the presenter and are wrapped in ConsumerAdapter so that they can be
        // used as subscribe's success and error consumers.
        disposables.add(requestWithErrorHandler.subscribe(successConsumer, new ConsumerAdapter(onFailure)));
        // Called right after subscribing, not from the success callback, so the fragment marks
        // everything read whatever the request's outcome.
        fragment.markAllAsRead();
    }
}
