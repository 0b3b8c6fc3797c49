/*
 * Adds view binding and state handling to AdditionsSettingsActivity. onCreate registers the
 * activity as its own view listener, applies intent extras and then saved state, and delegates to
 * AbstractSettingsActivity, whose setContentView fires onViewChanged. That callback finds the
 * toolbar and calls init(). Five keys are saved and restored, and the home button finishes the
 * activity.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.resources.drawable2.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class AdditionsSettingsActivity_
    extends AdditionsSettingsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each setContentView overload notifies this instance, so onViewChanged runs after each new
     * layout.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    public AdditionsSettingsActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is swapped to this activity's notifier during creation and restored after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are loaded before saved state, so the bundle wins on recreation.
        loadExtras();
        if (savedInstanceState!= null) {
            // A missing key still assigns false or null here.
            super.pendingFlag = ((boolean) savedInstanceState.getBoolean("afterRegistration"));
            super.title = ((CharSequence) savedInstanceState.getCharSequence("currentTittle"));
            super.subtitle = ((CharSequence) savedInstanceState.getCharSequence("currentParent"));
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            super.text = ((String) savedInstanceState.getString("gaSource"));

        }
        // The parent onCreate sets the layout, which fires onViewChanged while this notifier is
        // current, and then adds the fragment on a fresh start.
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
        // Assigned before init(), which passes this field to setSupportActionBar.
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
        // A null extras bundle leaves every field unchanged.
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
        // The home button closes the screen; other items go to the parent handler.
        if (_id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
