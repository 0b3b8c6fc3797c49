/*
 * Fills BlackListActivity's fields from the launch intent and saved state, then binds its views
 * once content is set. onCreate reads the intent extras and lets saved instance state override
 * them. It then calls the base onCreate while this activity's notifier is current, so the
 * setContentView overrides reach onViewChanged, which binds the toolbar and runs setToolbar,
 * setActionBarColor and init. onSaveInstanceState writes the same keys back for recreation, and
 * the nested builder starts the activity for a result.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.PostActivityStarter;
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

public final class BlackListActivity_ extends BlackListActivity implements org.androidannotations.api.view.HasViews, OnViewChangedListener {
    public static final int DEFAULT_FLAGS = 0;
    public final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    public BlackListActivity_() {
        new HashMap<>();
    }

    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    public final void readIntentExtras() {
        // Each key is copied only when present, so a key missing from the intent leaves its field
        // unchanged, and a null extras bundle changes nothing.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("afterRegistration")) {
                this.pendingFlag = extras_.getBoolean("afterRegistration");
            }

            if (extras_.containsKey("gaSpecialEvents")) {
                // analyticsEvents is static on BaseActivity, so this replaces the list seen by
                // every activity.
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }

            if (extras_.containsKey("gaSource")) {
                this.text = extras_.getString("gaSource");
            }

        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is the current one only while the base class sets up its views.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangeNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.readIntentExtras();
        // This runs after readIntentExtras, so saved values override intent extras; a key missing
        // from the saved bundle gives false for the flag and null for the rest.
        if (savedInstanceState != null) {
            this.pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            this.title = savedInstanceState.getCharSequence("currentTittle");
            this.subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            this.text = savedInstanceState.getString("gaSource");
        }

        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public void onSaveInstanceState(Bundle bundle) {
        // These keys must match those read in onCreate, or the value is lost when the activity is
        // recreated.
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the view tree is set lets onViewChanged find its views; every overload
        // does this, so each call repeats the binding.
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    public void setIntent(Intent newIntent) {
        // Re-reading the extras keeps the fields in step with the new intent; keys it lacks keep
        // their earlier values.
        super.setIntent(newIntent);
        this.readIntentExtras();
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // findViewById yields null when the layout lacks this id; the field is assigned before
        // setToolbar, setActionBarColor and init run.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        this.setToolbar();
        this.setActionBarColor();
        this.init();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the toolbar's up button: it finishes the activity and returns true to
        // consume the event, while other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class BlackListIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<BlackListIntentBuilder> {
        public Fragment fragment_;

        public BlackListIntentBuilder(Context context) {
            super(context, BlackListActivity_.class);
        }

        public BlackListIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), BlackListActivity_.class);
            this.fragment_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            // A fragment, when given, receives the result; otherwise an Activity context receives
            // it, and any other context starts the activity with no result and ignores
            // requestCode.
            if (this.fragment_ != null) {
                this.fragment_.startActivityForResult(this.intent, requestCode);
            } else if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, null);
            } else {
                this.context.startActivity(this.intent, null);
            }

            return new PostActivityStarter(this.context);
        }
    }
}
