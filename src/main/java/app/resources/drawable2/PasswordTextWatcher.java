/*
 * Clears the password error on the suspend-account screen as soon as the password text changes, so
 * a stale error disappears while the user types. The before-change and after-change callbacks do
 * nothing.
 */
package app.resources.drawable2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    public final SuspendAccountFragment fragment;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public PasswordTextWatcher(SuspendAccountFragment suspendAccountFragment) {
        this.fragment = suspendAccountFragment;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextInputLayout textInputLayout = (TextInputLayout) this.fragment._$_findCachedViewById(ViewIds.ctil_password);
        // Throws if the layout cannot be found, so this watcher must only be attached while the
        // fragment's view exists.
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "ctil_password");
        textInputLayout.setError(null);
    }
}
