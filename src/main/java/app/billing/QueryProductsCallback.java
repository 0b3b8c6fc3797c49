/*
 * Runs once a connected billing client arrives and requests details for every configured product
 * id in one in-app query. Ids are taken from the owner's nonPremiumIds followed by its premiumIds,
 * and each is wrapped as an "inapp" product. The async result goes to ProductDetailsCallback.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class QueryProductsCallback<T1, T2> implements BiConsumer<BillingClient, Throwable> {
    public final BillingManager owner;

    @Override
    public final void accept(BillingClient billingClient, Throwable th) {
        BillingClient client = billingClient;
        Throwable error = th;
        // A null client means the connection failed. The error is not reported and no query is
        // made, so productsSubject gets no new value.
        if (client != null) {
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            BillingManager billingManager = this.owner;
            Objects.requireNonNull(billingManager);
            ArrayList productIds = new ArrayList();
            // This order sets the order of the query's product list. Ids that appear in both lists
            // are passed twice.
            productIds.addAll(billingManager.nonPremiumIds);
            productIds.addAll(billingManager.premiumIds);
            ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
            for (String productId : (ArrayList<String>) productIds) {
                // build() fails with "Product id must be provided." for a null id
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType("inapp")
                        .build();
                Intrinsics.checkNotNullExpressionValue(product, "Product.newBuilder()\n   …                 .build()");
                products.add(product);
            }
            // setProductList rejects an empty list and a mix of "inapp" and "subs" products
            paramsBuilder.setProductList(products);
            QueryProductDetailsParams params = paramsBuilder.build();
            Intrinsics.checkNotNullExpressionValue(params, "QueryProductDetailsParam…                 .build()");
            client.queryProductDetailsAsync(params, new ProductDetailsCallback(this));
        }
    }

    public QueryProductsCallback(BillingManager billingManager) {
        this.owner = billingManager;
    }
}
