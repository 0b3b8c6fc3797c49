/*
 * Handles two buttons on a BillingInfoSheet. Type 0 starts a web view activity with a fixed URL
 * extra. Type 1 dismisses the sheet, then, if the sheet's arguments hold a "product" parcelable,
 * opens a BillingChoiceSheet for that product. Any other type throws a NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.billing.ui.BillingChoiceSheet;
import app.billing.ui.BillingInfoSheet;
import pl.privozo.sympatia.iap.PurchasableProduct;
import pl.privozo.sympatia.webview.WebviewActivity_;

public final class ProductInfoClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            ((BillingInfoSheet) this.target).dismiss();
            // Arguments are read after dismissing. With no arguments or no "product" entry, the
            // sheet just closes and nothing else opens.
            Bundle arguments = ((BillingInfoSheet) this.target).getArguments();
            if (arguments != null) {
                PurchasableProduct product = (PurchasableProduct) arguments.getParcelable("product");
                if (product != null) {
                    BillingChoiceSheet.Companion companion = BillingChoiceSheet.companion;
                    Intrinsics.checkNotNullExpressionValue(product, "it");
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(product, "product");
                    // The new sheet gets its own Bundle carrying the same product under the same
                    // "product" key.
                    BillingChoiceSheet sheet = new BillingChoiceSheet();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("product", product);
                    sheet.setArguments(bundle);
                    FragmentActivity activity = ((BillingInfoSheet) this.target).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // The sheet is shown on the activity's support fragment manager rather than on
                    // a child manager of the sheet being dismissed.
                    sheet.show(activity.getSupportFragmentManager(), BillingChoiceSheet.TAG);
                }
            }
            return;
        }
        BillingInfoSheet fragment = (BillingInfoSheet) this.target;
        int invalidId = WebviewActivity_.INVALID_ID;
        // The builder starts the activity from the fragment, with the address passed as the "url"
        // extra.
        org.androidannotations.api.builder.ActivityIntentBuilder builder = new WebviewActivity_.Builder(fragment);
        builder.get().putExtra("url", "https://support.google.com/googleplay/answer/11174377");
        builder.start();
    }

    public ProductInfoClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
