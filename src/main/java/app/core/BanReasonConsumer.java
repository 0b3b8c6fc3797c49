/*
 * Copies the ban reason id and text from a ban-reason response into the activity's user-status
 * manager, then opens the main screen.
 */
package app.core;

import java.util.Objects;

import pl.privozo.sympatia.SplashScreenActivity;
import pl.privozo.sympatia.api.model.BanReasonData;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import io.reactivex.rxjava3.functions.Consumer;

public final class BanReasonConsumer implements Consumer {
    public final SplashScreenActivity activity;

    public BanReasonConsumer(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        SplashScreenActivity activity = this.activity;
        Response response = (Responses.GetBanReasonResponse) o;
        Objects.requireNonNull(activity);
        // Both setters share one try. If the result or its data is null, the id call throws and
        // neither value is set, but goToMain still runs.
        try {
            activity.userStatusManager.setBanReasonId(((BanReasonData) response.getResult().getData()).getReasonId());
            activity.userStatusManager.setBanReason(((BanReasonData) response.getResult().getData()).getReason());
        } catch (NullPointerException e) {
            // missing ban data is ignored
        }
        activity.goToMain();
    }
}
