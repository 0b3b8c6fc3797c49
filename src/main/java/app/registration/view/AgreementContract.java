/*
 * Presenter contract for the agreement step, adding no methods to Presenter.
 */
package app.registration.view;

import app.picker.mvp.Presenter;

public interface AgreementContract extends Presenter {

}
