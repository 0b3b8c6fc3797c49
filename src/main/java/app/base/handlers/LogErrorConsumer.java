/*
 * Shared Rx error consumer whose accept ignores the throwable, so errors sent here are swallowed.
 */
package app.base.handlers;

import io.reactivex.rxjava3.functions.Consumer;

public final class LogErrorConsumer implements Consumer<Throwable> {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public void accept(final Throwable throwable) {
        int tag = BaseFragment.TAG;
    }

}
