/*
 * Runs once a connected client arrives and asks for the user's owned in-app purchases. It hands
 * the result to UnconsumedPurchaseChecker, which keeps this object in order to reach the
 * BillingManager.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class QueryPurchasesCallback<T1, T2> implements BiConsumer<BillingClient, Throwable> {
    public final BillingManager billingHolder;

    @Override
    public final void accept(BillingClient billingClient, Throwable th) {
        BillingClient client = billingClient;
        Throwable error = th;
        // On a connection error nothing is queried, so the delayed close chain in
        // UnconsumedPurchaseChecker never starts.
        if (client != null) {
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType("inapp");
            QueryPurchasesParams params = builder.build();
            Intrinsics.checkNotNullExpressionValue(params, "QueryPurchasesParams.new…                 .build()");
            client.queryPurchasesAsync(params, new UnconsumedPurchaseChecker(this));
        }
    }

    public QueryPurchasesCallback(BillingManager billingManager) {
        this.billingHolder = billingManager;
    }
}
