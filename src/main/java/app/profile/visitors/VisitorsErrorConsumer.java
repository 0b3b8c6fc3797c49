/*
 * Error callback for visitors requests that accepts any error and returns without acting, so a
 * failure leaves the screen unchanged.
 */
package app.profile.visitors;

import io.reactivex.rxjava3.functions.Consumer;

public final
class VisitorsErrorConsumer
implements Consumer {

    public static final VisitorsErrorConsumer INSTANCE = new VisitorsErrorConsumer();

    public VisitorsErrorConsumer() {

    }

    @Override
    public final void accept(final Object error) {
        // The error is not reported.
        String tag = ProfilePhotoFragment.TAG;
    }

}
