/*
 * Adds view binding and state handling to ReportUserActivity. onCreate registers the activity as
 * its own view listener, reads intent extras, lets saved state overwrite them, and then sets the
 * layout, which fires onViewChanged. That callback wires the toolbar with a close icon and adds
 * the report selection fragment, passing the source and the reported username as arguments.
 * onSaveInstanceState writes the keys that onCreate reads back, but not reportedUsername, which is
 * only taken from the intent. The nested builder creates the starting intent and chooses how to
 * launch it for a result.
 */
package pl.privozo.sympatia.report_user;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.resources.drawable2.DrawableIds;
import pl.privozo.sympatia.R;
import app.report.ReportUserSelectionFragment;
import app.report.StringResources;
import app.resources.drawable2.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class ReportUserActivity_
    extends ReportUserActivity
    implements HasViews, OnViewChangedListener
{

    public final static int DEFAULT_VALUE;
    /**
     * One notifier per instance; every setContentView overload calls it, so onViewChanged runs
     * after each new layout.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    static {
        DEFAULT_VALUE = 0;
    }

    public ReportUserActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier points at this activity's notifier while creation runs, so listeners
        // registered here go to this activity. It is set back to the earlier value once
        // super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before the saved-state branch, so on recreation the bundle's values
        // replace them for the five keys it restores.
        loadExtras();
        if (savedInstanceState!= null) {
            // Each key is assigned even when it is missing from the bundle, which yields false for
            // the boolean and null for the others and replaces any value taken from the extras.
            super.pendingFlag = ((boolean) savedInstanceState.getBoolean("afterRegistration"));
            super.title = ((CharSequence) savedInstanceState.getCharSequence("currentTittle"));
            super.subtitle = ((CharSequence) savedInstanceState.getCharSequence("currentParent"));
            // analyticsEvents is static, so restoring it replaces the list for every BaseActivity
            // instance, not just this one.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            super.text = ((String) savedInstanceState.getString("gaSource"));

        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored. This call triggers onViewChanged,
        // which adds the selection fragment unless a restored one is already in the container.
        setContentView(R.layout.activity_container_toolbar);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These key names must match the ones read in onCreate and loadExtras; if one side is
        // renamed, the value is silently lost on recreation.
        savedInstanceState.putBoolean("afterRegistration", super.pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", super.title);
        savedInstanceState.putCharSequence("currentParent", super.subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", super.text);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // The inherited toolbar field is assigned first because setSupportActionBar below receives
        // this field.
        super.toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));
        setToolbar();
        setActionBarColor();
        setSupportActionBar(super.toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar may return null, so the title and close icon are applied only when
        // an action bar exists.
        if(ab!= null) {
            setTitle(StringResources.title_activity_report_user);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(DrawableIds.ic_close_white_24dp);
        }
        FragmentTransaction fragmentTransaction = ((FragmentTransaction) getSupportFragmentManager().beginTransaction());
        int container = ViewIds.container;
        // reading the static field initializes the fragment class
        int defaultValue = ReportUserSelectionFragment.Companion.getDefaultFlag();
        // The builder only supplies the args Bundle; the fragment is constructed directly and
        // given that bundle.
        org.androidannotations.api.builder.FragmentBuilder fragmentBuilder_ = new ReportUserSelectionFragment.ReportUserSelectionBuilder();
        fragmentBuilder_.args().putString("gaSource", super.text);
        fragmentBuilder_.args().putString("reportedUsername", super.reportedUsername);
        Fragment did_ = new ReportUserSelectionFragment();
        did_.setArguments(fragmentBuilder_.args());
        // After recreation the fragment manager has already restored a fragment into the
        // container, so a new one is added only when the container is empty; otherwise a second
        // copy would be stacked on top.
        if (getSupportFragmentManager().findFragmentById(container) == null) {
            fragmentTransaction.add(container, did_);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after inflation, so onViewChanged can find the toolbar and container views.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras of the new intent; fields whose keys are absent keep their earlier
        // values.
        loadExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        // The View-based overloads send the same notification.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Copies each known extra into its field only when the key is present, so an absent key never
     * clears a value, and a null extras bundle leaves every field unchanged.
     */
    public final void loadExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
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
            if (extras.containsKey("reportedUsername")) {
                super.reportedUsername = ((String) extras.getString("reportedUsername"));
            }
        }
    }

    @Override
    public<T extends View >T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected type decides T, and a mismatch fails with
        // ClassCastException where the result is used.
        return ((T) findViewById(id));
    }

    /**
     * Builds the intent for ReportUserActivity_; the extra set by reportedUsername() is read back
     * by loadExtras.
     */
    public static class ReportUserActivityIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<ReportUserActivityIntentBuilder>
    {

        /**
         * Set only by the Fragment constructor; when present, the result of the activity goes to
         * that fragment.
         */
        public Fragment fragment_;

        public ReportUserActivityIntentBuilder(Context context) {
            super(context, ReportUserActivity_ .class);
        }

        public ReportUserActivityIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), ReportUserActivity_ .class);
            fragment_ = fragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // A fragment caller receives the result in its own onActivityResult, an Activity
            // context goes through ActivityCompat, and any other context cannot receive results,
            // so requestCode is dropped and a plain start is made.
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
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public ReportUserActivityIntentBuilder reportedUsername(String reportedUsername) {
            // Uses the same key that loadExtras checks and that onViewChanged passes on as a
            // fragment argument.
            intent.putExtra("reportedUsername", reportedUsername);
            return this;
        }

    }

}
