/*
 * Shared, stateless Action that does nothing, for callers that need an Action with no effect.
 */
package app.registration.photo.ui;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpAddPhotoAction implements Action {
    public static final NoOpAddPhotoAction INSTANCE;

    static {
        INSTANCE = new NoOpAddPhotoAction();
    }

    @Override
    public final void run() {
        // intentionally does nothing
    }
}
