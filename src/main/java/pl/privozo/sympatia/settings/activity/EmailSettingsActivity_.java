/*
 * Wraps EmailSettingsActivity with intent-extra injection, saved-state handling, toolbar binding
 * and a fragment-based intent builder. During onCreate this instance's notifier replaces the
 * global one and the activity registers on it, so any setContentView that follows calls
 * onViewChanged. After super.onCreate the earlier notifier is restored. Extras are applied before
 * saved state, and BaseActivity.analyticsEvents is static, so whichever list is read last is the
 * one every activity sees.
 */
package pl.privozo.sympatia.settings.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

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

public final class EmailSettingsActivity_ extends pl.privozo.sympatia.settings.activity.EmailSettingsActivity
        implements HasViews, OnViewChangedListener {

    public static final int DEFAULT_CODE;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    static {
        DEFAULT_CODE = 0;
    }

    public EmailSettingsActivity_() {
        // The map is created but never stored
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Returns the notifier it replaced, so it can be put back at the end of onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers on the notifier just installed, which ties setContentView calls to this
        // activity's onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        // Saved state is applied after extras and so overrides them, while a fresh launch has a
        // null bundle and keeps the extras. Absent keys give false for the boolean and null for
        // the others.
        if (savedInstanceState!= null) {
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
            // Guarded by containsKey, so an intent without this key leaves pendingFlag as it was.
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
        // Applies the new intent's extras under the same present-key rule. For example, a new
        // intent carrying only gaSource updates text alone.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys that onCreate reads back, so changing one side alone drops
        // that value on recreation.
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
        // Toolbar is inferred from the generic return type, so no cast is written, but a
        // non-Toolbar view still throws ClassCastException.
        toolbar = hasViews.internalFindViewById(ViewIds.toolbar);
        // toolbar is already set for this call and the two after it.
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home closes the activity, and every other item falls through to super.
            case android.R.id.home:
                this.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static class EmailSettingsActivityIntentBuilder extends ActivityIntentBuilder<EmailSettingsActivity_.EmailSettingsActivityIntentBuilder> {

        public Fragment fragment;

        public EmailSettingsActivityIntentBuilder(Fragment fragment) {
            // The fragment's activity becomes the context, and the fragment itself is kept to
            // receive results.
            super(fragment.getActivity(), EmailSettingsActivity_.class);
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
