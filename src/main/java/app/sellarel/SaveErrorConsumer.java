/*
 * Error handler shared by the personal-data presenter's archive and agreements requests. Whatever
 * the throwable is, it shows the "settings saved error" snackbar on the MyRightsFragment from the
 * presenter's weak view reference.
 */
package app.sellarel;

import app.resources.drawable2.StringIds;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class SaveErrorConsumer implements Consumer {
    public final PrivacyDataPresenter presenter;

    public SaveErrorConsumer(PrivacyDataPresenter privacyDataPresenter) {
        this.presenter = privacyDataPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object error) {
        PrivacyDataPresenter privacyDataPresenter = this.presenter;
        ((MyRightsFragment) privacyDataPresenter.viewRef.get()).showSnackBarMessage(privacyDataPresenter.context.getString(StringIds.settings_saved_error_toast), false);
    }
}
