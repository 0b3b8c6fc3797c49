/*
 * Completes a purchase request once a billing client is available. An instance is passed to the
 * connection Single's subscribe. Its accept either launches the billing flow for the stored
 * activity and parameters, or reports the failure. Each failure is logged under the manager's TAG
 * and pushed to the manager's purchaseEvents as a PurchaseState.Error, so observers of that
 * subject see both launch errors and connection errors.
 */
package app.billing;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.iap.PurchasableProduct;

public final class BillingFlowLauncher<T1, T2> implements BiConsumer {
    public final BillingFlowParams billingParams;
    public final BillingManager manager;
    public final AppCompatActivity activity;
    public BillingFlowLauncher(BillingFlowParams billingParams, BillingManager manager, PurchasableProduct purchasableProduct, AppCompatActivity appCompatActivity) {
        this.billingParams = billingParams;
        this.manager = manager;
        this.activity = appCompatActivity;
    }

    /**
     * RxJava calls a Single's BiConsumer with exactly one non-null argument: the value on success,
     * the throwable on error. So at most one of the two branches below runs per call.
     */
    @Override
    public void accept(@Nullable Object connectedClient, @Nullable Object error) {
        BillingClient client = (BillingClient) connectedClient;
        Throwable throwable = (Throwable) error;
        if (client != null) {
            BillingResult result = client.launchBillingFlow(this.activity, this.billingParams);
            Intrinsics.checkNotNullExpressionValue(result, "client.launchBillingFlow(activity, billingParams)");
            int responseCode = result.getResponseCode();
            // Response code 0 means OK. Any other code means the flow did not open, so the code
            // and the debug message are logged and also wrapped into the emitted error.
            if (responseCode != 0) {
                BillingManager billingManager = this.manager;
                String str = billingManager.TAG;
                Log.e(str, "Failed to init purchase flow: " + responseCode + ' ' + result.getDebugMessage());
                billingManager.purchaseEvents.onNext(new PurchaseState.Error(new RuntimeException(new StringBuilder("Failed to init purchase flow: ").append(responseCode).append(' ').append(result.getDebugMessage()).toString())));
            }
        }
        if (throwable != null) {
            BillingManager billingManager2 = this.manager;
            String str2 = billingManager2.TAG;
            Log.e(str2, "Failed to get connected billing client", throwable);
            billingManager2.purchaseEvents.onNext(new PurchaseState.Error(new RuntimeException("Failed to get connected billing client")));
        }
    }
}
