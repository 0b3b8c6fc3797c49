/*
 * Handles the backend's answer to the verification request issued by
 * BillingManager.verifyPurchase. A successful response leads to consuming the purchase. A failed
 * response, or a request error, becomes a PurchaseState.Error on the manager's purchaseEvents. The
 * exception is a request error with shouldRetry set, which triggers one more verification instead.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;

public final class VerificationCallback<T1, T2> implements BiConsumer {
    public final BillingManager manager;
    public final Purchase purchase;
    /**
     * onPurchasesUpdated passes true and the retry passes false, so along that path a request
     * error is retried at most once.
     */
    public final boolean shouldRetry;
    public VerificationCallback(BillingManager billingManager, Purchase purchase, boolean z) {
        this.manager = billingManager;
        this.purchase = purchase;
        this.shouldRetry = z;
    }

    /**
     * Receives either the response or the throwable. An unsuccessful response is logged with its
     * error code and message; both print as null when the response carries no ErrorData.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        Response response = (Responses.EmptyResponse) obj;
        Throwable throwable = (Throwable) obj2;
        if (response != null) {
            if (response.isSuccess()) {
                BillingManager billingManager = this.manager;
                String str = billingManager.TAG;
                Log.d(str, "Purchase verification successful. Proceeding with purchase consume");
                BillingManager._access$consumePurchase(billingManager, this.purchase, true);
            } else {
                BillingManager billingManager2 = this.manager;
                String str2 = billingManager2.TAG;
                Log.d(str2, "Failed to verify purchase on backend");
                StringBuilder sb = new StringBuilder();
                sb.append("Error details: code ");
                ErrorData error = response.getError();
                String str3 = null;
                sb.append(error != null ? Integer.valueOf(error.getCode()) : null);
                sb.append(", message: ");
                ErrorData error2 = response.getError();
                if (error2 != null) {
                    str3 = error2.getMessage();
                }
                sb.append(str3);
                Log.d(billingManager2.TAG, sb.toString());
                billingManager2.purchaseEvents.onNext(new PurchaseState.Error(new RuntimeException("Backend did not verify purchase")));
            }
        }
        if (throwable != null) {
            BillingManager billingManager3 = this.manager;
            String str4 = billingManager3.TAG;
            Log.d(str4, "Exception occurred during requesting verification via backend", throwable);
            if (this.shouldRetry) {
                Log.d(billingManager3.TAG, "Retrying verification");
                // Returning here skips the error event; the retried call reports its own outcome.
                billingManager3.verifyPurchase(this.purchase, false);
                return;
            }
            Log.d(billingManager3.TAG, "Re-verification won't be done.");
            // Unlike the backend-rejection branch, this passes the original throwable through.
            billingManager3.purchaseEvents.onNext(new PurchaseState.Error(throwable));
        }
    }
}
