/*
 * Handles the session-data response of a visitors request and keeps the new-visitor count in step
 * between VisitorsPresenter.newVisitsCount and the shared SessionCounters. It acts only for
 * premium users and does nothing for others. With refresh set it copies the server's count;
 * otherwise it stores the presenter's running count. Either way, notifyBadge makes it post the
 * stored value as an IntValue badge event.
 */
package app.profile.visitors;

import app.events.values.IntValue;
import app.navigation.session.SessionCounters;
import app.navigation.session.SharedSessionCounters;
import app.userstatus.CachedUserStatusManager;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSessionDataData;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public final
class NewVisitsConsumer<T>
implements Consumer {

    final public VisitorsPresenter presenter;

    final public boolean refresh;

    final public boolean notifyBadge;

    public NewVisitsConsumer(final VisitorsPresenter presenter, final boolean refresh, final boolean notifyBadge) {
        this.presenter = presenter;

        this.refresh = refresh;

        this.notifyBadge = notifyBadge;
    }

    @Override
    public final void accept(final Object it) {
        // Any argument that is not the session-data response type throws ClassCastException here.
        Response getSessionDataResponse = (Responses.GetSessionDataResponse) it;
        UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(presenter.context);
        if (userStatusManager.isPremium()) {
            SessionCounters sessionCounters = SharedSessionCounters.getInstance_(presenter.context);
            if (refresh) {
                GetSessionDataData data = (GetSessionDataData) getSessionDataResponse.getData();
                if (data != null) {
                    sessionCounters.updateNewVisitors(data.getNewVisits());
                    // The field is left one above the stored value: 5 new visits stores 5 and sets
                    // the field to 6. Missing data leaves both untouched.
                    presenter.newVisitsCount = data.getNewVisits() + 1;
                }
            } else {
                // The count is stored before the increment, so a field of 3 writes 3 to the
                // counters and becomes 4.
                Integer valueOf = Integer.valueOf(presenter.newVisitsCount);
                presenter.newVisitsCount = valueOf.intValue() + 1;
                sessionCounters.updateNewVisitors(valueOf);
            }
            if (notifyBadge) {
                EventBus.getDefault().post(new IntValue(sessionCounters.getNewVisitors()));
            }
        }
    }

}
