/*
 * Reacts to a failed operation on one of many screens. accept treats the value as a Throwable, and
 * kind decides both what target is cast to and how the failure is shown. Each case ends the error
 * there by updating a view, showing a toast, setting a field error or logging, and none rethrows
 * it. Kinds outside 0 to 15 throw a NullPointerException.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.UnknownHostException;
import java.util.Objects;

import app.chat.ui.conversations.ConversationListPresenter;
import app.bingo.likes.BingoLikesPresenter;
import app.bingo.likes.BingoLimitedContract;
import app.bingo.likes.BingoMatchesPresenter;
import app.bingo.likes.BingoPhotoRequiredContract;
import app.ui.blacklist.BlackListPresenter;
import app.ui.blacklist.BlackListView;
import app.favorites.AddedMeFavoritesPresenter;
import app.favorites.FavoritesPresenter;
import app.favorites.FavoritesScreenView;
import app.favorites.FavoritesView;
import app.weltelix.SearchUsersPresenter;
import app.weltelix.UserListView;
import app.profile.visitors.VisitedUsersPresenter;
import app.profile.visitors.VisitedUsersView;
import app.profile.visitors.VisitorsPresenter;
import app.profile.visitors.VisitorsView;
import app.picker.mvp.BaseMvpFragment;
import app.picker.mvp.BasePresenter;
import app.report.ReportClickListener;
import app.search.filter.form.SearchFilterPresenter;
import app.search.bingo.filter.ui.BaseSearchFragment;
import app.gallery.UserFeedPager;
import app.resources.drawable2.SuspendAccountFragment;
import app.resources.drawable2.SuspendAccountPresenter;
import app.resources.strings.SurveySubmitListener;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

/**
 * Error handler shared by several screens; kind selects how the target reacts to the error.
 */
public final class ErrorConsumer<T> implements Consumer {
    public final int kind;
    public final Object target;

