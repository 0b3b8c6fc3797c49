/*
 * Dagger module that creates a new BillingManager from the given context each time a billing
 * listener is requested.
 */
package app.di.purchase;

import android.content.Context;

import app.billing.BillingListener;
import app.billing.BillingManager;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class PurchaseModule {

    @Provides
    public final BillingListener providePurchaseClient(Context context) {
        // A null context fails here, before any BillingManager is built.
        Intrinsics.checkNotNullParameter(context, "context");

        return new BillingManager(context);
    }
}
