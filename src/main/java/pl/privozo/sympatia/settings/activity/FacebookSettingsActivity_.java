/*
 * Adds extra injection, saved-state handling, toolbar binding and an intent builder to
 * FacebookSettingsActivity, and leaves its onActivityResult forwarding untouched. onCreate swaps
 * in this instance's view-change notifier and registers itself, so setContentView leads to
 * onViewChanged, then restores the former notifier after super.onCreate. Launch extras fill
 * pendingFlag, gaSource and the static analytics list first, and saved state overrides them on
 * recreation.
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

public final class FacebookSettingsActivity_ extends pl.privozo.sympatia.settings.activity.FacebookSettingsActivity
        implements HasViews, OnViewChangedListener {

    public static final int DEFAULT_CODE;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    static {
        DEFAULT_CODE = 0;
    }

    public FacebookSettingsActivity_() {
        // The map is created but never stored
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Holds the notifier that was active, so the end of onCreate can reinstate it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        // Restoring after injectExtras_ means saved values replace extras. Started with
        // afterRegistration true and recreated with it saved as false, pendingFlag ends false.
        // Missing keys give false or null.
        if (savedInstanceState != null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            currentTitle = savedInstanceState.getCharSequence("currentTittle");
            currentParent = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            gaSource = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public final void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // The present-key checks keep earlier values for keys the intent does not carry.
            if (extras_.containsKey("afterRegistration")) {
                this.pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                // BaseActivity.analyticsEvents is static, so this replaces the list for every
                // activity, not just this one.
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                this.gaSource = extras_.getString("gaSource");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification is what triggers onViewChanged, so toolbar binding follows every
        // content change.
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
        // Reapplies extras from the replacement intent, and fields whose keys it lacks keep their
        // values.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", this.pendingFlag);
        // Saved under currentTittle because onCreate reads that exact key back.
        outState.putCharSequence("currentTittle", this.currentTitle);
        outState.putCharSequence("currentParent", this.currentParent);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", this.gaSource);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The caller's expected type decides the unchecked cast, so a mismatch surfaces as
        // ClassCastException at the caller.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // Bound before setToolbar, setActionBarColor and init run.
        toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Pressing home finishes this activity, and other items go to super.
            case android.R.id.home:
                this.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static class FacebookSettingsActivityIntentBuilder extends ActivityIntentBuilder<FacebookSettingsActivity_.FacebookSettingsActivityIntentBuilder> {

        public Fragment fragment;

        /**
         * The fragment's host activity becomes the launch context, and the fragment is stored to
         * get the result.
         */
        public FacebookSettingsActivityIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), FacebookSettingsActivity_.class);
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
