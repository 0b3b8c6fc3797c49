/*
 * Wraps the security activity with extra parsing, state saving, view binding and a launcher.
 * During onCreate, viewNotifier is installed as the current notifier with this activity registered
 * on it. The fields are then loaded from the intent extras and overlaid by any saved bundle,
 * super.onCreate runs, and the old notifier is restored. Setting content through any
 * setContentView overload fires onViewChanged, which binds the toolbar and runs setToolbar,
 * setActionBarColor and init. SecurityIntentBuilder launches the screen from a fragment.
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

public final class SecurityActivity_ extends SecurityActivity implements HasViews, OnViewChangedListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public SecurityActivity_() {
        new HashMap();
    }

    /**
     * A field is touched only when its key exists, so missing extras leave defaults or earlier
     * values. analyticsEvents is static on BaseActivity and is therefore shared, not held per
     * instance.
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
        // Keeps the previously current notifier for restoration and registers this activity on
        // viewNotifier, which the setContentView overloads fire.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        // Bundle values win over the extras read just before. Absent keys come back as false or
        // null, which can clear a value the extras had set.
        if (bundle != null) {
            this.pendingFlag = bundle.getBoolean("afterRegistration");
            this.title = bundle.getCharSequence("currentTittle");
            this.subtitle = bundle.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = bundle.getParcelableArrayList("gaSpecialEvents");
            this.text = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        // Reinstates the notifier that was current before onCreate, so this activity's listener is
        // no longer the target.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Pressing home finishes the activity and consumes the event. Other ids fall through to
        // the base handler, whose return value is passed on.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Each key pairs with a read in onCreate; a key that differs would restore as false or
        // null after recreation.
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // The toolbar is looked up first so setToolbar, setActionBarColor and init run with it
        // set. This happens after each setContentView call.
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
        // A new intent refreshes only the fields whose keys it contains.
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

    public static class SecurityIntentBuilder extends ActivityIntentBuilder<SecurityIntentBuilder> {
        public Fragment fragment;

        /**
         * The context is the fragment's activity, and the fragment is kept so startForResult
         * launches through it.
         */
        public SecurityIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), SecurityActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment = this.fragment;
            // Prefers the fragment, then an Activity context. Otherwise it falls back to
            // startActivity on a plain Context, where requestCode is not used and no result comes
            // back.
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
