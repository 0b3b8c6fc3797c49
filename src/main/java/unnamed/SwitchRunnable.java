/*
 * Collects small Rx Action bodies for several screens; caseIndex picks the body, and the target is
 * cast to the matching type on each run. Case 0 advances a feed pager, cases 1 and 2 tidy the chat
 * screen, cases 3 and 4 work on the conversation list, cases 5 to 8 turn off loading on password
 * screens, and cases 9 to 16 call doFinally on list presenters. Cases 6 and 8 are the finally
 * actions of the reset and set-new-password requests.
 */
package unnamed;

import android.animation.ObjectAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.core.feature.messenger.R;
import app.chat.list.ChatAdapter;
import app.chat.contract.ChatView;
import chat.model.EmptyValue;
import app.chat.handlers.SkeletonHideListener;
import app.chat.ui.conversations.ConversationListPresenter;
import app.bingo.likes.BingoLikesPresenter;
import app.bingo.likes.BingoMatchesPresenter;
import app.ui.blacklist.BlackListPresenter;
import app.favorites.AddedMeFavoritesPresenter;
import app.favorites.FavoritesPresenter;
import app.weltelix.SearchUsersPresenter;
import app.profile.visitors.VisitedUsersPresenter;
import app.profile.visitors.VisitorsPresenter;
import app.gallery.UserFeedPager;
import app.settings.password.contract.ExtendedPasswordView;
import app.settings.password.contract.PasswordChangeView;
import app.settings.password.reset.ExtendedPasswordPresenter;
import app.settings.password.reset.PasswordEntryPresenter;
import app.settings.password.reset.PasswordResetPresenter;
import app.settings.passwords.view.PasswordView;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;
import pl.privozo.sympatia.messenger.chat.views.ChatSkeletonView;

/* Groups several actions; caseIndex selects which one runs on target. */
public final class SwitchRunnable implements Action {
    public final int caseIndex;
    public final Object target;

    public SwitchRunnable(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                UserFeedPager userFeedPager = (UserFeedPager) this.target;
                // Clears the loading flag and moves to the next page; for example, page 2 becomes
                // 3.
                userFeedPager.loading = false;
                userFeedPager.page++;
                return;
            case 1:
                // With no attached view the action does nothing.
                ChatView view = ((ChatPresenterImpl) this.target).view;
                if (view != null) {
                    ChatSkeletonView chatSkeletonView = (ChatSkeletonView) ((ChatFragment) view).requireView().findViewById(R.id.skeleton);
                    // Visibility 0 is View.VISIBLE, so the fade runs only when the skeleton is
                    // showing.
                    if (chatSkeletonView != null && chatSkeletonView.getVisibility() == 0) {
                        SkeletonHideListener skeletonHideListener = new SkeletonHideListener(chatSkeletonView);
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(chatSkeletonView, "alpha", 1.0f, 0.0f);
                        Intrinsics.checkNotNullExpressionValue(ofFloat, "alphaAnimator");
                        // Alpha goes from 1 to 0 over 200 ms, with SkeletonHideListener added as
                        // the animator's listener.
                        ofFloat.setDuration(200);
                        ofFloat.addListener(skeletonHideListener);
                        ofFloat.start();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ChatView chatView = ((ChatPresenterImpl) this.target).view;
                if (chatView != null) {
                    ChatFragment chatFragment = (ChatFragment) chatView;
                    ChatAdapter chatAdapter = chatFragment.adapter;
                    if (chatAdapter != null) {
                        // List.remove matches by equals, so this new EmptyValue removes a stored
                        // placeholder only if EmptyValue compares equal by value; the list is
                        // refreshed only when something was removed.
                        if (chatAdapter.items.remove(new EmptyValue())) {
                            RecyclerView.Adapter adapter = chatFragment.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                return;
                            } else {
                                // An unset adapter throws Kotlin's uninitialized-property
                                // exception rather than being skipped.
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    return;
                }
            case 3:
                ((ConversationListPresenter) this.target).hasMore = false;
                return;
            case 4:
                ((ConversationListPresenter) this.target).loadFilters();
                return;
            case 5:
                ((PasswordChangeView) (ExtendedPasswordView) ((ExtendedPasswordPresenter) this.target).view).showLoading(false);
                return;
            case 6:
                ((BaseAnimatedActivityView) (PasswordView) ((PasswordEntryPresenter) this.target).view).showLoading(false);
                return;
            case 7:
                ((BaseAnimatedActivityView) (PasswordView) ((PasswordEntryPresenter) this.target).view).showLoading(false);
                return;
            case 8:
                ((PasswordChangeView) ((PasswordResetPresenter) this.target).view).showLoading(false);
                return;
            case 9:
                ((BingoLikesPresenter) this.target).doFinally();
                return;
            case 10:
                ((BingoMatchesPresenter) this.target).doFinally();
                return;
            case 11:
                ((BlackListPresenter) this.target).doFinally();
                return;
            case 12:
                ((FavoritesPresenter) this.target).doFinally();
                return;
            case 13:
                ((AddedMeFavoritesPresenter) this.target).doFinally();
                return;
            case 14:
                ((SearchUsersPresenter) this.target).doFinally();
                return;
            case 15:
                ((VisitorsPresenter) this.target).doFinally();
                return;
            case 16:
                ((VisitedUsersPresenter) this.target).doFinally();
                return;
            default:
                // Any other caseIndex throws a NullPointerException.
                throw null;
        }
    }
}
