/*
 * Consumer that, on any value, tells the presenter's view to show its success state. It ignores
 * the value itself and does nothing if the view is null.
 */
package app.registration.presenter;

import app.picker.mvp.BasePresenter;
import app.registration.email.RegistrationStepFragment;
import app.registration.view.GoodJobListView;

import io.reactivex.rxjava3.functions.Consumer;

public final class GoodJobHandler implements Consumer {
    public final BaseRegistrationPresenter presenter;

    public GoodJobHandler(BaseRegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter.view != null) {
            ((RegistrationStepFragment) (GoodJobListView) basePresenter.view).showGoodJob(true);
        }
    }
}
