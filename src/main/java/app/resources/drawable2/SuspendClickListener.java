/*
 * Submit handler for the suspend-account screen. It checks that a password was typed and then
 * sends a freeze or unfreeze request with it. An empty password shows an error on the input layout
 * and sends nothing. Otherwise the request is chained through SuspendAccountMapper to a
 * session-data fetch. The result goes to SuspendSuccessConsumer, or to ErrorConsumer on failure.
 */
package app.resources.drawable2;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ErrorConsumer;

public final class SuspendClickListener implements View.OnClickListener {
    public final SuspendAccountFragment fragment;

    public SuspendClickListener(SuspendAccountFragment suspendAccountFragment) {
        this.fragment = suspendAccountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean passwordEmpty;
        String mode;
        EditText editText = (EditText) this.fragment._$_findCachedViewById(ViewIds.et_password);
        // Throws if the password field cannot be found, so clicks are expected only while the view
        // exists.
        Intrinsics.checkNotNullExpressionValue(editText, "et_password");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "et_password.text");
        if (text.length() == 0) {
            passwordEmpty = true;
        } else {
            passwordEmpty = false;
        }
        if (passwordEmpty) {
            TextInputLayout textInputLayout = (TextInputLayout) this.fragment._$_findCachedViewById(ViewIds.ctil_password);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "ctil_password");
            // Returning here means an empty password never reaches the server.
            textInputLayout.setError(this.fragment.getString(StringIds.settings_activate_account_error_empty_password));
            return;
        }
        SuspendAccountFragment suspendAccountFragment = this.fragment;
        Objects.requireNonNull(suspendAccountFragment);
        // A fresh presenter is made for every click, and the subscription is kept in that
        // presenter's disposables, not the fragment's.
        SuspendAccountPresenter presenter = new SuspendAccountPresenter(suspendAccountFragment);
        String password = ((EditText) this.fragment._$_findCachedViewById(ViewIds.et_password)).getText().toString();
        // isFreeze true means the account is suspended already, so the request asks to unfreeze
        // it; otherwise it asks to freeze it.
        if (this.fragment.isFreeze) {
            mode = "unfreeze";
        } else {
            mode = "freeze";
        }
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Any failure reaches ErrorConsumer, whether from the suspend call, the mapper's error on
        // a non-null error field, or the session fetch.
        presenter.disposables.add(presenter.requestFactory.suspendAccount(password, mode).flatMap(new SuspendAccountMapper<>(presenter)).subscribe(new SuspendSuccessConsumer(presenter), new ErrorConsumer(6, presenter)));
    }
}
