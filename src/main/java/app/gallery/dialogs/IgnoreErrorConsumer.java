/*
 * Error consumer that does nothing with the throwable, so a failed request subscribed with it ends
 * quietly instead of reaching RxJava's default error handling.
 */
package app.gallery.dialogs;

import androidx.annotation.NonNull;

import app.gallery.dialogs.ActivationMailDialog.ActivationMailSpan;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer ignoring any consumed object
 */
public final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public void accept(@NonNull Throwable throwable) {
        final int DEFAULT_VALUE = ActivationMailSpan.DEFAULT_VALUE;
    }
}
