/*
 * Prepares ContactActivity from its launch intent and saved state, then binds the toolbar whenever
 * content is set. In onCreate the intent extras are read first and saved state overrides them. The
 * base onCreate then runs with this activity's notifier current, so the setContentView overrides
 * call onViewChanged, which assigns the toolbar and runs setToolbar, setActionBarColor and init.
 * onSaveInstanceState stores the same keys for recreation, and the nested builder launches the
 * activity for a result.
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

public final class ContactActivity_ extends ContactActivity implements org.androidannotations.api.view.HasViews, OnViewChangedListener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Holds the listener registered in onCreate; each setContentView override notifies it.
     */
    public final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    public ContactActivity_() {
        new HashMap<>();
    }

    public <T extends View> T internalFindViewById(int id) {
        // The caller's expected type drives an unchecked cast, so a mismatch fails at the caller;
        // an unknown id gives null.
        return this.findViewById(id);
    }

    public final void readIntentExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        // A null extras bundle changes nothing, and a missing key leaves its field as it was.
        if (extras_ != null) {
            if (extras_.containsKey("afterRegistration")) {
                this.pendingFlag = extras_.getBoolean("afterRegistration");
            }

            if (extras_.containsKey("gaSpecialEvents")) {
                // Writes a static field of BaseActivity that all activities share.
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
        // Saved state is applied after the extras, so it wins; absent keys give false for the flag
        // and null otherwise.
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
        super.onSaveInstanceState(bundle);
        // These keys mirror those read in onCreate, so change both together.
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notifier fires only after the content is in place, so onViewChanged can find the
        // toolbar; repeated calls repeat the binding.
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
        super.setIntent(newIntent);
        // Keeps the fields in step with the replacing intent; fields whose keys it lacks keep
        // their values.
        this.readIntentExtras();
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // The cast fails if the view with this id is not a Toolbar; the field is set before
        // setToolbar runs.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        this.setToolbar();
        this.setActionBarColor();
        this.init();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled here, by finishing the activity and consuming the event.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class ContactIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<ContactIntentBuilder> {
        public Fragment fragment_;

        public ContactIntentBuilder(Context context) {
            super(context, ContactActivity_.class);
        }

        public ContactIntentBuilder(Fragment fragment) {
            // The fragment should be attached, since its activity becomes the builder's context.
            super(fragment.getActivity(), ContactActivity_.class);
            this.fragment_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            // Priority goes to the fragment, then an Activity context, then any other context; in
            // the last case no result comes back and requestCode goes unused.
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
