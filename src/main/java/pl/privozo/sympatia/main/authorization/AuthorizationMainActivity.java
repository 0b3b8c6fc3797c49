/*
 * Login entry screen. It opens the login web page, shows at most one loading dialog and hides it
 * again. On an OK result for request code 3269, it starts the main screen, refreshes the
 * visited-me widgets and closes itself.
 */
package pl.privozo.sympatia.main.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import app.analytics.Analytics;
import app.analytics.firebase.FirebaseTracker;
import app.dialog.LoadingDialog;
import app.widget.visitedme.VisitedMeWidgetUpdater;

import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.base.AppBaseActivity;

public class AuthorizationMainActivity extends AppBaseActivity {

    public LoadingDialog progressDialog;
    public ImageView brandLogoImageView;
    public ImageView logoImageView;
    public ImageView publisherLogoImageView;
    public String email;

    public boolean progressBarShown = false;
    public boolean loginStarted = false;

    /**
     * Sends the stored email as "emailActivation". The login address comes from the "login.url"
     * system property, or a fixed default when that property is unset.
     */
    public void openLoginWeb() {
        LoginWebActivity_.LoginWebActivityBuilder builder = new LoginWebActivity_.LoginWebActivityBuilder(this);
        builder.get().putExtra("emailActivation", email);
        builder.loginSettings(true);
        builder.get().putExtra("url", System.getProperty("login.url", "https://login.portal.example"));
        builder.start();
    }

    @Override
    public void hideProgressBar() {
        // Dismisses only when a dialog exists and still holds its Dialog. dismissAllowingStateLoss
        // lets this run even after the activity state has been saved.
        if (progressDialog != null && progressDialog.getDialog() != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled result from any request hides the loading dialog.
        if (resultCode == RESULT_CANCELED) {
            hideProgressBar();
        }
        if (requestCode == 3269 && resultCode == RESULT_OK) {
            MainActivity_.MainActivityBuilder builder = new MainActivity_.MainActivityBuilder(this);
            // pendingFlag tells the main screen whether this follows registration.
            builder.afterRegistration(pendingFlag);
            builder.trackFullPage(false);
            builder.start();
            VisitedMeWidgetUpdater.create().updateWidgets(this);
            // Closing this screen after starting the main one keeps the login screen out of the
            // back stack.
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.logScreenCrashlytics("AuthorizationMainScreen");
        // loginStarted keeps the login page from opening more than once for this instance.
        if (progressBarShown && !loginStarted) {
            loginStarted = true;
            openLoginWeb();
        }
    }

    @Override
    public String getGaScreenName() {
        return "Main_Login_Screen";
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The menu key is consumed here by returning true and never reaches super, while other
        // keys go to the parent.
        return keyCode == KeyEvent.KEYCODE_MENU || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseTracker.logEvent("loginScreen_open");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showProgressBar() {
        // No dialog is shown while paused is set. Any earlier dialog is dismissed first, so at
        // most one is tracked.
        if (paused) return;
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
        progressDialog = new LoadingDialog();
        progressDialog.show(AuthorizationMainActivity.this.getSupportFragmentManager(), "dialog");
    }

    @Override
    public boolean canTrackGemius() {
        return true;
    }

}
