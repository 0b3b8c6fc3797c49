/*
 * Adds view binding and state handling to AccountSettingsActivity. onCreate registers the activity
 * as its own view listener, applies intent extras and then saved state, and delegates to
 * AbstractSettingsActivity, whose setContentView fires onViewChanged. That callback finds the
 * toolbar and calls init() to install it as the action bar. Five keys are saved and restored, the
 * home button finishes the activity, and the nested builder launches it from a fragment.
 */
package pl.privozo.sympatia.settings.activity;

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

public final class AccountSettingsActivity_
    extends AccountSettingsActivity
    implements HasViews, OnViewChangedListener
{

    public final static int DEFAULT_VALUE;
    /**
     * Each setContentView overload notifies this instance, which triggers onViewChanged.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    static {
        DEFAULT_VALUE = 0;
    }

    public AccountSettingsActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier points at this activity's notifier while listeners register during creation, then
        // goes back to its earlier value.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras come first, so restored state overrides them on recreation.
        loadExtras();
        if (savedInstanceState!= null) {
            // A missing key still assigns false or null, replacing the value taken from the
            // extras.
            super.pendingFlag = ((boolean) savedInstanceState.getBoolean("afterRegistration"));
            super.title = ((CharSequence) savedInstanceState.getCharSequence("currentTittle"));
            super.subtitle = ((CharSequence) savedInstanceState.getCharSequence("currentParent"));
            // This is a static field, so every BaseActivity sees the restored list.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            super.text = ((String) savedInstanceState.getString("gaSource"));

        }
        // Runs AbstractSettingsActivity.onCreate: its setContentView fires onViewChanged while
        // this notifier is current, and on a fresh start the fragment is added afterwards.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys must match the ones read in onCreate and loadExtras.
        savedInstanceState.putBoolean("afterRegistration", super.pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", super.title);
        savedInstanceState.putCharSequence("currentParent", super.subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", super.text);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // init() passes this field to setSupportActionBar, so it must be assigned first.
        super.toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only keys present in the new intent overwrite fields.
        loadExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public final void loadExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // A null extras bundle or an absent key leaves fields unchanged.
        if (extras!= null) {
            if (extras.containsKey("afterRegistration")) {
                super.pendingFlag = ((boolean) extras.getBoolean("afterRegistration"));
            }
            if (extras.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras.containsKey("gaSource")) {
                super.text = ((String) extras.getString("gaSource"));
            }
        }
    }

    @Override
    public<T extends View >T internalFindViewById(int id) {
        // The caller chooses T; a mismatch fails with ClassCastException where the result is used.
        return ((T) findViewById(id));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int _id = item.getItemId();
        // The home button finishes the screen; other items go to the parent handler.
        if (_id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Can only be built from a Fragment, so fragment_ is set and startForResult takes the fragment
     * branch unless the public field is later reassigned.
     */
    public static class AccountSettingsActivityIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<AccountSettingsActivityIntentBuilder>
    {

        public Fragment fragment_;

        public AccountSettingsActivityIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), AccountSettingsActivity_ .class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Without a fragment, an Activity context goes through ActivityCompat and any other
            // context starts the activity without a result.
            if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
                } else {
                    context.startActivity(intent, null);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
