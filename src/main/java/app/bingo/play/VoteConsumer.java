/*
 * Handles the server's reply to a like vote in three independent steps. First, it shows the like
 * tutorial dialog once and stores that it was shown. Next, when the fragment is ready and the vote
 * succeeded, it checks the fifty-plus promotion: it requests fresh session data while the
 * promotion runs, or resets the promotion once it has expired. Last, on a successful vote marked
 * as a match while the fragment is not paused, it replaces any tracked dialog with a match dialog
 * for the liked user and refreshes session data.
 */
package app.bingo.play;

import android.util.Log;

import app.bingo.tutorial.BingoTutorialState;
import app.dialog.LikeTutorialDialog;
import app.profile.dialogs.BingoMatchDialog;
import app.profile.dialogs.BingoMatchDialog_;
import app.userstatus.UserStatusFields;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.bingo.models.SwipeableUser;

import io.reactivex.rxjava3.functions.Consumer;

public final class VoteConsumer implements Consumer<Responses.GetVoteResponse> {

    public final BingoPlayFragment fragment;
    /**
     * The liked user; supplies sex, username and photo path for the match dialog.
     */
    public final SwipeableUser user;

    public VoteConsumer(BingoPlayFragment fragment, SwipeableUser user) {

        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void accept(Responses.GetVoteResponse getVoteResponse) {

        BingoTutorialState tutorialState = fragment.filterPager;
        // Runs for every response, even a null or failed one. The in-memory flag and the stored
        // preference are both set before the dialog is shown, so a show that fails still counts as
        // shown.
        if (!tutorialState.wasLiked) {
            tutorialState.wasLiked = true;
            tutorialState.prefs.edit().putBoolean("wasLiked", true).apply();
            try {
                org.androidannotations.api.builder.FragmentBuilder builder = new LikeTutorialDialog.LikeTutorialDialogBuilder();
                builder.args().putBoolean("like", true);
                LikeTutorialDialog dialog = new LikeTutorialDialog();
                dialog.setArguments(builder.args());
                // show throws IllegalStateException when the fragment manager has already saved
                // its state; the catch means the tutorial is then simply not shown.
                dialog.show(tutorialState.fragmentManager, BingoMatchDialog.class.getSimpleName());
            } catch (IllegalStateException e) {
                // ignored
            }
        }

        if (fragment.isFragmentReady(false)) {
            // A null response, a missing result or an error only logs, and the vote is not counted
            // for the promotion.
            if (getVoteResponse == null || getVoteResponse.getResult() == null || getVoteResponse.getError() != null) {
                Log.v(
                        fragment.getClass().getSimpleName(),
                        "#processVoteResponseForPromotionFiftyPlus(Responses.GetVoteResponse): received vote response is null or contains error."
                                + " This vote will not be used for changing rated users count in fifty plus promotion premium offer."
                );
            } else if (!getVoteResponse.getResult().isSuccess()) {
                Log.v(
                        fragment.getClass().getSimpleName(),
                        "#processVoteResponseForPromotionFiftyPlus(Responses.GetVoteResponse): received vote response was not successful, but not because of a null pointer or something, "
                                + "but method #isSuccess() returns false."
                                + " This Bingo! vote will be not counted towards fifty plus promotion offer."
                );
            } else {
                // Preferences are created on first use and kept on the fragment for later votes.
                if (fragment.preferences == null) {
                    fragment.preferences = new UserStatusFields(fragment.requireContext());
                }
                if (fragment.preferences.promotionFiftyPlusActive().get()) {
                    // The expiry is an epoch-millisecond timestamp; at or after it, the promotion
                    // is reset instead of refreshed.
                    if (System.currentTimeMillis()
                            < fragment.preferences.promotionFiftyPlusExpirationTimestamp().get()) {
                        if (fragment.isFragmentReady(false)) {
                            // SessionDataConsumer decides from the fresh data whether the
                            // promotion has ended for a premium user; errors from this request are
                            // dropped.
                            fragment.reactiveRequestFactory.getSessionData()
                                    .subscribe(new SessionDataConsumer(fragment), SessionDataErrorConsumer.INSTANCE);
                        }
                    } else {
                        fragment.userStatusManager.resetPromotionFiftyPlus();
                    }
                }
            }
        }

        if (getVoteResponse != null && getVoteResponse.getResult() != null) {
            // A paused fragment gets neither the match dialog nor the session refresh for this
            // vote.
            if (!fragment.paused && getVoteResponse.getResult().isSuccess() && getVoteResponse.getResult().getData().isMatch()) {
                // Any earlier dialog held in dataPresenter is dismissed first, with state loss
                // allowed, so only the newest match dialog is tracked.
                if (fragment.dataPresenter != null) {
                    fragment.dataPresenter.dismissAllowingStateLoss();
                }

                BingoMatchDialog_.Builder builder = new BingoMatchDialog_.Builder();
                builder.male(user.user.isMale());
                builder.username(user.getUsername());
                builder.photo(user.getPhotoPath());
                builder.args().putBoolean("bingo", true);
                fragment.dataPresenter = builder.build();
                fragment.dataPresenter.show(fragment.getChildFragmentManager(), BingoMatchDialog.class.getSimpleName());
                // Session data is fetched again so that user status and counters reflect the new
                // match; errors are dropped.
                fragment.reactiveRequestFactory.getSessionData().subscribe(new SessionRefreshConsumer(fragment), SessionRefreshErrorConsumer.INSTANCE);
            }
        }
    }
}
