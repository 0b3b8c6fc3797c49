/*
 * Error consumer for the account-activation request. It logs the throwable under
 * ActiveAccountActivity.TAG2, closes the activity's progress dialog if there is one, shows a
 * generic error toast and finishes the activity.
 */
package app.core;

import android.util.Log;
import android.widget.Toast;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.ActiveAccountActivity;
import pl.privozo.sympatia.R;

public final class ActivationErrorHandler implements Consumer{

  public final ActiveAccountActivity activity;

  public ActivationErrorHandler(ActiveAccountActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object throwable) {
    Throwable error = (Throwable) throwable;
    Log.e(ActiveAccountActivity.TAG2, "Activation failed", error);
    if (activity.activationDialog != null) {
      // A failed dismiss is only logged, so the toast and finish() below still run.
      try {
        activity.activationDialog.dismiss();
      } catch (Exception dismissError) {
        Log.e(ActiveAccountActivity.TAG2, "Failed to hide progress dialog", dismissError);
      }
    }
    Toast.makeText(activity, activity.getString(R.string.registration_undifined_error), Toast.LENGTH_LONG).show();
    activity.finish();
  }
}
