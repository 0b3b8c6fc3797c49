/*
 * Subclass of ChangeEmailActivity that adds intent-extra loading, saved-state handling and
 * view-change callbacks. onCreate installs its own OnViewChangedNotifier and reads extras, then
 * any saved state, into inherited fields. It then runs the parent onCreate, whose setContentView
 * call fires onViewChanged to set up the toolbar. onSaveInstanceState writes the same keys
 * onCreate restores. FragmentIntentBuilder starts this activity for a result from a fragment or
 * context.
 */
package pl.privozo.sympatia.settings.email;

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

import pl.privozo.sympatia.base.BaseActivity;

public final class ChangeEmailActivity_ extends ChangeEmailActivity implements HasViews, OnViewChangedListener {
    public static final int DEFAULT_VALUE;
    /**
     * Collects listeners registered while it is the current notifier and calls them each time
     * content is set.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    static {
        DEFAULT_VALUE = 0;
    }

    public ChangeEmailActivity_() {
        new HashMap<>();
    }

    /**
     * Only keys present in the extras overwrite fields; a missing key keeps the current value.
     * analyticsEvents is static on BaseActivity, so writing it here changes the value seen by
     * every BaseActivity instance.
     */
    public final void loadExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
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
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one so the registration below attaches this
        // activity to it; the previous notifier is kept for restoring.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.loadExtras();
        // Saved state is read after the extras, so on recreation its values win; all five keys are
        // read unconditionally, and a missing one yields false or null.
        if (savedInstanceState != null) {
            this.pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            this.title = savedInstanceState.getCharSequence("currentTittle");
            this.subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            this.text = savedInstanceState.getString("gaSource");
        }

        // Must come after the registration above, because the parent calls setContentView, which
        // notifies onViewChanged.
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before, so later registrations elsewhere are not
        // routed to this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", this.pendingFlag);
        // The keys must match those read in onCreate, including the spelling currentTittle;
        // changing one side alone loses the value on recreation.
        outState.putCharSequence("currentTittle", this.title);
        outState.putCharSequence("currentParent", this.subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", this.text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the item with this fixed id finishes the activity; every other item goes to the
        // parent handler.
        if (item.getItemId() == 16908332) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs from setContentView, so the toolbar is looked up in the newly set content before
        // the toolbar setup and action bar colour are applied.
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        this.setToolbar();
        this.setActionBarColor();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies only after the content is in place, so the lookups
        // in onViewChanged find the new views.
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replaced intent re-reads its extras into the same fields, under the same
        // only-if-present rule.
        this.loadExtras();
    }

    public static class FragmentIntentBuilder extends ActivityIntentBuilder<FragmentIntentBuilder> {
        public Fragment fragment;

        public FragmentIntentBuilder(Fragment fragment) {
            // The fragment's host activity is used as the context, so the fragment needs to be
            // attached when the builder is created.
            super(fragment.getActivity(), ChangeEmailActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Prefers the fragment so the result goes back to it; without one, an Activity context
            // starts for result, and any other context starts normally with requestCode ignored.
            if (this.fragment != null) {
                this.fragment.startActivityForResult(this.intent, requestCode);
            } else if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, null);
            } else {
                this.context.startActivity(this.intent, null);
            }

            return new PostActivityStarter(this.context);
        }
    }
}
