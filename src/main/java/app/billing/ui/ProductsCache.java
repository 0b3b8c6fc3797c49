/*
 * Keeps the latest list of product packages fetched from the API together with the time it was
 * stored, and answers product-ID lookups by list position. The constructor takes the reactive
 * request factory from the app component's core component. ProductsLoadCallback writes packages
 * and lastUpdated when a products response arrives, so both fields are shared state between the
 * two classes. pending is a composite for Rx subscriptions.
 */
package app.billing.ui;

import app.di.AppComponentHolder;
import java.util.List;
import java.util.Objects;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.CoreComponent;
import app.di.CoreComponentImpl;
import app.di.Injector;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.response.data.GetProductsListData;

public final class ProductsCache {

    public final ReactiveRequestFactory requestFactory;

    public io.reactivex.rxjava3.disposables.CompositeDisposable pending;

    /**
     * Null until a response arrives, and set back to null when a response carries no data.
     */
    public List<? extends GetProductsListData.Package> packages;

    /**
     * -1 means nothing has been stored yet; otherwise it holds epoch milliseconds of the last
     * response.
     */
    public long lastUpdated = -1L;

    public ProductsCache() {

        AppComponent appComponent = AppComponentHolder.getAppComponent();
        Intrinsics.checkNotNullExpressionValue(appComponent, "Injector.getAppComponent()");
        // Both casts assume the concrete Dagger implementations and throw ClassCastException
        // otherwise.
        CoreComponent coreComponent = ((AppComponentImpl) appComponent).coreComponent;
        ReactiveRequestFactory requestFactory = ((CoreComponentImpl) coreComponent).getReactiveRequestFactory();
        Objects.requireNonNull(requestFactory, "Cannot return null from a non-@Nullable component method");
        this.requestFactory = requestFactory;
        this.pending = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    /**
     * Returns null when no list is loaded or the position is out of range; for example, with three
     * packages, position 3 exceeds last index 2 and position -1 is negative, so both yield null.
     */
    public final Integer getProductIdAt(int position) {
        List<? extends GetProductsListData.Package> list = this.packages;
        Integer productId = null;
        if (list != null) {
            Intrinsics.checkNotNullParameter(list, "$this$getOrNull");
            GetProductsListData.Package item;
            if (position >= 0 && position <= CollectionsKt.getLastIndex(list)) {
                item = list.get(position);
            } else {
                item = null;
            }

            if (item != null) {
                productId = item.getProductId();
            }
        }
        return productId;
    }
}
