/*
 * Adds launch and lifecycle plumbing to the privacy settings activity. onCreate makes viewNotifier
 * the current notifier and registers this activity on it, then reads intent extras followed by any
 * saved bundle, then runs the base onCreate and restores the previous notifier. Every
 * setContentView overload triggers viewNotifier, whose callback onViewChanged looks up the toolbar
 * and calls setToolbar, setActionBarColor and init. onSaveInstanceState stores the fields under
 * the keys onCreate restores, and PrivacyIntentBuilder starts the activity from either a Context
 * or a fragment.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.resources.drawable2.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class PrivacySettingsActivity_ extends PrivacySettingsActivity implements HasViews, OnViewChangedListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Receives this activity as a listener in onCreate and is fired by each setContentView
     * overload.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public PrivacySettingsActivity_() {
        new HashMap();
    }

    /**
     * Each field changes only if its key is present; with a null extras bundle, every field keeps
     * its value. analyticsEvents lives statically on BaseActivity, so this assignment is visible
     * beyond this activity.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("afterRegistration")) {
                this.pendingFlag = extras.getBoolean("afterRegistration");
            }
            if (extras.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras.containsKey("gaSource")) {
                this.text = extras.getString("gaSource");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // View-change callbacks go to this activity's notifier while super.onCreate builds the layout
        OnViewChangedNotifier viewChangeDispatcher = this.viewNotifier;
        // The returned notifier is the one active before this call; it is held so it can be
        // reinstated once super.onCreate is done. Registration then attaches this activity to
        // viewNotifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        // Runs after the extras are read, so restored values take precedence. For example, an
        // extra afterRegistration=true is replaced by false if the saved bundle holds false or
        // lacks the key.
        if (bundle != null) {
            this.pendingFlag = bundle.getBoolean("afterRegistration");
            this.title = bundle.getCharSequence("currentTittle");
            this.subtitle = bundle.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = bundle.getParcelableArrayList("gaSpecialEvents");
            this.text = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        // Restoring the prior notifier keeps view changes elsewhere from reaching this activity's
        // listener.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up/home button closes the screen and returns true; every other item id is handed to
        // the base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Same key strings that onCreate reads; a renamed key would make the field restore as its
        // default.
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // Assigns toolbar before the three setup calls that follow, so they find it in place. This
        // repeats whenever content is set again.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent) {
        // Re-reading extras lets a new intent update only the fields whose keys it carries.
        super.setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewNotifier.notifyViewChanged(this);
    }

    public static class PrivacyIntentBuilder extends ActivityIntentBuilder<PrivacyIntentBuilder> {
        public Fragment fragment;

        /**
         * With only a Context, fragment stays null and startForResult takes the Activity or
         * plain-Context route.
         */
        public PrivacyIntentBuilder(Context context) {
            super(context, PrivacySettingsActivity_.class);
        }

        /**
         * Takes its context from the fragment's activity and keeps the fragment so the result goes
         * back to it.
         */
        public PrivacyIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), PrivacySettingsActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment = this.fragment;
            // The fragment route is tried first, then an Activity context with a request code. Any
            // other Context starts the activity without a request code, so no result is returned.
            if (fragment != null) {
                fragment.startActivityForResult(this.intent, requestCode);
            } else {
                Context context = this.context;
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, this.intent, requestCode, null);
                } else {
                    context.startActivity(this.intent, null);
                }
            }
            return new PostActivityStarter(this.context);
        }
    }
}
