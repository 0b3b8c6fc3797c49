/*
 * RxJava Consumer that ignores the emitted value and runs one of seven UI actions picked by id.
 * The actions dismiss dialogs, stop a refresh indicator, update a conversation list's empty state,
 * show a password-change success, and update visit times on the visitor lists. The receiver must
 * match the type cast in the id's branch, and ids above 6 throw NullPointerException.
 */
package unnamed;

import app.chat.ui.conversations.ConversationListPresenter;
import app.chat.ui.conversations.ConversationsDeletedConsumer;
import app.conversation.filter.ui.ConversationRefreshListener;
import app.settings.password.contract.PasswordChangeView;
import app.settings.password.reset.BasePasswordPresenter;
import app.settings.changepassword.BaseChangePasswordFragment;
import app.resources.strings.SurveyResponseConsumer;
import app.profile.visitors.VisitedUsersFragment;
import app.profile.visitors.VisitedUsersPresenter;
import app.profile.visitors.VisitedUsersView;
import app.profile.visitors.VisitorsFragment;
import app.profile.visitors.VisitorsPresenter;
import app.profile.visitors.VisitorsView;

/**
 * Shared consumer; the id selects which action is run on the receiver when a value arrives.
 */
public final class ActionConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final Object receiver;

    @Override
    public final void accept(Object t) {
        // The emitted value t is never read; only the fact that a value arrived matters.
        int i = this.id;
        if (i == 0) {
            ((com.michael.easydialog.EasyDialog) this.receiver).dismiss();
        } else if (i == 1) {
            ((ConversationRefreshListener) this.receiver).layout.setRefreshing(false);
        } else if (i == 2) {
            // Id 2 reaches the conversation list presenter through the deletion consumer and has
            // it recompute its empty state.
            ConversationListPresenter conversationListPresenter = ((ConversationsDeletedConsumer) this.receiver).presenter;
            int defaultValue = ConversationListPresenter.defaultFlags;
            conversationListPresenter.updateEmptyState();
        } else if (i == 3) {
            ((BaseChangePasswordFragment) (PasswordChangeView) ((BasePasswordPresenter) this.receiver).view).showGoodJob(true);
        } else if (i == 4) {
            ((SurveyResponseConsumer) this.receiver).dialog.dismiss();
        } else if (i == 5) {
            VisitorsView visitorsView = ((VisitorsPresenter) this.receiver).view;
            // The visit-time update is skipped when the presenter has no view attached; the same
            // holds for id 6.
            if (visitorsView != null) {
                ((VisitorsFragment) visitorsView).updateUsersVisitedTime();
            }
        } else if (i == 6) {
            VisitedUsersView visitedUsersView = ((VisitedUsersPresenter) this.receiver).view;
            if (visitedUsersView != null) {
                ((VisitedUsersFragment) visitedUsersView).updateUsersVisitedTime();
            }
        } else {
            throw null;
        }
    }

    /**
     * Pairs a branch id with the receiver that branch casts; the pairing is only checked when a
     * value arrives.
     */
    public ActionConsumer(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }
}
