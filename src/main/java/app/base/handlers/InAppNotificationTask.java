/*
 * Deferred task that tries to show an in-app notification for one item on the given activity and
 * reports the outcome as a Maybe. When the activity is not paused and the view shows without
 * error, it returns an empty Maybe. When the activity is paused or showing throws, it emits the
 * item so a subscriber can deliver it later. Failures are logged to analytics and not rethrown.
 */
package app.base.handlers;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.Objects;

import app.analytics.Analytics;
import app.notification.inapp.NotificationViewProvider;
import pl.privozo.sympatia.base.BaseAbstractActivity;

/**
 * Pokaż powiadomienie w aplikacji.
 */
public final class InAppNotificationTask implements Supplier<io.reactivex.rxjava3.core.Maybe> {
    public final BaseAbstractActivity activity;
    public final Object item;

    public InAppNotificationTask(final BaseAbstractActivity activity,
                                 final Object item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe get() {
        io.reactivex.rxjava3.core.Maybe result;
        try {
            // A paused activity should not display the view, so the item is handed back instead.
            if (!activity.isPaused()) {
                NotificationViewProvider.instance.provideView(activity)
                        .show(activity, item);

                result = io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty.INSTANCE;
            } else {
                Objects.requireNonNull(item, "item is null");
                result = new io.reactivex.rxjava3.internal.operators.maybe.MaybeJust<>(item);
            }
        } catch (Exception e) {
            Analytics.logException(new Exception("Unable to show in app notification", e));
            // A null item throws NullPointerException here, even inside the catch block, because
            // MaybeJust does not accept null.
            Objects.requireNonNull(item, "item is null");
            result = new io.reactivex.rxjava3.internal.operators.maybe.MaybeJust<>(item);
        }

        return result;
    }
}
