/*
 * Sets the loading state of several presenters when their work is subscribed to. accept takes the
 * Disposable of the new subscription and, by kind, casts target to the matching presenter or pager
 * and sets its flag or shows its progress. Kinds 4 to 8 all call showLoading(true) on a password
 * or settings view, kind 1 puts a placeholder at the top of the chat list, and kinds 0 and 3 only
 * set a field to true. The target's type must match the kind, or the cast throws a
 * ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;

import app.chat.contract.ChatView;
import app.chat.list.ChatAdapter;
import chat.model.EmptyValue;
import app.chat.ui.conversations.ConversationListPresenter;
import app.gallery.UserFeedPager;
import app.settings.password.contract.PasswordChangeView;
import app.settings.password.reset.ExtendedPasswordPresenter;
import app.settings.password.reset.PasswordEntryPresenter;
import app.settings.password.reset.PasswordResetPresenter;
import app.settings.passwords.view.PasswordView;
import app.settings.changepassword.BaseChangePasswordFragment;
import app.sellarel.SettingPresenter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class SubscribeActionConsumer<T> implements Consumer {
    /**
     * Selects the branch in accept, 0 to 8; other values throw a NullPointerException through
     * throw null.
     */
    public final int kind;
    public final Object target;

        @Override
        public final void accept(Object value) {
           label36: {
              Disposable d;
              int kind = this.kind;
              Object target = this.target;
              switch(kind) {
              case 0:
                 d = (Disposable)value;
                 ((UserFeedPager)target).loading = true;
                 break label36;
              case 1:
                 d = (Disposable)value;
                 ChatView view = ((ChatPresenterImpl)target).view;
                 // A presenter without an attached view skips the placeholder, so subscribing
                 // while the chat screen is gone changes nothing.
                 if (view != null) {
                    ChatFragment fragment = (ChatFragment)view;
                    ChatAdapter chatAdapter = fragment.adapter;
                    if (chatAdapter == null) {
                       // The adapter is a lateinit property of the fragment, so reading it before
                       // it is set throws here, and the throw null after it is never reached.
                       Intrinsics.throwUninitializedPropertyAccessException("adapter");
                       throw null;
                    }

                    LinkedList<Object> items = chatAdapter.items;
                    // The placeholder item is inserted at the top only once.
                    if (!items.contains(new EmptyValue())) {
                       // contains compares with equals, so the once-only check depends on a fresh
                       // EmptyValue equalling the one already in the list.
                       items.add(0, new EmptyValue());
                       RecyclerView.Adapter recyclerAdapter = fragment.adapter;
                       if (recyclerAdapter == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("adapter");
                          throw null;
                       }

                       // The adapter is told only after the item is in the list, so the position 0
                       // it reports matches the items backing the rows.
                       recyclerAdapter.notifyItemInserted(0);
                    }
                 }
                 break label36;
              case 2:
                 d = (Disposable)value;
                 ((ChatFragment)((ChatPresenterImpl)target).view).showSendingMessage();
                 break label36;
              case 3:
                 d = (Disposable)value;
                 ((ConversationListPresenter)target).hasMore = true;
                 break label36;
              case 4:
                 d = (Disposable)value;
                 PasswordChangeView changeView = ((ExtendedPasswordPresenter)target).view;
                 ((BaseChangePasswordFragment)changeView).showLoading(true);
                 break label36;
              // Kinds 5 and 6 run the same code on a PasswordEntryPresenter's view.
              case 5: {
                 d = (Disposable)value;
                 PasswordView passwordView = ((PasswordEntryPresenter)target).view;
                 ((BaseAnimatedActivityView)passwordView).showLoading(true);
                 break label36;
              }
              case 6: {
                 d = (Disposable)value;
                 PasswordView passwordView = ((PasswordEntryPresenter)target).view;
                 ((BaseAnimatedActivityView)passwordView).showLoading(true);
                 break label36;
              }
              case 7:
                 d = (Disposable)value;
                 ((BaseChangePasswordFragment)((PasswordResetPresenter)target).resetView).showLoading(true);
                 break label36;
              case 8:
                 d = (Disposable)value;
                 ((SettingPresenter)target).view.showLoading(true);
                 break label36;
              default:
                 throw null;
              }
           }

        }

    public SubscribeActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
