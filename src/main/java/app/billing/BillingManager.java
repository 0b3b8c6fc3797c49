/*
 * Owns one Play Billing client and drives a purchase from connection through backend verification.
 * Callers get a connected client through connectBillingClient, which reuses a live or in-flight
 * connection; launchers and callbacks subscribe to the Single it returns. Purchase results arrive
 * in onPurchasesUpdated, which hands a bought item to verifyPurchase; VerificationCallback then
 * calls the consume helper. Failures along the way are pushed to purchaseEvents. The lock guards
 * billingClient and lastConnection so that concurrent callers share one connection.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.iap.PurchasableProduct;

public final class BillingManager implements BillingListener, PurchasesUpdatedListener {
    public final Context context;
    /**
     * Created lazily by ensureBillingClient and replaced once it is closed. The shown code reads
     * and writes it only while holding lock.
     */
    public BillingClient billingClient;
    public List<ProductDetails> productDetailsList;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<List<PurchasableProduct>> productsSubject;
    /**
     * Hot stream of purchase outcomes; subscribers only receive events emitted after they
     * subscribe.
     */
    public final PublishSubject<PurchaseState> purchaseEvents;
    /**
     * Subject of the connection attempt in progress. It is set each time a new connection starts
     * and is handed back to callers while the client reports CONNECTING.
     */
    public SingleSubject<BillingClient> lastConnection;
    public final Object lock;
    public final List<String> nonPremiumIds;
    public final List<String> premiumIds;
    public final String TAG;

    public BillingManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.TAG = BillingManager.class.getSimpleName();
        this.nonPremiumIds = CollectionsKt.listOf(new String[]{"pl.sympatia.nonpremium1", "pl.sympatia.nonpremium2", "pl.sympatia.nonpremium3"});
        this.premiumIds = CollectionsKt.listOf(new String[]{"pl.sympatia.premium1", "pl.sympatia.premium2", "pl.sympatia.premium3"});
        this.productsSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        this.purchaseEvents = PublishSubject.create();
        this.lock = new Object();
    }

    /**
     * Consumes a verified purchase. It builds ConsumeParams from the purchase token, then
     * subscribes ConsumeCallback to a connected client, passing it the params, the flag z and the
     * purchase.
     */
    public static final void _access$consumePurchase(BillingManager manager, Purchase purchase, boolean z) {
        Log.d(manager.TAG, "Performing purchase consume");
        ConsumeParams.Builder builder = ConsumeParams.newBuilder();
        String purchaseToken = purchase.getPurchaseToken();
        builder.setPurchaseToken(purchaseToken);
        // The token is checked after being set on the builder, so build only ever runs with a
        // non-null token. A null token throws IllegalArgumentException before any connection is
        // requested.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = builder.build();
        Intrinsics.checkNotNullExpressionValue(consumeParams, "ConsumeParams.newBuilder\u2026\n                .build()");
        manager.connectBillingClient().subscribe(new ConsumeCallback(manager, consumeParams, z, purchase));
    }

    /**
     * Returns the current client, or creates one when none exists or the old one is closed, since
     * a closed BillingClient cannot be reused. Creation passes this manager as the
     * purchases-updated listener, so results come back to onPurchasesUpdated.
     */
    public final BillingClient ensureBillingClient() {
        BillingClient billingClient;
        synchronized (this.lock) {
            billingClient = this.billingClient;
            // a closed client (state 3) is replaced by a new one
            if (billingClient == null || billingClient.getConnectionState() == 3) {
                Context context2 = this.context;
                if (context2 == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                billingClient = new BillingClientImpl(true, context2, this);
                Intrinsics.checkNotNullExpressionValue(billingClient, "BillingClient.newBuilder\u2026\n                .build()");
                this.billingClient = billingClient;
            }
        }
        return billingClient;
    }

    /**
     * Picks what to return from the connection state. CONNECTING (1) returns lastConnection, so
     * every caller waits on the same attempt. CONNECTED (2) wraps the existing client. Any other
     * state starts a new connection, and BillingSetupListener delivers its outcome into a fresh
     * subject. Calling ensureBillingClient inside the synchronized block works because Java
     * monitors are reentrant.
     */
    public final Single<BillingClient> connectBillingClient() {
        Single<BillingClient> just;
        SingleSubject<BillingClient> subject = SingleSubject.create();
        synchronized (this.lock) {
            BillingClient ensureBillingClient = ensureBillingClient();
            int connectionState = ensureBillingClient.getConnectionState();
            if (connectionState != 1) {
                if (connectionState != 2) {
                    Log.d(this.TAG, "Initiating new connection for BillingClient");
                    Intrinsics.checkNotNullExpressionValue(subject, "subject");
                    this.lastConnection = subject;
                    ensureBillingClient.startConnection(new BillingSetupListener(ensureBillingClient, this, subject));
                    // Subscription runs on the io scheduler and results are observed on the main
                    // thread. The raw lastConnection returned in the CONNECTING case has no such
                    // scheduler hops.
                    just = subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    Intrinsics.checkNotNullExpressionValue(just, "subject.subscribeOn(Sche\u2026dSchedulers.mainThread())");
                } else {
                    Log.d(this.TAG, "Returning already connected client");
                    BillingClient ensureBillingClient2 = ensureBillingClient();
                    just = new SingleJust<>(ensureBillingClient2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    Intrinsics.checkNotNullExpressionValue(just, "Single.just(billingClien\u2026dSchedulers.mainThread())");
                }
            } else {
                Log.d(this.TAG, "Still connecting, returning last connection single");
                just = this.lastConnection;
                // lastConnection is only assigned when a connection starts, so a CONNECTING client
                // with no stored subject ends in an uninitialized-property exception.
                if (just == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastConnectionSubject");
                    throw null;
                }
            }
        }
        return just;
    }

    /**
     * Sends the purchase token and one product id to the backend through addGoogleTransaction. z
     * becomes VerificationCallback's retry flag, so true allows one retry after a request error.
     */
    public final void verifyPurchase(Purchase purchase, boolean z) {
        Log.d(this.TAG, "Verifying purchase.");
        CoreComponent obtainBaseComponent = Injector.obtainBaseComponent();
        Intrinsics.checkNotNullExpressionValue(obtainBaseComponent, "BaseInjector.obtainBaseComponent()");
        ReactiveRequestFactory reactiveRequestFactory = ((CoreComponentImpl) obtainBaseComponent).getReactiveRequestFactory();
        String purchaseToken = purchase.getPurchaseToken();
        ArrayList arrayList = new ArrayList();
        JSONObject c;
        try {
            // Malformed purchase JSON is rethrown unchecked as IllegalStateException.
            c = new JSONObject(purchase.getOriginalJson());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Ids are read from a productIds array or, failing that, from a single productId, and only
        // element 0 is sent. With neither key the list stays empty and get(0) throws
        // IndexOutOfBoundsException.
        if (c.has("productIds")) {
            JSONArray jsonArray = c.optJSONArray("productIds");
            if (jsonArray != null) {
                int i = 0;
                while (i < jsonArray.length()) {
                    arrayList.add(jsonArray.optString(i));
                    i++;
                }
            }
        } else if (c.has("productId")) {
            arrayList.add(c.optString("productId"));
        }
        reactiveRequestFactory.addGoogleTransaction(purchaseToken, (String) arrayList.get(0)).subscribe(new VerificationCallback(this, purchase, z));
    }

    /**
     * Connects, then hands the client to QueryProductsCallback; nothing happens until the
     * connection Single emits.
     */
    public void initializeProducts() {
        connectBillingClient().subscribe(new QueryProductsCallback(this));
    }

    /**
     * Response 0 (OK) with a non-empty list handles only the first purchase. PURCHASED (1) goes to
     * verification and PENDING (2) emits an error. Any other state, or OK with a null or empty
     * list, emits nothing. Response 1 (user canceled) and every other code each emit an Error
     * rather than a Canceled state.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        String str;
        Intrinsics.checkNotNullParameter(result, "result");
        StringBuilder sb = new StringBuilder();
        sb.append("onPurchasesUpdated: ");
        sb.append(result.getResponseCode());
        sb.append(' ');
        sb.append(result.getDebugMessage());
        sb.append(". ");
        if (list != null) {
            str = "List has " + list.size() + " items.";
        } else {
            str = "List is null";
        }
        sb.append(str);
        Log.d(this.TAG, sb.toString());
        int responseCode = result.getResponseCode();
        if (responseCode != 0) {
            if (responseCode != 1) {
                Log.d(this.TAG, new StringBuilder("Unexpected case in purchase flow: ").append(result.getResponseCode()).toString());
                this.purchaseEvents.onNext(new PurchaseState.Error(new RuntimeException(new StringBuilder("Unexpected case in purchase flow: ").append(result.getResponseCode()).toString())));
                return;
            }
            Log.d(this.TAG, "User canceled payment flow.");
            this.purchaseEvents.onNext(new PurchaseState.Error(new RuntimeException("User cancelled purchase.")));
        } else if (list != null && (!list.isEmpty())) {
            Purchase purchase = list.get(0);
            if (purchase.getPurchaseState() == 1) {
                Log.d(this.TAG, "Found purchased product. Proceeding to verification...");
                // Passing true allows one verification retry if the backend request fails.
                verifyPurchase(purchase, true);
            } else if (purchase.getPurchaseState() == 2) {
                Log.d(this.TAG, "Purchase is pending. Need to wait till it'll be fully purchased");
                this.purchaseEvents.onNext(new PurchaseState.Error(new RuntimeException("Order is in pending status.")));
            }
        }
    }
}
