/*
 * Dialog button callback that opens a payment screen from the presenter's view fragment. A remote
 * config flag picks the target. When the flag is set, the in-app purchase activity starts;
 * otherwise a payment web view is launched with a title, payment headers and a page to load.
 */
package app.search.bingo.filter.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.remoteconfig.RemoteConfigManager;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.iap.ui.IapActivity_;
import pl.privozo.sympatia.main.premium.activities.PaymentWebviewActivity_;

public final class PaymentDialogClickListener implements MaterialDialog.SingleButtonCallback {

    public final SearchFilterFragment fragment;

    public PaymentDialogClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        Fragment hostFragment = (SearchFilterFragment) fragment.presenter.view;
        // Nothing happens when the fragment is detached, because both branches need its context or
        // activity.
        if (hostFragment.getActivity() != null) {
            // The flag is read at click time, not when the listener is created.
            if (RemoteConfigManager.getInstance().getBoolean("android_use_store_payments")) {
                Context context = hostFragment.requireContext();
                new IapActivity_.IntentBuilder(context).start();
                return;
            }
            Activity activity = hostFragment.getActivity();
            Context context = hostFragment.getContext();
            PaymentWebviewActivity_.PaymentWebviewActivityBuilder paymentWebviewActivityBuilder = new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(context);
            paymentWebviewActivityBuilder.get().putExtra("title", "Payments");
            paymentWebviewActivityBuilder.paymentHeaders(Boolean.TRUE);
            paymentWebviewActivityBuilder.get().putExtra("url", "https://payments.dating.example/android");
            // The extras are placed on the builder's intent, which is then started from the host
            // activity.
            activity.startActivity(paymentWebviewActivityBuilder.get());
        }
    }
}
