/*
 * Extends NotificationsSettingsActivity with launch-extra reading, saved-state round-tripping,
 * toolbar binding and a fragment-based intent builder. Its own notifier is installed for the
 * length of onCreate, with the activity registered as listener, so each setContentView calls
 * onViewChanged, which binds the toolbar and runs setup. Afterwards the former notifier returns.
 * Values are read from extras and then overridden by saved state, and the analytics list lives in
 * a static field of BaseActivity shared by all activities.
 */
package pl.privozo.sympatia.settings.activity;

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

import java.util.HashMap;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.base.BaseActivity;

import app.resources.drawable2.ViewIds;

public final class NotificationsSettingsActivity_ extends pl.privozo.sympatia.settings.activity.NotificationsSettingsActivity
        implements HasViews, OnViewChangedListener {

    public static final int DEFAULT_CODE;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    static {
        DEFAULT_CODE = 0;
    }

    public NotificationsSettingsActivity_() {
        // The map is created but never stored
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Capturing the replaced notifier lets the last line of onCreate put it back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration lands on this instance's notifier because it was installed on the line
        // above.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        // Saved values override extras: launched with gaSource "a" and then recreated with saved
        // "b", text is "b". On first start the bundle is null and this block is skipped.
        if (savedInstanceState!= null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            // A static field, so restoring it replaces the list for every activity.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public final void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // The containsKey guards keep a field's previous value when the intent lacks that key.
            if (extras_.containsKey("afterRegistration")) {
                this.pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                this.text = extras_.getString("gaSource");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires onViewChanged against the newly set content.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Refreshes fields from the replacement intent under the same present-key rule.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read in onCreate, so both sides must change together.
        outState.putBoolean("afterRegistration", this.pendingFlag);
        outState.putCharSequence("currentTittle", this.title);
        outState.putCharSequence("currentParent", this.subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", this.text);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The unchecked cast is picked by the caller's target type, and a wrong type throws
        // ClassCastException there.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // Set before setToolbar, setActionBarColor and init, so they run with it in place.
        toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home finishes the activity instead of navigating up.
            case android.R.id.home:
                this.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static class NotificationsSettingsActivityIntentBuilder extends ActivityIntentBuilder<NotificationsSettingsActivity_.NotificationsSettingsActivityIntentBuilder> {

        public Fragment fragment;

        public NotificationsSettingsActivityIntentBuilder(Fragment fragment) {
            // Uses the fragment's activity as context and keeps the fragment as the result
            // receiver.
            super(fragment.getActivity(), NotificationsSettingsActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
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
