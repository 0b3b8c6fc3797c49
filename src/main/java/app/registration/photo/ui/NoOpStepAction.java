/*
 * Shared, stateless Action with an empty body, used where an Action is required but nothing should
 * happen.
 */
package app.registration.photo.ui;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpStepAction implements Action {
    public static final NoOpStepAction INSTANCE;

    static {
        INSTANCE = new NoOpStepAction();
    }

    @Override
    public final void run() {
        // intentionally does nothing
    }
}
