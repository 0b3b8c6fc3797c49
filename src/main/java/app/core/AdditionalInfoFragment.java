/*
 * Decides where the splash screen goes once the session-data response arrives. An error response
 * is first shown through PhotoResponses and logged to analytics. Code -61 then clears local data
 * and restarts the app. Any other error sends the user to login once the retry counter on the
 * activity is past 3, and otherwise counts a retry and reloads the session. A successful response
 * is parsed by the user-status manager and the dialog helper. The resulting status then leads to
 * the main screen, the terms screen, a posted logout event or a ban-reason request.
 */
package app.core;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import app.analytics.Analytics;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.state.AppDataCleaner;
import app.util.PhotoResponses;
import app.util.PreferenceEditor;
import pl.privozo.sympatia.SplashScreenActivity;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.authorization.AcceptTermsActivity_;
import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AdditionalInfoFragment implements Consumer {
    public final SplashScreenActivity activity;

    @Override
    public final void accept(Object o) {
        SplashScreenActivity activity = this.activity;
        Responses.GetSessionDataResponse response = (Responses.GetSessionDataResponse) o;
        int state = SplashScreenActivity.LOAD_MARKER;
        Objects.requireNonNull(activity);
        // A null response does nothing: there is no navigation and no retry.
        if (response != null) {
            if (response.getError() != null) {
                PhotoResponses.validateDialogError(response);
                Analytics.logException(new IllegalArgumentException(PreferenceEditor.newBuilder("GetSessionException ")
                        .append(response.getError().getMessage()).toString()));
                if (response.getError().getCode() == -61) {
                    // Error -61: clear local data and restart the app from its launch intent
                    if (EventBus.getDefault().isRegistered(activity)) {
                        // The activity is unregistered before cleanup and restart, so it gets no
                        // further EventBus events while it is being torn down.
                        EventBus.getDefault().unregister(activity);
                    }
                    ((AppDataCleaner) ((CoreComponentImpl) Injector.obtainBaseComponent()).getCleanupManager()).clean();
                    Intent launchIntentForPackage = activity.getPackageManager()
                            .getLaunchIntentForPackage(activity.getPackageName());
                    // NEW_TASK starts the relaunched app in a fresh task, and finishAffinity then
                    // closes this activity together with the others in its task.
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(launchIntentForPackage);
                    ActivityCompat.finishAffinity(activity);
                } else if (response.getError().getCode() != -61 && activity.retryCount > 3) {
                    activity.goToLogin();
                } else {
                    activity.retryCount++;
                    activity.loadSession();
                }
            } else {
                // Both parsers run before the status checks below, so getCurrentStatus is read
                // after this response has been parsed.
                activity.userStatusManager.parseResponse(response);
                activity.dialogHelper.parseResponse(response);
                // Any status other than B or W goes straight on, to the terms first while they are
                // not accepted. W posts a logout. B fetches the ban reason first.
                if (activity.userStatusManager.getCurrentStatus() != UserStatusManager.Status.B
                        && activity.userStatusManager.getCurrentStatus() != UserStatusManager.Status.W) {
                    if (response.getResult().getData().isTermsAccepted()) {
                        activity.goToMain();
                    } else {
                        activity.startActivity(new Intent(activity, AcceptTermsActivity_.class));
                        activity.finish();
                    }
                } else if (activity.userStatusManager.getCurrentStatus() == UserStatusManager.Status.W) {
                    EventBus.getDefault().post(MenuPosition.LOGOUT);
                } else {
                    // The request runs on the IO scheduler and delivers on the main thread, and
                    // its Disposable is kept in the activity's subscriptions. Success stores the
                    // ban reason and then opens main, and an error opens main directly.
                    activity.subscriptions.add(activity.reactiveRequestFactory.getBanReason().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BanReasonConsumer(activity), new ProceedOnErrorConsumer(activity)));
                }
            }
        }
    }

    public AdditionalInfoFragment(SplashScreenActivity activity) {
        this.activity = activity;
    }
}
