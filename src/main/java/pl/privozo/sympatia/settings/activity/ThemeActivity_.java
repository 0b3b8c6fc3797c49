/*
 * Supplies the theme activity with intent-extra parsing, state persistence, toolbar binding and a
 * fragment-based launcher. onCreate installs viewNotifier as the current notifier with this
 * activity as listener, then reads the extras and any saved bundle, calls the base onCreate and
 * reinstates the previous notifier. Any setContentView overload fires viewNotifier, which calls
 * onViewChanged to find the toolbar and run setToolbar, setActionBarColor and init.
 * onSaveInstanceState persists the same five keys that onCreate restores.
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

public final class ThemeActivity_ extends ThemeActivity implements HasViews, OnViewChangedListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Fired by every setContentView overload, and gets this activity registered as its listener
     * during onCreate.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public ThemeActivity_() {
        new HashMap();
    }

    /**
     * Fields change only for keys that are present. Setting analyticsEvents writes BaseActivity's
     * static field, so the list is shared rather than per activity.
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
        // The old current notifier is returned and saved, then this activity registers on
        // viewNotifier, which is now current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        // Restored values replace what the extras set. For example, a bundle without gaSource sets
        // text to null even if the intent carried one.
        if (bundle != null) {
            this.pendingFlag = bundle.getBoolean("afterRegistration");
            this.title = bundle.getCharSequence("currentTittle");
            this.subtitle = bundle.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = bundle.getParcelableArrayList("gaSpecialEvents");
            this.text = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        // Swaps the prior notifier back so this listener does not receive view changes from
        // elsewhere.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home/up item finishes the activity and consumes the event; other items go to the
        // base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stored under the keys onCreate restores from; both places must use identical strings.
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // toolbar is set before the setup chain runs so each step has it available. The chain
        // reruns on every setContentView.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Fires the callback only after the layout is in place, so view lookups in onViewChanged
        // can succeed.
        super.setContentView(layoutResID);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent) {
        // Re-reads extras so a new intent updates only the fields whose keys it includes.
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

    public static class ThemeIntentBuilder extends ActivityIntentBuilder<ThemeIntentBuilder> {
        public Fragment fragment;

        /**
         * Uses the fragment's activity as the context and keeps the fragment for launching.
         */
        public ThemeIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), ThemeActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment = this.fragment;
            // Launches through the fragment when one is set. Otherwise an Activity context gets a
            // result-returning start, and a plain Context starts without a request code, so no
            // result is returned.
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
