/*
 * Fills the activity's fields from intent extras and saved state before the parent's onCreate
 * runs, and finds the toolbar as soon as content is set. onCreate installs viewNotifier as the
 * current notifier so this activity registers on it, calls the parent, then restores the previous
 * notifier. Each setContentView overload notifies viewNotifier, which calls onViewChanged to bind
 * and style the toolbar. IntentBuilder starts the screen from a fragment.
 */
package pl.privozo.sympatia.messenger.misatro.activities;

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

import app.resources.drawable.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class SendMisatroActivity_ extends SendMisatroActivity implements HasViews, OnViewChangedListener {
    public static final int initialFlag = 0;
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public SendMisatroActivity_() {
        new HashMap<>();
    }

    /**
     * Copies only keys that are present, so a missing key keeps the field's earlier value;
     * analyticsEvents is static on BaseActivity, so reading it here replaces the value for every
     * activity.
     */
    public final void loadExtras() {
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
            if (extras.containsKey("enterAnimationThisActivity")) {
                this.createOpenAnim = extras.getInt("enterAnimationThisActivity");
            }
            if (extras.containsKey("exitAnimationThisActivity")) {
                this.pauseCloseAnim = extras.getInt("exitAnimationThisActivity");
            }
            if (extras.containsKey("enterAnimationOtherActivity")) {
                this.pauseOpenAnim = extras.getInt("enterAnimationOtherActivity");
            }
            if (extras.containsKey("exitAnimationOtherActivity")) {
                this.createCloseAnim = extras.getInt("exitAnimationOtherActivity");
            }
            // md5 comes only from the intent, not from saved state; the intent is kept when the
            // activity is recreated, so it is still restored.
            if (extras.containsKey("md5")) {
                this.md5 = extras.getString("md5");
            }
        }
    }

    @Override // org.androidannotations.api.view.HasViews
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Registration goes to whichever notifier is current, so viewNotifier must be swapped in
        // first and the previous one put back after super.onCreate.
        OnViewChangedNotifier previousInstance = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras and saved state are read before super.onCreate, because the parent uses md5
        // there.
        loadExtras();
        // On recreation the saved values override the same fields read from the extras.
        if (bundle != null) {
            this.pendingFlag = bundle.getBoolean("afterRegistration");
            this.title = bundle.getCharSequence("currentTittle");
            this.subtitle = bundle.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = bundle.getParcelableArrayList("gaSpecialEvents");
            this.text = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousInstance);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item goes to the superclass; this id closes the screen and reports the event
        // handled.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Keys match those read back in onCreate; changing one side alone loses the value on
        // recreation.
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
    }

    @Override // org.androidannotations.api.view.OnViewChangedListener
    public void onViewChanged(HasViews viewFinder) {
        viewFinder.internalFindViewById(ViewIds.v_status_bar_background);
        // Runs from setContentView, so the toolbar is found before the parent's onCreate calls
        // setToolbar again.
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(ViewIds.toolbar);
        setToolbar();
        setActionBarColor();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewNotifier.notifyViewChanged(this);
    }

    /**
     * Builds the launch intent for this activity from a fragment, whose activity becomes the
     * context.
     */
    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {
        public Fragment fragment;

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), SendMisatroActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment = this.fragment;
            // With a fragment the result returns to that fragment; otherwise an activity context
            // starts for result, and any other context starts without a request code.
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

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Re-reads extras so a new intent's values replace the old ones, for the keys it carries.
        loadExtras();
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
}
