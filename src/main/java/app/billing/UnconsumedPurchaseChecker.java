/*
 * Handles the owned-purchases result. Every purchased item is sent to verifyPurchase and pending
 * ones are only logged. Then, whatever the response code, a one-second timer chain obtains a
 * client and ends its connection. The timer is subscribed on the io scheduler and the close steps
 * observe on the main thread.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class UnconsumedPurchaseChecker implements PurchasesResponseListener {
    public final QueryPurchasesCallback holder;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        Log.d(this.holder.billingHolder.TAG, "checkUnconsumedPurchases: status: " + billingResult.getResponseCode() + ' ' + billingResult.getDebugMessage() + ", " + ("purchase list contains " + purchasesList.size() + " items"));
        // On a non-OK code the list is not examined, but the close chain below still runs.
        if (billingResult.getResponseCode() == 0) {
            if (!purchasesList.isEmpty()) {
                for (Purchase purchase : purchasesList) {
                    Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                    // State 1 is purchased and state 2 is pending, as the log lines say; any other
                    // state is skipped without a log line.
                    if (purchase.getPurchaseState() == 1) {
                        Log.d(this.holder.billingHolder.TAG, "Found purchased product. Proceeding with verification.");
                        // This is called with true for each purchased item, so one response can
                        // start several verifications.
                        this.holder.billingHolder.verifyPurchase(purchase, true);
                    } else if (purchase.getPurchaseState() == 2) {
                        Log.d(this.holder.billingHolder.TAG, "Found pending purchase. Need to wait till it'll be fully purchased");
                    }
                }
            } else {
                Log.d(this.holder.billingHolder.TAG, "There are no unconsumed purchases");
            }
        }
        // after a short delay, reconnect to the client and close it
        Single.timer(1000L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new CloseConnectionStep(this)).subscribe(new CloseConnectionCallback(this));
    }

    public UnconsumedPurchaseChecker(QueryPurchasesCallback queryPurchasesCallback) {
        this.holder = queryPurchasesCallback;
    }
}
