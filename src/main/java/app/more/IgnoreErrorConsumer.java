/*
 * An Rx error callback that takes any throwable and does nothing with it, so errors routed here
 * are dropped.
 */
package app.more;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object throwable) {
        int i = MoreTabBaseFragment.UNSET;
    }
}
