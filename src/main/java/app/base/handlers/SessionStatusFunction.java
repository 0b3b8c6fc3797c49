/*
 * Rx mapping step that turns a session-data response into the next source to subscribe to. If the
 * owner fragment accepts the refresh and the response carries data, the response updates the
 * cached user status and the session counters. The status letter then decides what follows: W
 * shows a permanent-ban dialog whose listener logs out, and B returns the ban-reason request.
 * Every other path returns a Single that emits an empty string, so the chain still gets a value.
 */
package app.base.handlers;

import android.os.Bundle;

import io.reactivex.rxjava3.functions.Function;

import app.ban.dialog.PermanentBanDialog;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.navigation.session.SharedSessionCounters;
import app.userstatus.CachedUserStatusManager;
import app.util.PhotoResponses;
import pl.privozo.sympatia.api.model.response.Responses;

public final class SessionStatusFunction implements Function {
    public final BaseFragment owner;

    public SessionStatusFunction(final BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(final Object o) {
        // The cast is unchecked, so any input that is not a session-data response throws
        // ClassCastException. Null passes the cast and ends in the empty result.
        final Responses.GetSessionDataResponse response = (Responses.GetSessionDataResponse) o;
        // onUserStatusRefreshed() is evaluated first, so it runs even for a null response. If it
        // returns false, all further processing is skipped.
        if (owner.onUserStatusRefreshed()
                && response != null
                && response.getResult() != null
                && response.getResult().getData() != null) {

            PhotoResponses.validateDialogError(response);

            CachedUserStatusManager.getInstance_(((CoreComponentImpl) Injector.obtainBaseComponent()).getContext())
                    .parseResponse(response);

            SharedSessionCounters.getInstance_(((CoreComponentImpl) Injector.obtainBaseComponent()).getContext())
                    .parseResponse(response);

            // getStatus() is used without a null check. The comparison ignores case, so w and W
            // are handled the same way.
            if (response.getResult().getData().getStatus().equalsIgnoreCase("W")) {
                // The tag lookup stops repeated refreshes from stacking a second ban dialog while
                // one is still attached to the child fragment manager.
                if (owner.getChildFragmentManager().findFragmentByTag("PermanentBanDialogFragment") == null) {
                    final PermanentBanDialog dialog = new PermanentBanDialog();
                    dialog.setArguments(new Bundle());
                    dialog.listener = new LogoutListener(owner);

                    dialog.show(owner.getChildFragmentManager(), "PermanentBanDialogFragment");
                }
            } else if (response.getResult().getData().getStatus().equalsIgnoreCase("B")) {
                // This request replaces the empty-string result, so the ban reason is fetched only
                // for status B.
                return owner.reactiveRequestFactory.getBanReason();
            }
        }

        return new io.reactivex.rxjava3.internal.operators.single.SingleJust<>("");
    }
}
