/*
 * Runs when the delete dialog is confirmed. It takes the adapter items accepted by
 * CheckedConversationFilter, maps them through ConversationWrapperMapper and ends action mode. It
 * then sends one delete request holding every selected md5, and success is reported to
 * ConversationsDeletedConsumer with the same list.
 */
package app.conversation.filter.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.chat.ui.conversations.ConversationListPresenter;
import app.chat.ui.conversations.ConversationsDeletedConsumer;
import app.conversation.model.ConversationWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import pl.privozo.sympatia.messenger.views.CheckedConversationFilter;
import pl.privozo.sympatia.messenger.views.ConversationWrapperMapper;

import unnamed.ErrorConsumer;

/**
 * Click listener that is called after user confirms that he wants to delete checked conversations
 */

public final class DeleteConversationsClickListener implements MaterialDialog.SingleButtonCallback {

    public final ConversationListFragment fragment;

    public DeleteConversationsClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(which, "which");

        // The lazy sequence is materialized by toList here, before stopActionMode runs, so the
        // list reflects the selection at the moment of the click.
        List filtered = SequencesKt.toList(SequencesKt.map(SequencesKt.filter(
                CollectionsKt.asSequence(fragment.getConversationsAdapter().items),
                CheckedConversationFilter.INSTANCE), ConversationWrapperMapper.INSTANCE));

        fragment.stopActionMode();
        ConversationListPresenter presenter = fragment.presenter;
        Intrinsics.checkNotNullParameter(filtered, "conversationsToDelete");

        ArrayList<String> md5s = new ArrayList<>();
        // Each mapped element is cast to ConversationWrapper; with nothing checked the list is
        // empty and the request is still sent with no md5 values.
        for (Object conversationWrapper : filtered) {
            md5s.add(((ConversationWrapper) conversationWrapper).conversation.getMd5());
        }

        // Errors go to an ErrorConsumer built with the presenter; the subscription is stored in
        // the presenter's disposables so it is disposed along with them.
        presenter.disposables.add(presenter.requestFactory.deleteConversations(md5s)
                .subscribe(new ConversationsDeletedConsumer(presenter, filtered), new ErrorConsumer(4, presenter)));
    }
}
