/*
 * Adds view binding and state handling to SuspendActivity. Creation registers the activity as its
 * own view listener, loads intent extras and then saved state, and the parent's setContentView
 * triggers onViewChanged. That callback wires the toolbar with a back arrow and the titleResId
 * title. onSaveInstanceState saves the same five keys that onCreate restores. The home button
 * finishes the activity, and the nested builder chooses how to launch it for a result.
 */
package pl.privozo.sympatia.settings;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.res.ids.DrawableIds;
import app.resources.drawable2.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class SuspendActivity_
    extends SuspendActivity
    implements HasViews, OnViewChangedListener
{

    public final static int DEFAULT_VALUE;
    /**
     * Each setContentView overload notifies this instance, so toolbar setup runs once the layout
     * exists.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    static {
        DEFAULT_VALUE = 0;
    }

    public SuspendActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is redirected to this activity's notifier during creation and set back afterwards,
        // so registration goes to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras load before saved state, so on recreation the bundle's values overwrite them.
        loadExtras();
        if (savedInstanceState!= null) {
            // A missing key still assigns false or null here, replacing the value taken from the
            // extras.
            super.pendingFlag = ((boolean) savedInstanceState.getBoolean("afterRegistration"));
            super.title = ((CharSequence) savedInstanceState.getCharSequence("currentTittle"));
            super.subtitle = ((CharSequence) savedInstanceState.getCharSequence("currentParent"));
            // This is a static field, so restoring it changes the list for every BaseActivity.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            super.text = ((String) savedInstanceState.getString("gaSource"));

        }
        // The parent onCreate calls setContentView, so onViewChanged and the toolbar setup run
        // inside this call, before the current notifier is restored.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys must match the ones read by onCreate and loadExtras exactly.
        savedInstanceState.putBoolean("afterRegistration", super.pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", super.title);
        savedInstanceState.putCharSequence("currentParent", super.subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", super.text);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // Set before setSupportActionBar, which receives this field.
        super.toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));
        setToolbar();
        setActionBarColor();
        setSupportActionBar(super.toolbar);
        ActionBar ab = getSupportActionBar();
        // The title and back icon are applied only when an action bar is present.
        if(ab!= null) {
            setTitle(super.titleResId);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(DrawableIds.ic_arrow_back);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // SuspendActivity.onCreate reaches this overload, and this call is where onViewChanged
        // fires.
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
        // A null extras bundle or an absent key leaves the field unchanged.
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
        // The caller chooses T; a wrong type fails as ClassCastException where the result is used.
        return ((T) findViewById(id));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int _id = item.getItemId();
        // The home button closes the screen; every other item goes to the parent handler.
        if (_id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Starts SuspendActivity_; BlackListActivity uses it for the ACTIVE_ACCOUNT action.
     */
    public static class SuspendActivityIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<SuspendActivityIntentBuilder>
    {

        public Fragment fragment_;

        public SuspendActivityIntentBuilder(Context context) {
            super(context, SuspendActivity_ .class);
        }

        public SuspendActivityIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), SuspendActivity_ .class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment caller receives the result itself, an Activity context goes through
            // ActivityCompat, and other contexts start the activity without a result, so
            // requestCode goes unused.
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
