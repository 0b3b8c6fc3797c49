/*
 * Turns a product-details response into PurchasableProduct values and publishes them. On an OK,
 * non-empty response it stores the raw list on the BillingManager and emits a new list on
 * productsSubject, one product per details entry in the same order. Any other response changes
 * nothing and emits nothing. Description, price, currency, premium flag and period are derived per
 * product from the id and the one-time offer.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pl.privozo.sympatia.iap.PurchasableProduct;

public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final QueryProductsCallback owner;

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
        // A failed or empty response leaves both productDetailsList and productsSubject untouched,
        // so subscribers keep their last value.
        if (billingResult.getResponseCode() == 0 && (!productDetailsList.isEmpty())) {
            BillingManager billingManager = this.owner.owner;
            billingManager.productDetailsList = productDetailsList;
            io.reactivex.rxjava3.subjects.BehaviorSubject productsSubject = billingManager.productsSubject;
            FeatureTexts featureTexts = new FeatureTexts();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(productDetailsList, 10));
            for (ProductDetails productDetails : productDetailsList) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                String productId = productDetails.getProductId();
                Intrinsics.checkNotNullExpressionValue(productId, "it.productId");
                String name = productDetails.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                String packageId = productDetails.getProductId();
                Intrinsics.checkNotNullExpressionValue(packageId, "it.productId");
                Intrinsics.checkNotNullParameter(packageId, "packageId");
                // Product ids absent from FeatureTexts get an empty description.
                String description = (String) featureTexts.textsByPackage.get(packageId);
                if (description == null) {
                    description = "";
                }
                String price;
                // Products without a one-time offer get empty price and currency strings and 0
                // micros.
                if (oneTimePurchaseOfferDetails == null || (price = oneTimePurchaseOfferDetails.getFormattedPrice()) == null) {
                    price = "";
                }
                Intrinsics.checkNotNullExpressionValue(price, "details?.formattedPrice ?: \"\"");
                String currencyCode;
                if (oneTimePurchaseOfferDetails == null || (currencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode()) == null) {
                    currencyCode = "";
                }
                Intrinsics.checkNotNullExpressionValue(currencyCode, "details?.priceCurrencyCode ?: \"\"");
                long priceMicros = 0;
                if (oneTimePurchaseOfferDetails != null) {
                    priceMicros = oneTimePurchaseOfferDetails.getPriceAmountMicros();
                }
                // The product is premium unless its id contains "nonpremium", ignoring case. For
                // example, an id ending in "premium2" without "non" is premium, while one
                // containing "NonPremium" is not.
                boolean premium = !StringsKt.contains(productDetails.getProductId(), "nonpremium", true);
                String lastDigitId = productDetails.getProductId();
                Intrinsics.checkNotNullExpressionValue(lastDigitId, "it.productId");
                Intrinsics.checkNotNullParameter(lastDigitId, "packageId");
                Intrinsics.checkNotNullParameter(lastDigitId, "$this$last");
                // An empty product id throws NoSuchElementException out of the callback before
                // anything is emitted, so the whole batch is lost.
                if (lastDigitId.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                // the trailing digit of the product id selects the period
                int period = 0;
                // The mapping is '1' to 1, '2' to 3 and '3' to 6, and any other final character
                // leaves 0. For example, an id ending in '2' yields period 3.
                switch (lastDigitId.charAt(StringsKt.getLastIndex(lastDigitId))) {
                    case '1':
                        period = 1;
                        break;
                    case '2':
                        period = 3;
                        break;
                    case '3':
                        period = 6;
                        break;
                }
                arrayList.add(new PurchasableProduct(productId, name, description, price, currencyCode, priceMicros, premium, period));
            }
            // The whole list is emitted at once, and the BehaviorSubject replays it to later
            // subscribers.
            productsSubject.onNext(arrayList);
        }
    }

    public ProductDetailsCallback(QueryProductsCallback queryProductsCallback) {
        this.owner = queryProductsCallback;
    }
}
