/*
 * Adds no methods to PasswordChangeView; PasswordResetPresenter takes this type as its view.
 */
package app.settings.password.contract;

public interface PasswordResetView extends PasswordChangeView {
}
