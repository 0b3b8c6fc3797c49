/*
 * Handles a consume result by pushing PurchaseState events to the owner's purchaseEvents subject.
 * Success emits Loading. A failure either runs consumePurchase once more or, when the retry is
 * spent, emits an Error.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeResponseHandler implements ConsumeResponseListener {
    public final ConsumeCallback retryHolder;

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Log.d(this.retryHolder.owner.TAG, "Consume result: " + billingResult.getResponseCode() + ' ' + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            Log.d(this.retryHolder.owner.TAG, "Item successfully consumed");
            this.retryHolder.owner.purchaseEvents.onNext(new PurchaseState.Loading());
            return;
        }
        // Example: a first failure with retry true calls consumePurchase with false. If that
        // second attempt also fails, this branch is skipped and the Error below is emitted.
        ConsumeCallback consumeCallback = this.retryHolder;
        if (consumeCallback.retry) {
            Log.d(consumeCallback.owner.TAG, "Retrying consume");
            ConsumeCallback consumeCallback2 = this.retryHolder;
            BillingManager._access$consumePurchase(consumeCallback2.owner, consumeCallback2.purchase, false);
            return;
        }
        Log.d(consumeCallback.owner.TAG, "Won't retrying product consume.");
        // The error message is the response code and debug message joined by a space.
        this.retryHolder.owner.purchaseEvents.onNext(new PurchaseState.Error(new Exception(billingResult.getResponseCode() + " " + billingResult.getDebugMessage())));
    }

    public ConsumeResponseHandler(ConsumeCallback consumeCallback) {
        this.retryHolder = consumeCallback;
    }
}
