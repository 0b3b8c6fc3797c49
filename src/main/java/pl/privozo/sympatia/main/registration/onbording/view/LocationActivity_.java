/*
 * Subclass of LocationActivity that reads launch options from intent extras, saves and restores
 * part of that state across recreation, and binds the toolbar and container each time a content
 * view is set. onCreate swaps this activity's OnViewChangedNotifier in around the superclass
 * onCreate, so the setContentView call made there reaches onViewChanged. onViewChanged finds the
 * views, styles the toolbar and, on tablets, narrows the container. The nested builder starts this
 * activity for a result from a fragment.
 */
package pl.privozo.sympatia.main.registration.onbording.view;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;

public final class LocationActivity_ extends LocationActivity implements org.androidannotations.api.view.HasViews, OnViewChangedListener {
    public static final int ZERO = 0;

    /**
     * This activity registers itself on this notifier in onCreate, and each setContentView
     * override notifies it directly.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public LocationActivity_() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    /**
     * Copies each recognised extra into its field only when the key is present, so absent keys
     * keep their current values; a null extras Bundle changes nothing. It runs in onCreate and
     * again from setIntent.
     */
    public final void readIntentExtras() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("afterRegistration")) {
                pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                // analyticsEvents is a static field of BaseActivity, so this replaces the list for
                // every activity in the process, not just this one.
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                text = extras_.getString("gaSource");
            }
            if (extras_.containsKey("enterAnimationThisActivity")) {
                createOpenAnim = extras_.getInt("enterAnimationThisActivity");
            }
            if (extras_.containsKey("exitAnimationThisActivity")) {
                pauseCloseAnim = extras_.getInt("exitAnimationThisActivity");
            }
            if (extras_.containsKey("enterAnimationOtherActivity")) {
                pauseOpenAnim = extras_.getInt("enterAnimationOtherActivity");
            }
            if (extras_.containsKey("exitAnimationOtherActivity")) {
                createCloseAnim = extras_.getInt("exitAnimationOtherActivity");
            }
            if (extras_.containsKey("gaScreenName") ) {
                gaScreenName = extras_.getString("gaScreenName");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // View-change callbacks raised during the superclass onCreate go to this activity's notifier
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before saved state, so on recreation the saved values win for the keys
        // stored in onSaveInstanceState; gaScreenName and the animation ids are not saved and
        // always come from the intent.
        readIntentExtras();
        if (savedInstanceState != null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        // The superclass onCreate calls setContentView, which notifies viewNotifier and so runs
        // onViewChanged before getSupportActionBar is used there.
        super.onCreate(savedInstanceState);
        // Puts back whichever notifier was current before, leaving the global notifier as this
        // method found it.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant reports the new view tree, so onViewChanged binds the
        // toolbar and container again.
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replacement intent is parsed at once, overwriting only the fields whose keys it
        // contains.
        readIntentExtras();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys mirror the ones read back in onCreate, including the "currentTittle"
        // spelling; any mismatch would silently drop the value on recreation.
        outState.putBoolean("afterRegistration", pendingFlag);
        outState.putCharSequence("currentTittle", title);
        outState.putCharSequence("currentParent", subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", text);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews view) {
        view.internalFindViewById(R.id.v_status_bar_background);
        this.toolbar = ((Toolbar) view.internalFindViewById(R.id.toolbar));
        this.container = ((FrameLayout) view.internalFindViewById(R.id.container));
        // Runs after the toolbar field is assigned; the parent onCreate only touches the action
        // bar after this callback has run.
        setToolbar();
        setActionBarColor();
        if (getResources().getBoolean(R.bool.isTablet)) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Integer division comes first: a 1080-pixel display gives 1080 / 3 = 360, times 2 =
            // 720, while 1000 pixels gives 333 * 2 = 666, slightly under two thirds.
            int width = metrics.widthPixels / 3 * 2;
            // The params type matches a CoordinatorLayout parent; this centred, two-thirds-wide,
            // wrap-height setting replaces whatever the layout file gave the container.
            ViewGroup.LayoutParams params = new CoordinatorLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            container.setLayoutParams(params);
        }
    }

    /**
     * Starts LocationActivity_ from a fragment; the constructor takes its context from
     * fragment.getActivity(), so the fragment must be attached when the builder is created.
     */
    public static class LocationFragmentIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<LocationFragmentIntentBuilder> {
        public Fragment fragment;

        public LocationFragmentIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), LocationActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            return new PostActivityStarter(context);
        }

    }
}
