/*
 * Handles the result of a products-list request. On a response it stores the packages, or null
 * when data is missing, and the current time in the shared ProductsCache. On an error it only
 * prints the stack trace and leaves the cache as it was.
 */
package app.billing.ui;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetProductsListData;

public final class ProductsLoadCallback<T1, T2> implements BiConsumer<Responses.GetProductListResponse, Throwable> {

    public final ProductsCache cache;

    public ProductsLoadCallback(ProductsCache cache) {
        this.cache = cache;

    }

    @Override
    public void accept(@Nullable Responses.GetProductListResponse response, @Nullable Throwable throwable) {
        if(response != null) {
            GetProductsListData data = (GetProductsListData) response.getData();
            cache.packages = data != null ? data.getPackages() : null;
            // The timestamp updates even when data was null, so lastUpdated marks the last
            // response, not the last non-empty list.
            cache.lastUpdated = System.currentTimeMillis();
        }
        if(throwable != null) {
            throwable.printStackTrace();
        }
    }
}
