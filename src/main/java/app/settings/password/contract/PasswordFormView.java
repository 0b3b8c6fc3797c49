/*
 * Adds nothing to Presenter; the password presenters implement it as their type.
 */
package app.settings.password.contract;

import app.picker.mvp.Presenter;

public interface PasswordFormView extends Presenter {

}
