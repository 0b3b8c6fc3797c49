/*
 * Shows the premium product list and runs the purchase of a chosen product. onCreate binds the
 * layout, asks the billing manager to load products and feeds its products stream to a list
 * consumer. Separately, onStart refreshes a product cache from the request factory at most once a
 * minute, and onStop drops any pending request. startPurchase watches the billing manager's
 * purchase events to hide the progress bar or close the screen, then launches the billing flow
 * once the client connects; if no matching product details exist, it triggers a product load
 * instead. A sticky push payload event closes the screen after a short delay.
 */
package pl.privozo.sympatia.iap.ui

import app.di.AppComponentHolder
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import pl.privozo.sympatia.R
import pl.privozo.sympatia.api.ReactiveRequestFactory
import pl.privozo.sympatia.base.AppAnimatedBaseActivity
import app.shared.instances.SharedInstanceHolderD
import app.di.Injector
import app.billing.BillingFlowLauncher
import app.billing.ui.ProductListConsumer
import app.billing.ui.ProductsCache
import app.billing.ui.ProductsLoadCallback
import app.billing.BillingListener
import app.billing.BillingManager
import pl.privozo.sympatia.iap.PurchasableProduct
import app.billing.PurchaseState
import app.base.handlers.IdRes
import app.picker.binding.PickerListBinding
import app.push.payload.PushPayload
import app.notifications.push.ManagerFactory

open class IapActivity : AppAnimatedBaseActivity() {

    /**
     * Set in onCreate once every required view is found and cleared in onDestroy, so it is null
     * outside that span.
     */
    var binding: PickerListBinding? = null

    private var disposable: Disposable? = null

    private val tag2 = javaClass.simpleName

    /**
     * Holds the fetched packages, their load time and the pending request container, which onStart
     * uses to decide when to reload.
     */
    val productCache = ProductsCache()

    fun getPurchaseClient2(): BillingListener {
        return AppComponentHolder.getAppComponent().purchaseClient
    }

    /**
     * Shows the progress bar first. It is hidden again only on Error or Canceled, while a Loading
     * event finishes the activity; Idle only logs.
     */
    fun startPurchase(product: PurchasableProduct) {
        showProgressBar(true)
        val statusSubject = (getPurchaseClient2() as BillingManager).purchaseEvents
        this.disposable = statusSubject.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<PurchaseState> {
            override fun accept(purchaseState: PurchaseState) {
                if (purchaseState is PurchaseState.Idle) {
                    Log.d(tag2, "Purchase in in progress")
                } else if (purchaseState is PurchaseState.Error) {
                    Log.d(tag2, "Purchase was not successful.")
                    this@IapActivity.hideProgressBar()
                } else if (purchaseState is PurchaseState.Loading) {
                    Log.d(tag2, "Purchase was successful, finishing activity.")
                    this@IapActivity.finish()
                } else if (purchaseState is PurchaseState.Canceled) {
                    Log.d(tag2, "Purchase was canceled")
                    this@IapActivity.hideProgressBar()
                }
            }
        })
        val billingManager = getPurchaseClient2() as BillingManager
        val productDetailsList = billingManager.productDetailsList
        if (productDetailsList != null) {
            var launchDisposable: Disposable? = null
            var productDetails: ProductDetails? = null
            // The loop never breaks early, so if several details share the product id, the last
            // one wins.
            for (details in productDetailsList) {
                if (product.productId == details.productId) {
                    productDetails = details
                }
            }
            if (productDetails != null) {
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()
                // The flow is launched only after connectBillingClient emits; the launcher gets
                // the flow params, the manager, the product and this activity.
                launchDisposable = billingManager.connectBillingClient().subscribe(BillingFlowLauncher<Any, Any>(billingFlowParams, billingManager, product, this)::accept)
            }
            // Returns only when a launch was scheduled. A null list or a missing id falls through
            // to reloading products, and the progress bar stays shown.
            if (launchDisposable != null) {
                return
            }
        }
        // No product details loaded yet for this product
        billingManager.initializeProducts()
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        getPurchaseClient2()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        (getPurchaseClient2() as BillingManager).initializeProducts()
        // Views are looked up by hand. The first missing view skips the rest, and the id then held
        // in i is named in the exception thrown at the end.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_iap, null as ViewGroup?, false)
        var i = IdRes.container
        val constraintLayout = view.findViewById<View>(i) as ConstraintLayout?
        if (constraintLayout != null) {
            i = IdRes.recyclerView
            val recyclerView = view.findViewById<View>(i) as RecyclerView?
            if (recyclerView != null) {
                val coordinatorLayout = view as CoordinatorLayout
                i = IdRes.toolbar
                val toolbar = view.findViewById<View>(i) as Toolbar?
                if (toolbar != null) {
                    this.binding = PickerListBinding(coordinatorLayout, constraintLayout, recyclerView, coordinatorLayout, toolbar)
                    this.setContentView(this.binding!!.coordinator)
                    this.setSupportActionBar(this.binding!!.toolbar)
                    this.setTitle(R.string.premium_activity_title)
                    val supportActionBar = this.supportActionBar
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true)
                    }
                    // Added to the inherited subscriptions container. Products are fetched on the
                    // IO scheduler and delivered to ProductListConsumer on the main thread.
                    subscriptions.add((getPurchaseClient2() as BillingManager).productsSubject.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ProductListConsumer(this)))
                    // Removes a sticky PushPayload already stored when the screen is built, so
                    // that stored value is not kept for later readers.
                    val stickyEvent = SharedInstanceHolderD.getInstance().getStickyEvent(PushPayload::class.java)
                    if (stickyEvent != null) {
                        SharedInstanceHolderD.getInstance().removeStickyEvent(stickyEvent)
                    }
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
        // The purchase-event subscription is disposed only when the activity is finishing; a
        // teardown for recreation leaves it alone.
        if (this.isFinishing) {
            val b1 = this.disposable
            if (b1 != null) {
                b1.dispose()
            }
        }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Set to true each time the screen comes to the foreground; nothing in this class sets it
        // back.
        ManagerFactory.getManager().inAppEnabled = true
    }

    override fun onStart() {
        super.onStart()
        // For example, with lastUpdated 10,000 ms ago nothing loads; at 70,000 ms the difference
        // exceeds 60000 and a new product list request starts, as it also does whenever packages
        // is null.
        val cache = this.productCache
        // Reload the product list when nothing is cached or the cache is older than a minute
        if (cache.packages == null || System.currentTimeMillis() - cache.lastUpdated > 60000) {
            val requestFactory: ReactiveRequestFactory = cache.requestFactory
            val request = requestFactory.getProductList().subscribe(ProductsLoadCallback<Any, Any>(cache)::accept)
            // A disposed CompositeDisposable disposes anything added to it at once, and onStop
            // disposes this one, so a fresh container is needed before adding the request.
            if (cache.pending.isDisposed) {
                cache.pending = CompositeDisposable()
            }
            cache.pending.add(request)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels any in-flight product list request when the screen stops being visible; the next
        // onStart replaces the disposed container.
        this.productCache.pending.dispose()
    }

    /**
     * As a sticky subscriber, this can also receive a payload posted before registration. It waits
     * 800 ms on the main looper, then finishes the activity, ignoring any exception thrown by
     * finish.
     */
    @Subscribe(sticky = true)
    fun paymentDone(event: PushPayload?) {
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                try {
                    this@IapActivity.finish()
                } catch (e: Exception) {
                }
            }
        }, 800L)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
