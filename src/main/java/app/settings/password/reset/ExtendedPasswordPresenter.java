/*
 * Password presenter for an ExtendedPasswordView that adds no behaviour of its own; validation and
 * stopping come from BasePasswordPresenter.
 */
package app.settings.password.reset;

import app.settings.password.contract.ExtendedPasswordView;
import app.settings.password.contract.PasswordFormView;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedPasswordPresenter extends BasePasswordPresenter implements PasswordFormView {

    public ExtendedPasswordPresenter(ExtendedPasswordView view) {
        super(view);

        Intrinsics.checkNotNullParameter(view, "view");
    }
}
