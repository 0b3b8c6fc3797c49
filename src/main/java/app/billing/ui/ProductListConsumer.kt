/*
 * Turns an emitted product list into the purchase screen's adapter. It keeps the products that
 * match the user's premium status, orders them with ProductOrderComparator, appends explanatory
 * text rows and installs a new ProductAdapter on the activity's RecyclerView. A remote config flag
 * decides whether product cards show the other-payments link.
 */
package app.billing.ui

import app.di.AppComponentHolder
import app.billing.AdditionalText
import app.di.AppComponentImpl
import app.di.Injector
import app.remoteconfig.RemoteConfigManager
import pl.privozo.sympatia.R
import pl.privozo.sympatia.iap.PurchasableProduct
import pl.privozo.sympatia.iap.ui.ConfigureAdapterLambda1
import pl.privozo.sympatia.iap.ui.IapActivity

class ProductListConsumer<T : Any>(private val activity: IapActivity) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        // The emitted value must be a list of PurchasableProduct, since the generic T is not
        // checked.
        val list = t as List<PurchasableProduct>
        val inPremium = (AppComponentHolder.getAppComponent() as AppComponentImpl).userStatusManager.isPremium
        // Only products meant for the user's current status are shown
        val filteredList = list.filterNotTo(mutableListOf()) { inPremium != it.forPremium }
        val sortedList = filteredList.sortedWith(ProductOrderComparator.instance)
        val itemList = mutableListOf<Any>()
        itemList.addAll(sortedList)
        itemList.add(AdditionalText(R.string.payments_month_length, true, null, null))
        if (inPremium) {
            // Premium users also get a text row whose action phrase runs OpenTermsAction.
            itemList.add(AdditionalText(R.string.payments_days_restriction_sms, true, OpenTermsAction(activity), "regulaminie"))
        }
        val useRWD: Boolean = run {
            RemoteConfigManager.getInstance().getBoolean("android_use_rwd_payments")
        }
        // The activity's binding must already be set when a value arrives, otherwise !! throws;
        // each emission replaces the adapter.
        activity.binding!!.recyclerView.adapter = ProductAdapter(itemList, useRWD, ConfigureAdapterLambda1(activity))
    }
}
