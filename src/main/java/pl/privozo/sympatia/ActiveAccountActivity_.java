/*
 * Runs the account-activation screen. onCreate reads intent extras, then saved state, and sets the
 * layout. Each setContentView call notifies onViewChanged, which binds the toolbar. When the
 * launch intent carries a data URI and the network is up, onViewChanged shows a loading dialog,
 * extracts a token and sends the activation request. The results go to the success and error
 * handler objects passed to subscribe. The saved-state bundle and the intent extras share key
 * names, so on recreation the saved values replace those just read from extras.
 */
package pl.privozo.sympatia;

import app.core.ActivationErrorHandler;
import app.core.ActivationSuccessHandler;
import app.dialog.LoadingDialog;
import app.util.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.base.BaseActivity;

public final class ActiveAccountActivity_ extends ActiveAccountActivity implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewChangedDelegate = new OnViewChangedNotifier();

    public ActiveAccountActivity_() {
         new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current while super.onCreate runs and registers this
        // activity as its listener. The previous notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousViewChangedDelegate = OnViewChangedNotifier.replaceNotifier(viewChangedDelegate);
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        TokenManager_.getInstance_(this);
        readIntentExtras();
        // Saved state is applied after readIntentExtras, so after a rotation the saved values win
        // over the intent's.
        if (savedInstanceState != null) {

            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            // analyticsEvents is static on BaseActivity, so restoring it here replaces the value
            // seen by every instance.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewChangedDelegate);
        // This call still reaches onViewChanged after the old notifier is restored, because the
        // setContentView overrides below notify viewChangedDelegate directly.
        setContentView(R.layout.active_account_activity);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", pendingFlag);
        outState.putCharSequence("currentTittle", title);
        outState.putCharSequence("currentParent", subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", text);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies the delegate, so views are bound however the
        // layout is set.
        viewChangedDelegate.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedDelegate.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedDelegate.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(R.id.v_status_bar_background);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        setToolbar();
        setActionBarColor();
        setTitle(" ");
        // Activation only starts when the intent has a data URI. A plain launch just sets up the
        // toolbar and a blank title.
        if(getIntent() != null && getIntent().getData() != null) {
            if (NetworkUtils.isInternetAvailable(this)) {
                Log.v(TAG2, "Starting user activation");
                activationDialog = new LoadingDialog();
                activationDialog.show(getSupportFragmentManager(), "dialog");
                Log.v(TAG2, "Activation url: " + getIntent().getData().toString());
                String activationUrl = getIntent().getData().toString();
                // The activation token is the first 32-character hex sequence in the url
                String activationToken = null;
                if (activationUrl != null) {
                    // Only the first run of 32 hex characters is taken. In
                    // ".../activate/0123456789abcdef0123456789ABCDEF?x=1" that is the whole run.
                    // If the URL has no such run, the token stays null and is still passed to
                    // activateAccount.
                    Matcher matcher = Pattern.compile("[a-fA-F0-9]{32}").matcher(activationUrl);
                    if (matcher.find()) {
                        activationToken = matcher.group();
                    }
                }
                reactiveRequestFactory.activateAccount(activationToken).subscribe(
                        new ActivationSuccessHandler(this),
                        new ActivationErrorHandler(this));
            }
            else {
                // Without a connection, only a toast appears, with no dialog and no request, and
                // the screen stays open.
                Toast.makeText(this, R.string.there_is_no_internet_connections, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Only keys present in the extras overwrite fields, so absent keys leave earlier values in
     * place.
     */
    public final void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                text = extras_.getString("gaSource");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

}
