/*
 * Receives the billing client's setup result and settles a SingleSubject with it. On success it
 * emits the connected client itself, so subscribers can use it directly. On any other code the
 * subject fails with an exception carrying the response code and debug message. The owner is used
 * only for its log tag.
 */
package app.billing;

import android.util.Log;
import android.widget.Toast;

import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.di.AppComponentImpl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import io.reactivex.rxjava3.subjects.SingleSubject;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingClient client;
    public final BillingManager owner;
    public final SingleSubject subject;

    public BillingSetupListener(BillingClient billingClient, BillingManager billingManager, SingleSubject singleSubject) {
        this.client = billingClient;
        this.owner = billingManager;
        this.subject = singleSubject;
    }

    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        int responseCode = billingResult.getResponseCode();
        // Code 0 is the billing library's OK response; every other code takes the failure branch.
        if (responseCode == 0) {
            Log.d(this.owner.TAG, "Successful connection of BillingClient, emitting it");
            this.subject.onSuccess(this.client);
        } else {
            // Code 3 additionally shows a short toast through the app component's context before
            // the subject fails.
            if (responseCode == 3) {
                AppComponent appComponent = AppComponentHolder.getAppComponent();
                Intrinsics.checkNotNullExpressionValue(appComponent, "Injector.getAppComponent()");
                Toast.makeText(((AppComponentImpl) appComponent).getContext(), "P\u0142atno\u015bci Google Play s\u0105 niedost\u0119pne", Toast.LENGTH_SHORT).show();
            }
            Log.d(this.owner.TAG, "Failed to connect billing client: " + billingResult.getResponseCode() + ' ' + billingResult.getDebugMessage());
            // Subscribers receive this as the Single's error, and the client passed in is not
            // ended here.
            this.subject.onError(new Exception("Failed to connect billing client: error code=" + billingResult.getResponseCode() + ", message=" + billingResult.getDebugMessage()));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
