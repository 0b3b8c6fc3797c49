/*
 * Reacts to a product tap on the purchase screen by opening a billing bottom sheet for that
 * product. The first tap, tracked by a flag in the activity's private preferences, shows an info
 * sheet; every later tap shows a choice sheet. Both sheets get the product as a parcelable
 * "product" argument and are shown through the activity's fragment manager.
 */
package pl.privozo.sympatia.iap.ui

import android.content.Context
import android.os.Bundle
import app.billing.ui.BillingChoiceSheet
import app.billing.ui.BillingInfoSheet
import pl.privozo.sympatia.iap.PurchasableProduct

class ConfigureAdapterLambda1(private val target: IapActivity) : Function1<PurchasableProduct, Unit> {

    override fun invoke(product: PurchasableProduct) {
        if ("andro".equals("hwei")) {

            this.target.startPurchase(product)

        } else {
            val sharedPreferences = this.target.getPreferences(Context.MODE_PRIVATE)
            if (sharedPreferences.getBoolean("shownInfo", false)) {
                val choiceSheet: BillingChoiceSheet = BillingChoiceSheet()
                val bundle = Bundle()
                bundle.putParcelable("product", product)
                choiceSheet.arguments = bundle
                choiceSheet.show(this.target.getSupportFragmentManager(), BillingChoiceSheet.TAG)
            } else {
                // The flag is written before the info sheet is shown, so even dismissing the sheet
                // at once means later taps go straight to the choice sheet.
                sharedPreferences.edit().putBoolean("shownInfo", true).apply()
                val infoSheet = BillingInfoSheet()
                val bundle = Bundle()
                bundle.putParcelable("product", product)
                infoSheet.arguments = bundle
                infoSheet.show(this.target.getSupportFragmentManager(), BillingInfoSheet.TAG)
            }
        }
    }
}
