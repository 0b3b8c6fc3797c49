/*
 * Handles the response to a report-user request for a ReportClickListener holder. A non-null
 * result returns the fragment's blocked flag to the activity that started the fragment's activity,
 * then finishes it. A null result leaves the screen open and shows a short error toast. Actions 0
 * and 1 run identical code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;

import app.report.ReportClickListener;
import app.report.StringResources;

public final class ReportUserResponseConsumer<T> implements Consumer {
  public final int action;
  public final Object holder;

  @Override
  public final void accept(Object value) {
    switch (this.action) {
    case 0: {
      Response it = (Responses.ReportUserResponse) value;
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // Success is judged only by getResult being non-null, not by its content.
      if (it.getResult() != null) {
        Activity activity = ((ReportClickListener) holder).fragment.getActivity();
        if (activity != null) {
          // -1 is Activity.RESULT_OK; the blacklist extra carries the fragment's isBlocked flag
          // for the starting activity to read.
          activity.setResult(-1, new Intent().putExtra("blacklist", ((ReportClickListener) holder).fragment.isBlocked));
        }

        // getActivity is read again and null-checked separately, since a detached fragment returns
        // null and then neither the result nor the finish is applied.
        Activity finishingActivity = ((ReportClickListener) holder).fragment.getActivity();
        if (finishingActivity != null) {
          finishingActivity.finish();
        }
      } else {
        Toast.makeText(((ReportClickListener) holder).context, StringResources.error_failed_to_send_wink, Toast.LENGTH_SHORT).show();
      }

      return;
    }
    case 1: {
      Response it = (Responses.ReportUserResponse) value;
      Intrinsics.checkNotNullExpressionValue(it, "it");
      if (it.getResult() != null) {
        Activity activity = ((ReportClickListener) holder).fragment.getActivity();
        if (activity != null) {
          activity.setResult(-1, new Intent().putExtra("blacklist", ((ReportClickListener) holder).fragment.isBlocked));
        }

        Activity finishingActivity = ((ReportClickListener) holder).fragment.getActivity();
        if (finishingActivity != null) {
          finishingActivity.finish();
        }
      } else {
        Toast.makeText(((ReportClickListener) holder).context, StringResources.error_failed_to_send_wink, Toast.LENGTH_SHORT).show();
      }

      return;
    }
    // Other actions throw NullPointerException.
    default: throw null;
    }
  }

  public ReportUserResponseConsumer(int action, Object holder) {
    this.action = action;
    this.holder = holder;
  }
}
