/*
 * Base for the post-registration presenters that binds a picker view. Its shared onError ignores
 * the throwable and shows the generic unexpected-error message.
 */
package app.registration.post.presenter;

import app.picker.mvp.BasePresenter;
import app.picker.mvp.Presenter;
import app.picker.mvp.PickerView;

import pl.privozo.sympatia.R;

public abstract class PostRegistrationPresenter<T extends PickerView>
extends BasePresenter<T>
implements Presenter {

    public PostRegistrationPresenter(T t) {
        super(t);
    }

    public void onError(Throwable throwable) {
        ((PickerView)this.view).showError(R.string.unexpected_error);
    }
}
