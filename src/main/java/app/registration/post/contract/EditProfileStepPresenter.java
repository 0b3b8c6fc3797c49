/*
 * Marks presenters of the profile editing steps and adds nothing to Presenter.
 */
package app.registration.post.contract;

import app.picker.mvp.Presenter;

public interface EditProfileStepPresenter extends Presenter {
}
