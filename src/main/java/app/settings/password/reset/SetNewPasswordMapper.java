/*
 * Handles the server's answer to setting a new password after a reset. It shows success or a field
 * error on the reset view and then logs in again with the login and new password it was built
 * with. Its AuthResponseData fallback matches the input type of SessionDataMapper.
 */
package app.settings.password.reset;

import java.util.Objects;

import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.utils.EncryptionUtils;

import app.resources.drawable2.StringIds;
import app.settings.changepassword.BaseChangePasswordFragment;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

public final class SetNewPasswordMapper<T, R> implements Function<Object, Single> {
    public final PasswordResetPresenter presenter;
    public final String login;
    public final String password;

    public SetNewPasswordMapper(PasswordResetPresenter presenter, String login, String password) {
        this.presenter = presenter;
        this.login = login;
        this.password = password;
    }

    @Override
    public final Single apply(Object item) {
        // The item must be a SetNewPasswordAfterResetResponse, or the cast throws
        // ClassCastException.
        Responses.SetNewPasswordAfterResetResponse response = (Responses.SetNewPasswordAfterResetResponse) item;
        if (response.hasData()) {
            PasswordResetPresenter presenter = this.presenter;
            Intrinsics.checkNotNullExpressionValue(response, "response");
            Objects.requireNonNull(presenter);
            if (response.isSuccess()) {
                ((BaseChangePasswordFragment) presenter.resetView).showPasswordChangedSuccessfully();
            } else {
                int code = response.getError().getCode();
                // Code -81 marks the confirmation as differing and -76 marks the old password as
                // wrong. Codes -43, -44 and -45 ask for a different new password, and other codes
                // show nothing. The login below runs after these errors as well.
                switch (code) {
                    case -81:
                        ((BaseChangePasswordFragment) presenter.resetView).showNewPasswordConfirmationError(StringIds.new_passwords_differ_error_tv);
                        break;
                    case -76:
                        ((BaseChangePasswordFragment) presenter.resetView).showOldPasswordError(StringIds.wrong_password_error_tv);
                        break;
                    case -45:
                    case -44:
                    case -43:
                        ((BaseChangePasswordFragment) presenter.resetView).showNewPasswordError(StringIds.password_has_to_be_different);
                        break;
                    default:
                        break;
                }
            }
            // log in again with the given credentials
            return presenter.requestFactory.login(login, EncryptionUtils.md5Aes(password));
        }
        // A response without data causes no view update and no login; an empty AuthResponseData is
        // emitted instead.
        AuthResponseData data = new AuthResponseData();
        return new SingleJust<>(data);
    }
}
