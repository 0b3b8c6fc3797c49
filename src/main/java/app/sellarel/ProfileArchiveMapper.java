/*
 * flatMap step for the polling timer: it ignores the tick and returns a new archive request from
 * the presenter's request factory, giving one fetch per timer firing.
 */
package app.sellarel;

import io.reactivex.rxjava3.functions.Function;

public final class ProfileArchiveMapper implements Function {
    public final PrivacyDataPresenter presenter;

    public ProfileArchiveMapper(PrivacyDataPresenter privacyDataPresenter) {
        this.presenter = privacyDataPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object tick) {
        return this.presenter.requestFactory.getProfileArchive();
    }
}
