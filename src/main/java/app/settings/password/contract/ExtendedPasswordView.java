/*
 * Adds no methods to PasswordChangeView; ExtendedPasswordPresenter takes this type as its view.
 */
package app.settings.password.contract;

public interface ExtendedPasswordView extends PasswordChangeView {
}
