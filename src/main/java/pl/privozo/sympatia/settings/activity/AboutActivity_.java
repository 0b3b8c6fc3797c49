/*
 * Adds launch-extra injection, state saving, view binding and an intent builder to AboutActivity.
 * onCreate installs this instance's view-change notifier and registers itself on it, so the
 * setContentView overrides report back to onViewChanged, which binds the toolbar and runs setup.
 * The earlier notifier is put back after super.onCreate. Fields come from intent extras first and
 * saved state second. The static analytics list on BaseActivity is shared across the process, so
 * every read here replaces it for all activities.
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

public final class AboutActivity_ extends pl.privozo.sympatia.settings.activity.AboutActivity
        implements HasViews, OnViewChangedListener {

    public static final int DEFAULT_CODE;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    static {
        DEFAULT_CODE = 0;
    }

    public AboutActivity_() {
        // The map is created but never stored
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this instance's notifier first makes the registration on the next line land
        // on it, not on whatever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        // Runs after injectExtras_, so saved values win. Launched with gaSource "a" and recreated
        // with saved "b", text ends as "b". A missing key reads as false for the boolean and null
        // for the rest.
        if (savedInstanceState != null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public final void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Each key is applied only when present, so a later intent without it keeps the
            // earlier value.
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
        // Notifying after the view is set lets onViewChanged find the toolbar in the new content.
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
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate, or the value is lost on
        // recreation.
        outState.putBoolean("afterRegistration", this.pendingFlag);
        outState.putCharSequence("currentTittle", this.title);
        outState.putCharSequence("currentParent", this.subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", this.text);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // Assigned before setToolbar, setActionBarColor and init, so it is in place when they run.
        toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes this activity rather than going to a parent screen.
            case android.R.id.home:
                this.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static class AboutActivityIntentBuilder extends ActivityIntentBuilder<AboutActivityIntentBuilder> {

        public Fragment fragment;

        public AboutActivityIntentBuilder(Context context) {
            // With a plain Context, fragment stays null, so startForResult launches from the
            // context itself.
            super(context, AboutActivity_.class);
        }

        public AboutActivityIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), AboutActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment!= null) {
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
