/*
 * Extends SuggesterActivity with intent extras, saved-state handling, toolbar lookup, up-button
 * handling and a builder for starting it. onCreate reads extras and saved state before the
 * parent's onCreate, so city is already set when the parent builds the fragment's arguments. Each
 * setContentView call notifies viewChangedNotifier, which calls onViewChanged to find the toolbar.
 * The analytics event list is a static field of BaseActivity, so every instance reads and
 * overwrites the same list.
 */
package pl.privozo.sympatia.main.profile;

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

import app.gallery.photo.SuggesterFragment;

import java.util.ArrayList;
import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;

public final class SuggesterActivity_ extends SuggesterActivity
    implements HasViews, OnViewChangedListener
{

    public static final int DEFAULT_VALUE = 0;

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public SuggesterActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one while onCreate runs and registers this
        // activity as its listener. The previous notifier is put back once the parent's onCreate
        // has finished.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read first, so saved state below wins for any key that is present in both.
        loadExtras();
        if (savedInstanceState != null) {
            this.pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            this.title = savedInstanceState.getCharSequence("currentTittle");
            this.subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            this.text = savedInstanceState.getString("gaSource");
        }
        // The parent's setContentView call lands in the override below, so the toolbar field is
        // filled before the parent's next line calls getSupportActionBar.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Sets the same layout a second time, which triggers another onViewChanged pass.
        setContentView(R.layout.activity_container);
    }
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras from the new intent. Keys that are absent from it leave the current
        // values unchanged.
        loadExtras();
    }

    /**
     * Each value is copied only when its key is present, so a missing extra keeps the field's
     * earlier value instead of resetting it.
     */
    public final void loadExtras() {
        final Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                this.pendingFlag = ((boolean) extras_.getBoolean("afterRegistration"));
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                this.text = ((String) extras_.getString("gaSource"));
            }
            if (extras_.containsKey("city")) {
                this.city = ((String) extras_.getString("city"));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes under the same keys that onCreate reads back. Changing a key on one side only
        // would lose that value after recreation.
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", this.pendingFlag);
        outState.putCharSequence("currentTittle", this.title);
        outState.putCharSequence("currentParent", this.subtitle);
        // The cast is needed because Bundle stores Parcelable lists only as ArrayList.
        outState.putParcelableArrayList("gaSpecialEvents", ((ArrayList<? extends android.os.Parcelable>) BaseActivity.analyticsEvents));
        outState.putString("gaSource", this.text);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Runs after every setContentView. It stores the toolbar first and only then calls setToolbar
     * and setActionBarColor.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(R.id.v_status_bar_background);
        this.toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        setToolbar();
        setActionBarColor();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button mirrors the parent's back handling, except that it finishes the
            // activity directly when the first fragment is not a SuggesterFragment.
            case android.R.id.home:
                if (getSupportFragmentManager().getFragments().get(0) instanceof SuggesterFragment) {
                    ((SuggesterFragment) getSupportFragmentManager().getFragments().get(0)).onBackPressed();
                } else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Builds the launch intent from a fragment, and the fragment's current activity is used as the
     * context.
     */
    public static class SuggesterIntentBuilder
        extends ActivityIntentBuilder<SuggesterActivity_.SuggesterIntentBuilder>
    {

        public Fragment fragment;

        public SuggesterIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), SuggesterActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Prefers the fragment so that the result reaches the fragment's onActivityResult.
            // When the public field has been cleared, an Activity context still starts for a
            // result, and any other context starts the activity with no result at all.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
                } else {
                    context.startActivity(intent, null);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
