// Stand-in for Google Play Billing's client (billing AAR's BillingClientImpl binds the Play Store, a device service): lists the products in `prices`, answers every purchase unpaid unless a test's own call sets `nextPurchase`.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BillingClientImpl extends BillingClient {

    /** The store's catalogue: product id to price in micros of PLN; empty until a test fills it. */
    public static final Map<String, Long> prices = new LinkedHashMap<>();
    /** The outcome of the next purchase flow; null (the default) is unpaid: the user leaves without paying. */
    public static Purchase nextPurchase;
    /** Purchases made and not consumed yet. */
    public static final List<Purchase> owned = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private int state;

    /**
     * Ignores enablePendingPurchases and context, unlike the Play Billing client, which uses the
     * context to bind the Play Store.
     */
    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public boolean isReady() {
        return state == 2;
    }

    /**
     * Connects at once and reports OK synchronously, whereas the Play Billing client binds its
     * service and reports setup later.
     */
    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        state = 2;
        stateListener.onBillingSetupFinished(result(0, ""));
    }

    @Override
    public void endConnection() {
        state = 3;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        try {
            for (Object o : params.zza()) {
                QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) o;
                Long micros = prices.get(product.zza());
                if (micros != null) {
                    JSONObject offer = new JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", "PLN")
                            .put("formattedPrice", String.format(Locale.ROOT, "%.2f zł", micros / 1e6));
                    details.add(new ProductDetails(new JSONObject().put("productId", product.zza()).put("type", product.zzb())
                            .put("title", product.zza()).put("name", product.zza()).put("oneTimePurchaseOfferDetails", offer).toString()));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        responseListener.onProductDetailsResponse(result(0, ""), details);
    }

    /** The flow opens (OK); its outcome comes later on the main thread: unpaid (code 1) or the test's purchase. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = nextPurchase;
        nextPurchase = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (purchase == null) {
                listener.onPurchasesUpdated(result(1, "User canceled"), null);
            } else {
                owned.add(purchase);
                listener.onPurchasesUpdated(result(0, ""), Collections.singletonList(purchase));
            }
        });
        return result(0, "");
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean had = owned.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
        responseListener.onConsumeResponse(had ? result(0, "") : result(8, "Item not owned"), params.getPurchaseToken());
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(0, ""), new ArrayList<>(owned));
    }

    /**
     * Reports not supported for every feature, whereas the Play Billing client answers from the
     * installed Play Store.
     */
    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(-2, "Not supported");
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener responseListener) {
        return result(-2, "Not supported");
    }

    /**
     * Throws, where the Play Billing client acknowledges the purchase.
     */
    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }
}
