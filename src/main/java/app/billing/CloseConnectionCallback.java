/*
 * Last subscriber of the delayed close chain: it ends the connection of whatever client the chain
 * produced, then logs.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class CloseConnectionCallback<T1, T2> implements BiConsumer<BillingClient, Throwable> {
    public final UnconsumedPurchaseChecker checker;

    public CloseConnectionCallback(UnconsumedPurchaseChecker unconsumedPurchaseChecker) {
        this.checker = unconsumedPurchaseChecker;
    }

    @Override
    public final void accept(BillingClient billingClient, Throwable th) {
        BillingClient client = billingClient;
        Throwable error = th;
        // When the chain failed, the client is null, so only the log line runs.
        if (client != null) {
            client.endConnection();
        }
        Log.d(this.checker.holder.billingHolder.TAG, "Billing client is closed");
    }
}
