/*
 * Extends ChangeNickActivity with AndroidAnnotations plumbing. In onCreate it makes its own
 * notifier current so views set during super.onCreate are reported, reads intent extras, restores
 * saved fields, and then restores the previous notifier. Every setContentView overload notifies
 * after the layout is set, and onViewChanged looks up the toolbar and then calls setToolbar and
 * setActionBarColor. The same base fields are written back in onSaveInstanceState under the keys
 * read in onCreate. IntentBuilder starts this activity from a fragment so the result returns to
 * that fragment.
 */
package pl.privozo.sympatia.settings.nick;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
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
import java.util.Map;

import pl.privozo.sympatia.base.BaseActivity;

public final class ChangeNickActivity_ extends ChangeNickActivity
        implements HasViews, OnViewChangedListener {

    public static final int DEFAULT_VALUE3 = 0;

    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        public Fragment fragment;

        public IntentBuilder(Fragment fragment) {
            // The fragment must be attached, because its activity supplies the context.
            super(fragment.getActivity(), ChangeNickActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With this constructor the fragment is set, so the result goes to the fragment's
            // onActivityResult. The fallbacks run only if the field has been cleared: a plain
            // Activity context still gets a result, and any other context starts without one.
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, null);
                } else {
                    context.startActivity(intent, null);
                }
            }
            return new PostActivityStarter(context);
        }
    }

    public ChangeNickActivity_() {

        Map<String,String[]> permissionToRequestMap = new HashMap<>();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views found while the layout is set in super.onCreate are reported to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // Registers this activity on the notifier installed just above, so that notifier calls
        // onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read first; saved state, when present, is read afterwards and overrides the
        // same fields. Both happen before super.onCreate so the base class sees the final values.
        readIntentExtras();
        if (savedInstanceState != null) {
            this.pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            this.title = savedInstanceState.getCharSequence("currentTittle");
            this.subtitle = savedInstanceState.getCharSequence("currentParent");
            // analyticsEvents is static, so restoring it replaces the value for every
            // BaseActivity.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            this.text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so only this activity's layout setup is
        // routed to its own notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public final void readIntentExtras() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_ != null) {
            // Each key is checked first, so a missing extra leaves the field as it was rather than
            // resetting it.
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
        // Notifies only after the layout is set, so onViewChanged can find the views.
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // Assigned before setToolbar and setActionBarColor run.
        toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));

        setToolbar();
        setActionBarColor();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the activity.
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so the fields follow the new intent.
        readIntentExtras();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onCreate exactly, including their spelling, or restored
        // values come back as defaults.
        outState.putBoolean("afterRegistration", this.pendingFlag);
        outState.putCharSequence("currentTittle", this.title);
        outState.putCharSequence("currentParent", this.subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", this.text);
    }
}
