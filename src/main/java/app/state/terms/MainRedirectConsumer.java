/*
 * Success handler for the terms-acceptance request. It starts the main activity from the fragment
 * with fixed flags and no full-page tracking, then refreshes the visited-me widgets.
 */
package app.state.terms;

import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.SympatiaApplication;
import pl.privozo.sympatia.api.model.response.Responses;

import app.widget.visitedme.VisitedMeWidgetUpdater;

import io.reactivex.rxjava3.functions.Consumer;

public final class MainRedirectConsumer implements Consumer {
    public final BaseTermsFragment fragment;

    public MainRedirectConsumer(BaseTermsFragment baseTermsFragment) {
        this.fragment = baseTermsFragment;
    }

    @Override
    public final void accept(Object response) {
        BaseTermsFragment fragment = this.fragment;
        // The cast throws ClassCastException for any other response type; the value is otherwise
        // unused.
        Responses.EmptyResponse emptyResponse = (Responses.EmptyResponse) response;
        new MainActivity_.MainActivityBuilder(fragment).flags(268468224).trackFullPage(false).start();
        VisitedMeWidgetUpdater.create().updateWidgets(SympatiaApplication.instance);
    }
}
