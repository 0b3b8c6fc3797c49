/*
 * Shared, stateless do-nothing Action, so callers can pass one instance instead of creating their
 * own.
 */
package app.registration.photo.ui;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpTabAction implements Action {
    public static final NoOpTabAction INSTANCE;

    static {
        INSTANCE = new NoOpTabAction();
    }

    @Override
    public final void run() {
        // intentionally does nothing
    }
}
