/*
 * Dagger component built on the core component plus the application and purchase modules; it
 * exposes the billing listener.
 */
package app.di;

import app.billing.BillingListener;

import dagger.Component;

import app.di.module.ApplicationModule;
import app.di.purchase.PurchaseModule;

/**
 * Application component, depending on the core component.
 */
@Component(dependencies = {CoreComponent.class}, modules = {ApplicationModule.class, PurchaseModule.class})
public interface AppComponent {
    BillingListener getPurchaseClient();
}
