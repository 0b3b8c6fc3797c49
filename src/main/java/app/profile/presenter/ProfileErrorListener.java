package app.profile.presenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * On failure mainPhotoResponse stays null, so the next onResume requests the main photo again.
 */
public final class ProfileErrorListener implements Consumer {
    public final ProfilePresenter presenter;

    public ProfileErrorListener(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object throwable) {
        // Errors while loading the main photo are ignored
    }
}
