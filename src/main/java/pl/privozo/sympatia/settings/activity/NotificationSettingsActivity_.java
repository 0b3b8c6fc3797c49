/*
 * Extends the notification settings activity with the wiring for intent extras, saved state, view
 * lookup and launching. In onCreate it makes its own viewNotifier the current notifier and
 * registers itself on it, then loads fields from the intent extras and any saved bundle before the
 * base onCreate runs. Each setContentView overload fires viewNotifier, which calls back
 * onViewChanged to bind the toolbar and run setToolbar, setActionBarColor and init.
 * onSaveInstanceState writes the same keys that onCreate reads back, and NotificationIntentBuilder
 * launches the activity from a fragment.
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
import androidx.fragment.app.Fragment;

import app.resources.drawable2.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class NotificationSettingsActivity_ extends NotificationSettingsActivity implements HasViews, OnViewChangedListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public NotificationSettingsActivity_() {
        new HashMap();
    }

    /**
     * Copies only the extras that are present, so an absent key keeps the field's current value,
     * and with no extras at all nothing changes. analyticsEvents is a static field of
     * BaseActivity, so assigning it here replaces the value for every reader of that field, not
     * just for this activity.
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
        // replaceNotifier hands back the notifier that was current before, which is kept so it can
        // be put back afterwards. registerOnViewChangedListener then attaches this activity to
        // viewNotifier, which is now the current notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        // Saved state is read after the intent extras, so on recreation it overrides them. A key
        // missing from the bundle yields false or null rather than keeping the value from the
        // extra.
        if (bundle != null) {
            this.pendingFlag = bundle.getBoolean("afterRegistration");
            this.title = bundle.getCharSequence("currentTittle");
            this.subtitle = bundle.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = bundle.getParcelableArrayList("gaSpecialEvents");
            this.text = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        // Puts the earlier notifier back so that later view changes are not routed to this
        // activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home item, android.R.id.home, finishes the activity and reports the event as
        // consumed. Any other id, such as an ordinary menu entry, goes to the base handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones onCreate reads back. If a key differed, the field would
        // come back as false or null after recreation.
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // The toolbar is bound before setToolbar, setActionBarColor and init run, so they can use
        // it. This runs on every setContentView call, not only the first.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent) {
        // A replacement intent is scanned for extras again, with the same keep-if-absent rule that
        // applies at creation.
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

    public static class NotificationIntentBuilder extends ActivityIntentBuilder<NotificationIntentBuilder> {
        public Fragment fragment;

        /**
         * Uses the fragment's hosting activity as the context, and keeps the fragment so
         * startForResult can launch through it.
         */
        public NotificationIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), NotificationSettingsActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment = this.fragment;
            // Tries three routes in order: the fragment, then an Activity context, then any other
            // Context. A plain Context cannot receive a result, so that last route starts the
            // activity without the request code.
            if (fragment != null) {
                fragment.startActivityForResult(this.intent, requestCode);
            } else {
                Context context = this.context;
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, this.intent, requestCode, null);
                } else {
                    context.startActivity(this.intent, null);
                }
            }
            return new PostActivityStarter(this.context);
        }
    }
}
