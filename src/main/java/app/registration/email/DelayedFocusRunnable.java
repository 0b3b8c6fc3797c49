/*
 * Runs later on a login fragment to collapse the username hint and then move focus to
 * socialContainer.
 */
package app.registration.email;

import java.util.Objects;

public final class DelayedFocusRunnable implements Runnable {
    public final RegistrationLoginFragment fragment;

    public DelayedFocusRunnable(RegistrationLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RegistrationLoginFragment loginFragment = this.fragment;
        Objects.requireNonNull(loginFragment);

        // If either field is null, the NullPointerException ends the run quietly, with the hint
        // possibly already collapsed.
        try {
            loginFragment.usernameWrapper.expandHintReflection(false);
            loginFragment.socialContainer.requestFocus();
        } catch (NullPointerException e) {
            // the views may already be gone
        }
    }
}
