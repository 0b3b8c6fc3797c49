/*
 * Handles the reply to a bingo vote. A reply without an error shows either the new-match screen,
 * built from the user's id, sex and photo path, or a vote-sent message; a missing result or data
 * shows nothing. Error code -75 shows the bingo-limit screen and any other error shows the
 * unexpected-error message. Every error path resets the like control.
 */
package app.profile.presenter;

import app.gallery.UserGalleryView;
import app.userstatus.CachedUserStatusManager;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;

public final class VoteResponseConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public VoteResponseConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        UserProfilePresenter userProfilePresenter = this.presenter;
        Responses.GetVoteResponse response = (Responses.GetVoteResponse) value;
        if (response.getError() == null) {
            if (!(response.getResult() == null || response.getResult().getData() == null)) {
                // A match returns early so the vote-sent message is not shown on top of the match
                // screen.
                if (response.getResult().getData().isMatch()) {
                    userProfilePresenter.view.showYouHaveNewBingoMatch(userProfilePresenter.userId, userProfilePresenter.userProfile.isMale(), userProfilePresenter.userProfile.getPhotoPath());
                    return;
                }
                UserGalleryView userProfileView = userProfilePresenter.view;
                userProfileView.showMessage(userProfileView.getString(R.string.bingo_vote_sent));
            }
        } else {
            CachedUserStatusManager.getInstance_(userProfilePresenter.view.getContext());
            if (response.getError().getCode() != -75) {
                UserGalleryView userProfileView = userProfilePresenter.view;
                userProfileView.showError(userProfileView.getString(R.string.unexpected_error));
                userProfilePresenter.view.resetLikeInBingo();
            } else {
                userProfilePresenter.view.showBingoLimitReached();
            }
            userProfilePresenter.view.resetLikeInBingo();
        }
    }
}
