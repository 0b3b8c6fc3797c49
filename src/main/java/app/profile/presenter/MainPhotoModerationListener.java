/*
 * Handles the reply for the current user's main photo and mirrors its moderation state onto the
 * EventBus as a sticky MainPhotoModerationEvent. Storing the reply on the presenter is what stops
 * ProfilePresenter.onResume from requesting it again.
 */
package app.profile.presenter;

import app.profile.model.MainPhotoModerationEvent;
import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import pl.privozo.sympatia.api.model.response.Responses;

public final class MainPhotoModerationListener implements Consumer {
    public final ProfilePresenter presenter;

    public MainPhotoModerationListener(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        ProfilePresenter profilePresenter = this.presenter;
        Responses.GetMyMainPhotoResponse response = (Responses.GetMyMainPhotoResponse) value;
        profilePresenter.mainPhotoResponse = response;
        // The event is posted only when there is no error, data is present, and the moderation
        // value is exactly not_moderated; every other case clears any sticky copy left from an
        // earlier reply.
        if (response.getError() != null || response.getResult().getData() == null || !"not_moderated".equals(response.getResult().getData().getMainModeration())) {
            EventBus.getDefault().removeStickyEvent(MainPhotoModerationEvent.class);
        } else {
            EventBus.getDefault().postSticky(new MainPhotoModerationEvent());
        }
    }
}
