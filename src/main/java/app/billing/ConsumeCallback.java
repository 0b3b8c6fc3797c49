/*
 * Runs once a billing client is available and starts an async consume of one purchase with the
 * given params. It carries the purchase and a retry flag so ConsumeResponseHandler can start one
 * new attempt on failure.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class ConsumeCallback<T1, T2> implements BiConsumer<BillingClient, Throwable> {
    public final ConsumeParams client;
    public final BillingManager owner;
    public final Purchase purchase;
    /**
     * When true, a failed consume leads to one more consumePurchase call made with false, so
     * retries stop after it.
     */
    public final boolean retry;

    @Override
    public final void accept(BillingClient billingClient, Throwable th) {
        BillingClient consumingClient = billingClient;
        Throwable error = th;
        // A null client means connecting failed, so nothing is consumed and no purchase event is
        // emitted.
        if (consumingClient != null) {
            Log.d(this.owner.TAG, "Calling purchase consume on client");
            consumingClient.consumeAsync(this.client, new ConsumeResponseHandler(this));
        }
    }

    public ConsumeCallback(BillingManager billingManager, ConsumeParams consumeParams, boolean retry, Purchase purchase) {
        this.owner = billingManager;
        this.client = consumeParams;
        this.retry = retry;
        this.purchase = purchase;
    }
}
