package app.settings.password.reset;

import app.picker.mvp.BasePresenter;
import app.picker.mvp.Presenter;
import app.settings.passwords.view.PasswordView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for a PasswordView; holds the entered password in a public mutable field.
 */
public final class PasswordEntryPresenter extends BasePresenter<PasswordView> implements Presenter {

    public String password;

    public PasswordEntryPresenter(PasswordView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

}