    public ErrorConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        // Each case casts value to Throwable, and the cast of target differs per kind, so a target
        // of the wrong type fails with a ClassCastException.
        switch (kind) {
            default: {
                throw null;
            }
            case 0: {
                final Throwable throwable = (Throwable)value;
                // A null throwable is rejected before anything else runs; otherwise the error
                // itself is ignored.
                Intrinsics.checkNotNullParameter((Object)throwable, "throwable");
                ((BaseSearchFragment)((SearchFilterPresenter)target).view).showLoading(false);
                break;
            }
            case 1: {
                final Throwable throwable = (Throwable)value;
                Intrinsics.checkNotNullParameter((Object)throwable, "throwable");
                // The fields map failed to load: the form stays empty, so the error is shown.
                ((BaseSearchFragment)((SearchFilterPresenter)target).view).showLoading(false);
                ((BaseSearchFragment)((SearchFilterPresenter)target).view).showSnackBarMessage(throwable.getLocalizedMessage(), false);
                break;
            }
            case 2: {
                final Throwable throwable = (Throwable)value;
                final UserFeedPager userFeedPager = (UserFeedPager)target;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "throwable");
                // Throws a NullPointerException when the pager is null; otherwise the pager is not
                // touched and the failed load is only logged as a warning, so the feed stays as it
                // is.
                Objects.requireNonNull(userFeedPager);
                Log.w("DEBUG", "Failed to load more users", throwable);
                break;
            }
            case 3: {
                final Throwable throwable = (Throwable)value;
                // The chat view is treated as both a ChatFragment and a BaseMvpFragment: the
                // blacklist state is reset to false and a general error message is shown, whatever
                // the cause.
                final BasePresenter chatPresenter = (ChatPresenterImpl)target;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "error");
                ((ChatFragment)chatPresenter.view).showInBlacklist(false);
                ((BaseMvpFragment)chatPresenter.view).showError(app.resources.drawable2.StringIds.error_general);
                break;
            }
            case 4: {
                final Throwable throwable = (Throwable)value;
                // A null throwable is rejected before it reaches the presenter.
                final ConversationListPresenter conversationListPresenter = (ConversationListPresenter)target;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "it");
                // The presenter's showNetworkError receives the throwable and decides how it is
                // shown.
                conversationListPresenter.showNetworkError(throwable);
                break;
            }
            case 5: {
                final Throwable throwable = (Throwable)value;
                // An UnknownHostException, raised when a host name cannot be resolved, is reported
                // as no internet connection, and every other failure as a failed wink send.
                if (throwable instanceof UnknownHostException) {
                    // Both toasts are short and use the listener's stored context.
                    Toast.makeText(((ReportClickListener)target).context, app.resources.drawable2.StringIds.there_is_no_internet_connections, Toast.LENGTH_SHORT).show();
                    break;
                }
                Toast.makeText(((ReportClickListener)target).context, app.resources.drawable2.StringIds.error_failed_to_send_wink, Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: {
                final Throwable throwable = (Throwable)value;
                // getMessage is used here instead of the localized message that most other kinds
                // show.
                final String message = throwable.getMessage();
                // Only a throwable that has a message reaches the suspend screen; one with a null
                // message is dropped silently.
                if (message != null) {
                    ((SuspendAccountFragment)((SuspendAccountPresenter)target).view).errorRequest(message);
                    break;
                }
                break;
            }
            case 7: {
                final Throwable throwable = (Throwable)value;
                // Same split as kind 5, but the text goes into the survey input field's error
                // instead of a toast.
                if (throwable instanceof UnknownHostException) {
                    TextInputLayout textInputLayout = ((SurveySubmitListener)target).inputLayout;
                    Intrinsics.checkNotNullExpressionValue((Object)textInputLayout, "tilSurvey");
                    // The message string is resolved from the listener's own context, not from the
                    // field.
                    textInputLayout.setError(((SurveySubmitListener)target).context.getString(app.resources.drawable2.StringIds.there_is_no_internet_connections));
                    break;
                }
                TextInputLayout textInputLayout = ((SurveySubmitListener)target).inputLayout;
                Intrinsics.checkNotNullExpressionValue((Object)textInputLayout, "tilSurvey");
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "it");
                // getLocalizedMessage may return null, and setError with null clears any error
                // shown on the field.
                textInputLayout.setError(throwable.getLocalizedMessage());
                break;
            }
            case 8: {
                final Throwable throwable = (Throwable)value;
                final BingoLikesPresenter bingoLikesPresenter = (BingoLikesPresenter)target;
                // A null throwable is rejected before the view is read.
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "it");
                final BingoLimitedContract view = (BingoLimitedContract)bingoLikesPresenter.view;
                // When the presenter holds no view the error is dropped; kinds 9 to 15 repeat this
                // same check.
                if (view != null) {
                    ((BaseMvpFragment)view).showSnackBarMessage(throwable.getLocalizedMessage(), false);
                }
                break;
            }
            case 9: {
                final Throwable throwable = (Throwable)value;
                final BingoMatchesPresenter bingoMatchesPresenter = (BingoMatchesPresenter)target;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "it");
                // The matches presenter's view is cast to the photo-required contract and then to
                // BaseMvpFragment to reach the snackbar.
                final BingoPhotoRequiredContract view = (BingoPhotoRequiredContract)bingoMatchesPresenter.view;
                if (view != null) {
                    ((BaseMvpFragment)view).showSnackBarMessage(throwable.getLocalizedMessage(), false);
                }
                break;
            }
            case 10: {
                final Throwable throwable = (Throwable)value;
                final BlackListPresenter blackListPresenter = (BlackListPresenter)target;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "it");
                // Blacklist failures show the throwable's localized message, which may be null
                // when the throwable carries none.
                final BlackListView view = (BlackListView)blackListPresenter.view;
                if (view != null) {
                    ((BaseMvpFragment)view).showSnackBarMessage(throwable.getLocalizedMessage(), false);
                }
                break;
            }
            case 11: {
                final Throwable throwable = (Throwable)value;
                final FavoritesPresenter favoritesPresenter = (FavoritesPresenter)target;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "it");
                // Favorites here, and the added-me favorites list in kind 12, report the error in
                // the same way.
                final FavoritesView view = (FavoritesView)favoritesPresenter.view;
                if (view != null) {
                    ((BaseMvpFragment)view).showSnackBarMessage(throwable.getLocalizedMessage(), false);
                    break;
                }
                break;
            }
            case 12: {
                final Throwable throwable = (Throwable)value;
                final AddedMeFavoritesPresenter addedMeFavoritesPresenter = (AddedMeFavoritesPresenter)target;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "it");
                final FavoritesScreenView view = (FavoritesScreenView)addedMeFavoritesPresenter.view;
                if (view != null) {
                    ((BaseMvpFragment)view).showSnackBarMessage(throwable.getLocalizedMessage(), false);
                    break;
                }
                break;
            }
            case 13: {
                final Throwable throwable = (Throwable)value;
                final SearchUsersPresenter searchUsersPresenter = (SearchUsersPresenter)target;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "it");
                final UserListView view = (UserListView)searchUsersPresenter.view;
                if (view != null) {
                    ((BaseMvpFragment)view).showSnackBarMessage(searchUsersPresenter.context.getString(app.resources.drawable2.StringIds.unexpected_error), false);
                    break;
                }
                break;
            }
            case 14: {
                final Throwable throwable = (Throwable)value;
                final VisitorsPresenter visitorsPresenter = (VisitorsPresenter)target;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "it");
                // Visitors here, and visited users in kind 15, show the localized message just as
                // the other list screens do.
                final VisitorsView view = (VisitorsView)visitorsPresenter.view;
                if (view != null) {
                    ((BaseMvpFragment)view).showSnackBarMessage(throwable.getLocalizedMessage(), false);
                    break;
                }
                break;
            }
            case 15: {
                final Throwable throwable = (Throwable)value;
                final VisitedUsersPresenter visitedUsersPresenter = (VisitedUsersPresenter)target;
                Intrinsics.checkNotNullExpressionValue((Object)throwable, "it");
                final VisitedUsersView view = (VisitedUsersView)visitedUsersPresenter.view;
                if (view != null) {
                    ((BaseMvpFragment)view).showSnackBarMessage(throwable.getLocalizedMessage(), false);
                    break;
                }
                break;
            }
        }
    }
}
