/*
 * Presenter contract for the birthday step, adding no methods to Presenter.
 */
package app.registration.view;

import app.picker.mvp.Presenter;

public interface BirthdayContract extends Presenter {

}
