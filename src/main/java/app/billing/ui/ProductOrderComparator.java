/*
 * Sorts purchasable products by their duration in months, shortest first, through one shared
 * comparator instance.
 */
package app.billing.ui;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.iap.PurchasableProduct;

/**
 * Orders products by their duration in months, ascending.
 */
public final class ProductOrderComparator<T> implements Comparator<PurchasableProduct> {

    /**
     * Singleton instance.
     */
    public static final ProductOrderComparator<PurchasableProduct> instance = new ProductOrderComparator<>();

    @Override
    public int compare(PurchasableProduct o1, PurchasableProduct o2) {
        // Intrinsics.compare returns -1, 0 or 1; for example, 1 against 12 months gives -1, so the
        // one-month product comes first.
        return Intrinsics.compare(o1.monthsDuration, o2.monthsDuration);
    }
}
