/*
 * Sets up the web login screen. onCreate swaps in its notifier, loads intent extras, lets saved
 * state override the shared ones, runs the parent's onCreate and inflates a plain container
 * layout. That inflation fires onViewChanged to bind the toolbar. Extras configure the page, such
 * as its url, title, loader and header flags, plus emailActivation, which startMainActivity later
 * forwards. The nested builder can launch it from a context or from a fragment.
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
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class LoginWebActivity_
    extends pl.privozo.sympatia.main.authorization.LoginWebActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives the notifyViewChanged calls made by each setContentView overload and forwards them
     * to onViewChanged.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    public final static int ZERO = 0;

    public LoginWebActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The replacement lasts only until super.onCreate returns, so listeners registered in that
        // window attach to this activity's notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras load before saved state, so after recreation the restored title replaces one
        // passed as the title extra.
        loadExtras();
        if (savedInstanceState!= null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation after the parent's onCreate triggers onViewChanged, which binds the toolbar.
        setContentView(pl.privozo.sympatia.R.layout.activity_container);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Only the shared base keys are saved; page extras such as url and emailActivation are
        // not, and they come back because loadExtras reads the same intent again on recreation.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("afterRegistration", pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", title);
        savedInstanceState.putCharSequence("currentParent", subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", text);
    }

    /**
     * Each field changes only when its key is present. paymentHeaders and loginSettings are read
     * with getSerializable and cast, so they stay null-capable Booleans; a value of another type
     * under those keys would throw ClassCastException. The onetRgby extra lands in rgby.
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
            if (extras_.containsKey("url")) {
                url = extras_.getString("url");
            }
            if (extras_.containsKey("paymentHeaders")) {
                paymentHeaders = ((Boolean) extras_.getSerializable("paymentHeaders"));
            }
            if (extras_.containsKey("loginSettings")) {
                loginSettings = ((Boolean) extras_.getSerializable("loginSettings"));
            }
            if (extras_.containsKey("onetRgby")) {
                rgby = extras_.getString("onetRgby");
            }
            if (extras_.containsKey("title")) {
                title = extras_.getString("title");
            }
            if (extras_.containsKey("usePageTitle")) {
                usePageTitle = extras_.getBoolean("usePageTitle");
            }
            if (extras_.containsKey("showLoader")) {
                showLoader = extras_.getBoolean("showLoader");
            }
            if (extras_.containsKey("disableInAppNotifications")) {
                extras_.getBoolean("disableInAppNotifications");
            }
            if (extras_.containsKey("emailActivation")) {
                emailActivation = extras_.getString("emailActivation");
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps the fields matching an intent delivered to a running instance; keys missing from
        // it keep their old values.
        loadExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(pl.privozo.sympatia.R.id.v_status_bar_background);
        // The toolbar must be bound before setToolbar and setActionBarColor run.
        toolbar = ((Toolbar) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.toolbar));
        FrameLayout container = ((FrameLayout) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.container));
        setToolbar();
        setActionBarColor();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches the activity window, so it finds nothing before setContentView.
        return findViewById(id);
    }

    /**
     * Builds the launch intent; loginSettings stores a Boolean extra that loadExtras reads back
     * with getSerializable.
     */
    public static class LoginWebActivityBuilder
        extends ActivityIntentBuilder<LoginWebActivityBuilder>
    {

        public Fragment fragment_;

        public LoginWebActivityBuilder(Context context) {
            super(context, pl.privozo.sympatia.main.authorization.LoginWebActivity_.class);
        }

        /**
         * Uses the fragment's host activity as the context and keeps the fragment so a result can
         * be routed to it.
         */
        public LoginWebActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), pl.privozo.sympatia.main.authorization.LoginWebActivity_.class);
            fragment_ = fragment;
        }

        public LoginWebActivityBuilder loginSettings(Boolean loginSettings) {
            return super.extra("loginSettings", loginSettings);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment builder sends the result to the fragment's onActivityResult; otherwise an
            // Activity context gets it, and any other context just starts the screen, dropping
            // requestCode.
            if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
                } else {
                    context.startActivity(intent, null);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
