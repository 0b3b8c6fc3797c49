/*
 * Handles the two buttons of a billing choice sheet: one opens a web payment page and the other
 * starts an in-app purchase. Both dismiss the sheet first, then continue only when the hosting
 * activity is an IapActivity and the sheet's arguments hold a parcelable product. Before acting,
 * each logs a generic click event and a duration-specific one to each analytics tracker.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.iap.PurchasableProduct;
import pl.privozo.sympatia.iap.ui.IapActivity;
import pl.privozo.sympatia.main.premium.activities.PaymentWebviewActivity_;

import app.analytics.Analytics;
import app.analytics.firebase.FirebaseTracker;
import app.billing.ui.BillingChoiceSheet;
import app.billing.ui.ProductsCache;

public final class PurchaseClickListener implements View.OnClickListener {
  public final int action;
  public final Object fragment;

  @Override
  public final void onClick(View clickedView) {
    switch (this.action) {
    case 0: {
      ((BillingChoiceSheet) fragment).dismiss();
      FragmentActivity activity = ((BillingChoiceSheet) fragment).requireActivity();
      // A host that is not an IapActivity yields null here, so the sheet is just dismissed and
      // nothing else happens.
      IapActivity iapActivity = (IapActivity) (!(activity instanceof IapActivity) ? null : activity);
      if (iapActivity != null) {
        Bundle arguments = ((BillingChoiceSheet) fragment).getArguments();
        if (arguments != null) {
          PurchasableProduct product = (PurchasableProduct) arguments.getParcelable("product");
          if (product != null) {
            Intrinsics.checkNotNullExpressionValue(product, "product");
            Intrinsics.checkNotNullParameter(product, "product");
            FirebaseTracker.logEvent("purchase_rwd_clicked");
            // The duration-specific event embeds monthsDuration; with 3 months this logs
            // purchase_3m_rwd_clicked and the label 3m_Rwd.
            FirebaseTracker.logEvent("purchase_" + product.monthsDuration + "m_rwd_clicked");
            Analytics.logGoogleAnalyticsEvent("Purchase", "Push", "Rwd", null);
            Analytics.logGoogleAnalyticsEvent("Purchase", "Push", product.monthsDuration + "m_Rwd", null);
            ProductsCache productsCache = iapActivity.getProductCache();
            // Map the store product to the number used by the web payment page
            String productId = product.productId;
            // 4 is the fallback for any id not listed below, and for the nonpremium3 id when the
            // cache has nothing at index 0.
            int productNumber = 4;
            Integer sharedId;
            // Each hash case is followed by an equals check, so only exact ids change
            // productNumber. Ids ending in 1 read cache index 2, ending in 2 read index 1, and
            // ending in 3 read index 0. A null from the cache falls back to 2, 3, 4 for nonpremium
            // and 10, 11, 12 for premium; for example premium2 with nothing cached at index 1
            // gives 11.
            switch (productId.hashCode()) {
              case -1651020065:
                if (productId.equals("pl.sympatia.nonpremium1")) {
                  sharedId = productsCache.getProductIdAt(2);
                  productNumber = sharedId != null ? sharedId.intValue() : 2;
                }
                break;
              case -1651020064:
                if (productId.equals("pl.sympatia.nonpremium2")) {
                  sharedId = productsCache.getProductIdAt(1);
                  productNumber = sharedId != null ? sharedId.intValue() : 3;
                }
                break;
              case -1651020063:
                if (productId.equals("pl.sympatia.nonpremium3")) {
                  sharedId = productsCache.getProductIdAt(0);
                  if (sharedId != null) {
                    productNumber = sharedId;
                  }
                }
                break;
              case 809580386:
                if (productId.equals("pl.sympatia.premium1")) {
                  sharedId = productsCache.getProductIdAt(2);
                  productNumber = sharedId != null ? sharedId.intValue() : 10;
                }
                break;
              case 809580387:
                if (productId.equals("pl.sympatia.premium2")) {
                  sharedId = productsCache.getProductIdAt(1);
                  productNumber = sharedId != null ? sharedId.intValue() : 11;
                }
                break;
              case 809580388:
                if (productId.equals("pl.sympatia.premium3")) {
                  sharedId = productsCache.getProductIdAt(0);
                  productNumber = sharedId != null ? sharedId.intValue() : 12;
                }
                break;
              default:
                break;
            }

            PaymentWebviewActivity_.PaymentWebviewActivityBuilder builder = new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(iapActivity);
            builder.get().putExtra("title", "Payments");
            builder.paymentHeaders(Boolean.TRUE);
            // The product number goes into the payment URL path, with directOpen=true added as a
            // query parameter.
            String url = "https://payments.dating.example/android/products/" + productNumber + "/methods?directOpen=true";
            builder.url(url);
            builder.start();
          }
        }
      }

      return;
    }
    case 1: {
      ((BillingChoiceSheet) fragment).dismiss();
      FragmentActivity activity = ((BillingChoiceSheet) fragment).requireActivity();
      IapActivity iapActivity = (IapActivity) (!(activity instanceof IapActivity) ? null : activity);
      if (iapActivity != null) {
        Bundle arguments = ((BillingChoiceSheet) fragment).getArguments();
        if (arguments != null) {
          PurchasableProduct product = (PurchasableProduct) arguments.getParcelable("product");
          if (product != null) {
            Intrinsics.checkNotNullExpressionValue(product, "product");
            Intrinsics.checkNotNullParameter(product, "product");
            FirebaseTracker.logEvent("purchase_google_clicked");
            FirebaseTracker.logEvent("purchase_" + product.monthsDuration + "m_google_clicked");
            Analytics.logGoogleAnalyticsEvent("Purchase", "Push", "Google", null);
            Analytics.logGoogleAnalyticsEvent("Purchase", "Push", product.monthsDuration + "m_Google", null);
            // Events on this path use the google labels, and the purchase itself is delegated to
            // startPurchase with the product read from the arguments.
            iapActivity.startPurchase(product);
          }
        }
      }

      return;
    }
    // Any action other than 0 or 1 throws NullPointerException.
    default: throw null;
    }
  }

  public PurchaseClickListener(int action, Object fragment) {
    this.action = action;
    this.fragment = fragment;
  }
}
