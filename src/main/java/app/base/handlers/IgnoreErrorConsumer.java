/*
 * Shared error handler for Rx subscriptions. It accepts any Throwable and drops it, so the
 * stream's error counts as handled.
 */
package app.base.handlers;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.base.AppBaseActivity;

/**
 * Ignores the error.
 */
public final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public void accept(final Throwable throwable) {
        String tag = AppBaseActivity.tag;
    }
}
