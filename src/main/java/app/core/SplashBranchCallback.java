/*
 * Branch referral init listener whose callback takes no action on the referring params or the
 * error; the activity passed to the constructor is not kept.
 */
package app.core;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

import pl.privozo.sympatia.SplashScreenActivity;

public class SplashBranchCallback implements Branch.BranchReferralInitListener {

  public SplashBranchCallback(SplashScreenActivity activity) {
  }

  @Override public void onInitFinished(JSONObject objectReferringParams, BranchError error) {
  }
}
