/*
 * Presenter-side contract for checking email, adding no methods to Presenter.
 */
package app.registration.view;

import app.picker.mvp.Presenter;

public interface EmailCheckView extends Presenter {

}
