/*
 * Success consumer for the account-activation request. It always closes the progress dialog first,
 * then checks the response's error. If there is an error, it logs the code and message, shows a
 * generic toast, reports the whole response as JSON to analytics and finishes. Otherwise it stores
 * the auth data in the TokenManager taken from the app component, logs the screen view and
 * broadcasts an activation-done action. It then restarts the app at the splash screen in a fresh
 * task and finishes this activity.
 */
package app.core;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.Objects;

import app.analytics.Analytics;
import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.ActiveAccountActivity;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.SplashScreenActivity_;
import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.api.converters.GsonConverter;
import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;

public final class ActivationSuccessHandler implements Consumer{

  public final ActiveAccountActivity activity;

  public ActivationSuccessHandler(ActiveAccountActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object result) {
    Responses.AuthResponse authResponse = (Responses.AuthResponse) result;
    // The dialog is dismissed before the response is inspected, so it closes on both the error and
    // success paths.
    if (activity.activationDialog != null) {
      try {
        activity.activationDialog.dismiss();
      } catch (Exception dismissError) {
        Log.e(ActiveAccountActivity.TAG2, "Failed to hide progress dialog", dismissError);
      }
    }
    Log.v(ActiveAccountActivity.TAG2, "Activation response: " + authResponse);
    Log.v(ActiveAccountActivity.TAG2, "Requesting token");
    if (authResponse.getError() != null) {
      Log.e(ActiveAccountActivity.TAG2,
          String.format("Received from API: error code %d, message: %s", authResponse.getError().getCode(),
              authResponse.getError().getMessage()));
      Toast.makeText(activity, activity.getString(R.string.registration_undifined_error), Toast.LENGTH_LONG).show();
      // The original result object is serialised with Gson, so the reported exception carries the
      // full response body and not just the error code.
      Analytics.logException(new RuntimeException(
          "User not activated, response: " + (new GsonConverter().getConverter()).toJson(result)));
      activity.finish();
    } else {
      Log.v(ActiveAccountActivity.TAG2, "No error in response data.");
      // The TokenManager comes through the DI component chain via explicit casts, so this assumes
      // AppComponentHolder holds an AppComponentImpl whose coreComponent is a CoreComponentImpl;
      // any other implementation throws ClassCastException here.
      TokenManager tokenManager = ((CoreComponentImpl) ((AppComponentImpl) AppComponentHolder.getAppComponent()).coreComponent).tokenManager.get();
      // A null provider result fails fast with a NullPointerException carrying this message
      // instead of failing later inside update().
      Objects.requireNonNull(tokenManager, "Cannot return null from a non-@Nullable component method");
      // The token data is stored before the broadcast and before the splash screen starts, so both
      // run after the new auth data is in place.
      tokenManager.update((AuthResponseData) ((Response) authResponse).getData());
      Analytics.logScreen("Account_Activation", null);
      Intent activationDoneIntent = new Intent();
      activationDoneIntent.setAction("pl.sympatia.ACTIVATION_DONE");
      activity.sendBroadcast(activationDoneIntent);
      SplashScreenActivity_.SplashScreenActivityBuilder splashScreenActivityBuilder =
          new SplashScreenActivity_.SplashScreenActivityBuilder(activity);
      splashScreenActivityBuilder.get().putExtra("afterRegistration", true);
      // NEW_TASK together with CLEAR_TASK empties the current task, so the splash screen becomes
      // its root and back navigation cannot return to this activation screen.
      splashScreenActivityBuilder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      splashScreenActivityBuilder.start();
      activity.finish();
    }
  }
}
