/*
 * Prepares InfoActivity from its launch intent and saved state and binds the toolbar when content
 * is set. onCreate reads the intent extras and lets saved state override them. It then calls the
 * base onCreate with this activity's notifier current, so the setContentView overrides reach
 * onViewChanged, which assigns the toolbar and runs setToolbar, setActionBarColor and init.
 * onSaveInstanceState writes the same keys back, and the nested builder starts the activity from a
 * context.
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

import app.resources.drawable2.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class InfoActivity_ extends InfoActivity implements org.androidannotations.api.view.HasViews, OnViewChangedListener {
    public static final int DEFAULT_FLAGS = 0;
    public final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    public InfoActivity_() {
        new HashMap<>();
    }

    public <T extends View> T internalFindViewById(int id) {
        // A null return means the id is not in the current layout.
        return this.findViewById(id);
    }

    public final void readIntentExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        // Only keys present in the extras change their fields.
        if (extras_ != null) {
            if (extras_.containsKey("afterRegistration")) {
                this.pendingFlag = extras_.getBoolean("afterRegistration");
            }

            if (extras_.containsKey("gaSpecialEvents")) {
                // The target is static on BaseActivity, so every activity sees the new list.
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
        // This block runs after readIntentExtras, so on recreation the saved values replace those
        // from the intent.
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
        // Each key must stay identical to its read in onCreate for the value to survive
        // recreation.
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // onViewChanged needs the content in place to find its views, so notification comes after
        // super; each overload repeats it.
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
        // Re-reads the extras so the fields reflect the new intent.
        this.readIntentExtras();
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // setToolbar, setActionBarColor and init run in this order, after the toolbar field is
        // assigned.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        this.setToolbar();
        this.setActionBarColor();
        this.init();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up button by finishing, and returns true so the event stops here.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes only a context, so no fragment can receive the result.
     */
    public static class InfoIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<InfoIntentBuilder> {
        public InfoIntentBuilder(Context context) {
            super(context, InfoActivity_.class);
        }

        public PostActivityStarter startForResult(int requestCode) {
            // An Activity context gets the result; any other context starts the activity without
            // one, and requestCode is not used.
            if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, null);
            } else {
                this.context.startActivity(this.intent, null);
            }

            return new PostActivityStarter(this.context);
        }
    }
}
