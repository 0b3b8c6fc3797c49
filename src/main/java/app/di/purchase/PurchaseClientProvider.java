/*
 * Provider that takes a context from its context provider and has PurchaseModule build a billing
 * listener from it. It throws NullPointerException if the module returns null.
 */
package app.di.purchase;

import android.content.Context;

import app.billing.BillingListener;

import java.util.Objects;

import javax.inject.Provider;

public final class PurchaseClientProvider implements Provider {
    public final PurchaseModule module;
    public final Provider<Context> contextProvider;

    public PurchaseClientProvider(final PurchaseModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each get builds a new BillingManager, since neither this class nor the module method
        // caches one.
        final BillingListener purchaseClient = module.providePurchaseClient(contextProvider.get());
        Objects.requireNonNull(purchaseClient, "Cannot return null from a non-@Nullable @Provides method");
        return purchaseClient;
    }
}
