/*
 * Consumer for the session-data response in MainActivity. Error code -61 triggers a token refresh,
 * whose outcome goes to AuthDataHandler or SessionErrorHandler. No error means the response is
 * cached in CachedUserStatusManager before proceedWithFingerprint() runs. Any other error finishes
 * the activity.
 */
package app.core;

import app.userstatus.CachedUserStatusManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.MainActivity;
import pl.privozo.sympatia.api.model.response.Responses;

public final class SessionResponseHandler implements Consumer{

  public final MainActivity activity;

  public SessionResponseHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object result) {
    Responses.GetSessionDataResponse response = (Responses.GetSessionDataResponse) result;
    // -61: session expired, refresh the token first
    if (response.getError() != null && response.getError().getCode() == -61) {
      // The refresh runs on the io scheduler and its result is observed on the main thread,
      // because both handlers touch the activity.
      activity.tokenManager.getRefreshTokenObservable()
          .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new AuthDataHandler(activity), new SessionErrorHandler(activity));
    } else if (response.getError() == null) {
      // The status cache is filled before proceeding, so later steps read the fresh session data.
      CachedUserStatusManager.getInstance_(activity.getApplicationContext()).parseResponse(response);
      activity.proceedWithFingerprint();
    } else {
      activity.finish();
    }
  }
}
