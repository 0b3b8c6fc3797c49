/*
 * Attaches the runtime plumbing to the main settings activity. onCreate swaps in viewNotifier as
 * the current notifier and registers this activity. It then reads the intent extras, lets any
 * saved bundle override them, calls the base onCreate and swaps the previous notifier back. The
 * setContentView overloads each fire viewNotifier, so onViewChanged binds the toolbar and runs
 * setToolbar, setActionBarColor and init. SettingsIntentBuilder launches from a Context only, with
 * no fragment route.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.ActivityIntentBuilder;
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

import app.resources.drawable2.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class SettingsActivity_ extends SettingsActivity implements HasViews, OnViewChangedListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public SettingsActivity_() {
        new HashMap();
    }

    /**
     * Only keys present in the extras overwrite fields, and a null extras bundle changes nothing.
     * The gaSpecialEvents list goes into BaseActivity's static field, shared across activities.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("afterRegistration")) {
                this.pendingFlag = extras.getBoolean("afterRegistration");
            }
            if (extras.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras.containsKey("gaSource")) {
                this.text = extras.getString("gaSource");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // View-change callbacks go to this activity's notifier while super.onCreate builds the layout
        OnViewChangedNotifier viewChangeDispatcher = this.viewNotifier;
        // The notifier that was current before is held for restoration; this activity then listens
        // on viewNotifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        // Saved values override the intent extras. A key absent from the bundle sets false or null
        // instead of leaving the extra's value.
        if (bundle != null) {
            this.pendingFlag = bundle.getBoolean("afterRegistration");
            this.title = bundle.getCharSequence("currentTittle");
            this.subtitle = bundle.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = bundle.getParcelableArrayList("gaSpecialEvents");
            this.text = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        // Undoes the swap so later view changes in other components do not reach this listener.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only android.R.id.home finishes and returns true; every other menu id returns whatever
        // the base handler returns.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Written under the keys that onCreate reads on recreation, so the two lists must stay in
        // step.
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // The toolbar must be set before the setup calls that follow. Each setContentView repeats
        // this whole sequence.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after the layout is set lets onViewChanged find views in the new content.
        super.setContentView(layoutResID);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent) {
        // A later intent updates only the fields whose keys it carries.
        super.setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewNotifier.notifyViewChanged(this);
    }

    public static class SettingsIntentBuilder extends ActivityIntentBuilder<SettingsIntentBuilder> {
        /**
         * Keeps the caller's Context; with no fragment, the launch route depends only on what kind
         * of Context this is.
         */
        public SettingsIntentBuilder(Context context) {
            super(context, SettingsActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Context context = this.context;
            // An Activity gets startActivityForResult with the request code. Any other Context
            // only starts the activity, so the code is dropped and no result is delivered.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, this.intent, requestCode, null);
            } else {
                context.startActivity(this.intent, null);
            }
            return new PostActivityStarter(this.context);
        }
    }
}
