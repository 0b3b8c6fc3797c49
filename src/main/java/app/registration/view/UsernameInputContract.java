/*
 * Presenter contract for the username step, adding no methods to Presenter.
 */
package app.registration.view;

import app.picker.mvp.Presenter;

public interface UsernameInputContract extends Presenter {

}
