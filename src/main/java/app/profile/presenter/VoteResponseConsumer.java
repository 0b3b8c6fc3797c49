package app.profile.presenter;

import app.gallery.UserGalleryView;
import app.userstatus.CachedUserStatusManager;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetVoteResponseData;

/**
 * Handles a bingo vote. A match opens the new-match screen, otherwise a sent message appears. A
 * successful response without data shows nothing.
 */
public final class VoteResponseConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public VoteResponseConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        UserProfilePresenter userProfilePresenter = this.presenter;
        Responses.GetVoteResponse getVoteResponse = (Responses.GetVoteResponse) obj;
        if (getVoteResponse.getError() == null) {
            if (!(getVoteResponse.getResult() == null || getVoteResponse.getResult().getData() == null)) {
                if (((GetVoteResponseData) getVoteResponse.getResult().getData()).isMatch()) {
                    // Returns early so the sent message is not shown over the match screen.
                    userProfilePresenter.view.showYouHaveNewBingoMatch(userProfilePresenter.userId, userProfilePresenter.userProfile.isMale(), userProfilePresenter.userProfile.getPhotoPath());
                    return;
                }
                UserGalleryView userProfileView = userProfilePresenter.view;
                userProfileView.showMessage(userProfileView.getString(R.string.bingo_vote_sent));
            }
        } else {
            CachedUserStatusManager.getInstance_(userProfilePresenter.view.getContext());
            // Code -75 shows the limit screen, and every other code shows the unexpected error
            // text. Both paths reset the like afterwards.
            if (getVoteResponse.getError().getCode() != -75) {
                UserGalleryView userProfileView2 = userProfilePresenter.view;
                userProfileView2.showError(userProfileView2.getString(R.string.unexpected_error));
                userProfilePresenter.view.resetLikeInBingo();
            } else {
                userProfilePresenter.view.showBingoLimitReached();
            }
            userProfilePresenter.view.resetLikeInBingo();
        }
    }
}
