/*
 * An Rx Action that, when run, starts the web view activity on the terms-of-service page, titled
 * with the about_terms string and launched from the held IapActivity.
 */
package app.billing.ui;

import io.reactivex.rxjava3.functions.Action;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.iap.ui.IapActivity;
import pl.privozo.sympatia.webview.WebviewActivity_;

public final class OpenTermsAction implements Action {

    public final IapActivity activity;

    public OpenTermsAction(IapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        WebviewActivity_.Builder builder = new WebviewActivity_.Builder(activity);
        builder.get().putExtra("url", "https://advice.example/terms-of-service");
        builder.title(activity.getString(R.string.about_terms));
        builder.start();
    }
}
