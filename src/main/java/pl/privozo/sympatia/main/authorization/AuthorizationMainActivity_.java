/*
 * Builds and drives the start screen that offers logging in or registering. onCreate installs its
 * own view-change notifier and reads the intent extras. Saved state then overrides those extras,
 * the parent's onCreate runs, and the layout is inflated. Inflation fires onViewChanged, which
 * binds views, wires the two buttons and loads the logos. onSaveInstanceState writes the same keys
 * onCreate reads back, setIntent re-reads extras so fields follow the newest intent, and the
 * nested builder makes the intent that launches this screen.
 */
package pl.privozo.sympatia.main.authorization;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.analytics.firebase.FirebaseTracker;
import app.navigation.session.SharedSessionCounters;
import app.userstatus.CachedUserStatusManager;
import app.util.ImageUtils;
import app.util.NetworkUtils;
import app.widget.visitedme.VisitedMeWidgetUpdater;

import java.util.HashMap;

import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.base.BaseActivity;

public final class AuthorizationMainActivity_
    extends pl.privozo.sympatia.main.authorization.AuthorizationMainActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier this activity swaps in during onCreate; each setContentView overload calls it, and
     * it in turn calls onViewChanged on the registered listeners.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    public final static int ZERO = 0;

    public AuthorizationMainActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is replaced so that the registration on the next line, and
        // any made while super.onCreate runs, attach to this activity's notifier; the previous one
        // is restored right after super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Obtains these shared instances up front, before super.onCreate runs; the returned values
        // are not kept here.
        TokenManager_.getInstance_(this);
        CachedUserStatusManager.getInstance_(this);
        SharedSessionCounters.getInstance_(this);
        // Extras are read first and saved state second, so on recreation the saved values win for
        // every key both sources set, such as afterRegistration and gaSpecialEvents.
        loadExtras();
        if (savedInstanceState!= null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            // analyticsEvents is a static field on BaseActivity, so restoring it here replaces the
            // list seen by every activity that reads it.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
            loginStarted = savedInstanceState.getBoolean("alreadyMovedToLogin");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout after the parent's onCreate triggers onViewChanged through the
        // notifier, so all view binding happens at this point.
        setContentView(pl.privozo.sympatia.R.layout.activity_authorization_main);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Keys here must match those read in onCreate; alreadyMovedToLogin is saved only by this
        // screen, so loginStarted survives recreation.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("afterRegistration", pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", title);
        savedInstanceState.putCharSequence("currentParent", subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", text);
        savedInstanceState.putBoolean("alreadyMovedToLogin", loginStarted);
    }

    /**
     * Copies only keys that are present, so a missing extra leaves the field's current value
     * untouched; it runs on creation and again from setIntent. moveDirectlyToLogin lands in
     * progressBarShown and emailActivation in email.
     */
    public final void loadExtras() {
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
            if (extras_.containsKey("fromLogout")) {
                extras_.getBoolean("fromLogout");
            }
            if (extras_.containsKey("moveDirectlyToLogin")) {
                progressBarShown = extras_.getBoolean("moveDirectlyToLogin");
            }
            if (extras_.containsKey("emailActivation")) {
                email = extras_.getString("emailActivation");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Re-reading the extras keeps the fields in step with an intent delivered to an existing
     * instance; values absent from the new intent keep their old ones.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(pl.privozo.sympatia.R.id.v_status_bar_background);
        // Lookups return null for ids missing from the layout; the buttons are null-checked, but
        // iv_splashLoader and iv_logo are used below without a check, so the layout must contain
        // them.
        toolbar = ((Toolbar) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.toolbar));
        publisherLogoImageView = ((ImageView) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.iv_splashLoader));
        brandLogoImageView = ((ImageView) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.iv_splash));
        ImageView sloganView = ((ImageView) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.iv_slogan));
        logoImageView = ((ImageView) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.iv_logo));
        View loginButton = hasViews.internalFindViewById(pl.privozo.sympatia.R.id.btn_log_in);
        View signInButton = hasViews.internalFindViewById(pl.privozo.sympatia.R.id.btn_sign_in);
        if (signInButton!= null) {
            signInButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AuthorizationMainActivity_ activity = AuthorizationMainActivity_.this;
                    // registration is opened in a web view only when the device is online
                    if (NetworkUtils.isInternetAvailable(activity)) {
                        // Registration opens in the web screen with loginSettings set and a URL
                        // made from the login.url system property, or its built-in default when
                        // unset, plus /register. The two analytics events are logged only after
                        // the launch, so an offline tap logs nothing.
                        RegisterWebActivity_.RegisterWebActivityBuilder builder = new RegisterWebActivity_.RegisterWebActivityBuilder(activity);
                        builder.extra("loginSettings", Boolean.TRUE);
                        builder.extra("url", System.getProperty("login.url", "https://login.dating.example") + "/register");
                        builder.start();
                        FirebaseTracker.logEvent("registration_started_platform");
                        FirebaseTracker.logEvent("registration_started");
                    }
                }

            }
            );
        }
        if (loginButton!= null) {
            loginButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Delegates to the inherited openLoginWeb.
                    AuthorizationMainActivity_.this.openLoginWeb();
                }

            }
            );
        }
        // Toolbar setup needs the toolbar field bound above, so these calls must stay after the
        // lookups.
        setToolbar();
        setActionBarColor();
        VisitedMeWidgetUpdater.create().updateWidgets(this);
        // The SVG logo is rendered at the pixel size taken from the splash_logo dimensions, which
        // getDimensionPixelSize has already converted for screen density.
        final int logoWidth = getResources().getDimensionPixelSize(pl.privozo.sympatia.R.dimen.splash_logo_width);
        final int logoHeight = getResources().getDimensionPixelSize(pl.privozo.sympatia.R.dimen.splash_logo_height);
        ImageUtils.loadSvgImage(logoImageView, "sympatia_logo.svg", logoWidth, logoHeight);
        // The loader image starts hidden; the brand logo is loaded from a drawable, cropped to
        // fill its view and shown without a fade-in.
        publisherLogoImageView.setVisibility(View.INVISIBLE);
        ImageRequestBuilder<Drawable> request = ImageLoader.with(this).load(pl.privozo.sympatia.R.drawable.new_logo_big);
        request.dontAnimate();
        request.centerCrop();
        request.into(brandLogoImageView);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go straight to the activity's window, so they only find views after a content
        // view is set.
        return findViewById(id);
    }

    /**
     * Builds the intent that starts this screen; fromLogout adds a boolean extra.
     */
    public static class AuthorizationMainActivityBuilder
        extends ActivityIntentBuilder<AuthorizationMainActivityBuilder>
    {


        public AuthorizationMainActivityBuilder(Context context) {
            super(context, pl.privozo.sympatia.main.authorization.AuthorizationMainActivity_.class);
        }

        public AuthorizationMainActivityBuilder fromLogout(boolean fromLogout) {
            return super.extra("fromLogout", fromLogout);
        }

        /**
         * With an Activity context the result comes back to that activity's onActivityResult; any
         * other context starts the screen without a result and drops requestCode.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            return new PostActivityStarter(context);
        }

    }

}
