/*
 * The flatMap step of the delayed close chain ignores the timer tick and returns the Single from
 * connectBillingClient. CloseConnectionCallback then ends the client that Single yields.
 */
package app.billing;

import android.util.Log;

import io.reactivex.rxjava3.functions.Function;

public final class CloseConnectionStep<T, R> implements Function {
    public final UnconsumedPurchaseChecker checker;

    public CloseConnectionStep(UnconsumedPurchaseChecker unconsumedPurchaseChecker) {
        this.checker = unconsumedPurchaseChecker;
    }

    @Override
    public Object apply(Object obj) {
        Long tick = (Long) obj;
        Log.d(this.checker.holder.billingHolder.TAG, "Proceeding to closing connection to BillingClient");
        return this.checker.holder.billingHolder.connectBillingClient();
    }
}
