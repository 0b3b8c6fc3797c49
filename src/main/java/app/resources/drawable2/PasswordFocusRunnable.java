/*
 * Gives keyboard focus to the password field of the suspend-account screen, as a Runnable that can
 * be posted to run later.
 */
package app.resources.drawable2;

import android.widget.EditText;

public final class PasswordFocusRunnable implements Runnable {
    public final SuspendAccountFragment fragment;

    public PasswordFocusRunnable(SuspendAccountFragment suspendAccountFragment) {
        this.fragment = suspendAccountFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The field is fetched through the fragment's view cache, so it resolves only once the
        // fragment has a view.
        this.fragment.showKeyboard((EditText) this.fragment._$_findCachedViewById(ViewIds.et_password));
    }
}
