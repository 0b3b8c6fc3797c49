/*
 * Concrete search filter activity. It loads intent extras, including the bingo flag, before the
 * base onCreate picks a fragment, then restores saved base fields and sets the search container
 * layout. onViewChanged binds the toolbar and pins it so it does not scroll. It also shows a close
 * icon as the up indicator and sets a title that matches the bingo flag. The nested builder starts
 * the activity for a result from either a fragment or a context. When started from a fragment, the
 * result goes to that fragment.
 */
package pl.privozo.sympatia.main.search_filter.activity;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;

public final class SearchFilterActivity_
    extends SearchFilterActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The notifier belongs to this instance, and onCreate makes it current so this activity's
     * listener is attached to it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchFilterActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views bound during super.onCreate are reported to this activity's notifier
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // This must come before super.onCreate, because SearchFilterActivity.onCreate reads bingo
        // to choose between the bingo and regular fragment.
        injectExtras_();
        if (savedInstanceState!= null) {
            // Absent keys yield false or null, so a bundle saved without them clears these fields.
            this.pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            this.title = savedInstanceState.getCharSequence("currentTittle");
            this.subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            this.text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the base onCreate, and this call triggers onViewChanged through
        // the override below.
        setContentView(R.layout.activity_container_search);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // bingo is not saved. After recreation it is read again from the intent by injectExtras_,
        // which keeps the title consistent with the restored fragment.
        savedInstanceState.putBoolean("afterRegistration", pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", title);
        savedInstanceState.putCharSequence("currentParent", subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", text);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires onViewChanged after every content change so the toolbar field follows the current
        // layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent can change bingo and the fields, but the fragment was chosen in onCreate
        // and stays as it is. The title changes only on the next onViewChanged.
        injectExtras_();
    }

    public final void injectExtras_() {
        // With no extras every field keeps its current value, and bingo stays false.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                this.pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                this.text = extras_.getString("gaSource");
            }
            if (extras_.containsKey("enterAnimationThisActivity")) {
                this.createOpenAnim = extras_.getInt("enterAnimationThisActivity");
            }
            if (extras_.containsKey("exitAnimationThisActivity")) {
                this.pauseCloseAnim = extras_.getInt("exitAnimationThisActivity");
            }
            if (extras_.containsKey("enterAnimationOtherActivity")) {
                this.pauseOpenAnim = extras_.getInt("enterAnimationOtherActivity");
            }
            if (extras_.containsKey("exitAnimationOtherActivity")) {
                this.createCloseAnim = extras_.getInt("exitAnimationOtherActivity");
            }
            // With the key absent, bingo keeps its previous value, which is false on a new
            // instance, so the regular filter is shown.
            if (extras_.containsKey("bingo")) {
                this.bingo = extras_.getBoolean("bingo");
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(R.id.v_status_bar_background);
        this.toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        // Called after toolbar is assigned so the action bar is set up from this layout's toolbar.
        setToolbar();
        setActionBarColor();
        ViewGroup toolbarView = this.toolbar;
        // The cast requires the toolbar to be a direct child of an AppBarLayout, or a
        // ClassCastException is thrown. Scroll flags of 0 keep the toolbar fixed while content
        // scrolls.
        if (toolbarView != null) {
            ((AppBarLayout.LayoutParams) toolbarView.getLayoutParams()).setScrollFlags(0);
        }
        // The action bar can be null if setToolbar did not install one, and then the up indicator
        // is skipped.
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // The close icon replaces the default back arrow for the up action.
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        }
        // Because bingo was injected before the base onCreate, the title always matches the
        // fragment chosen on a fresh start.
        if (!bingo) {
            setTitle(R.string.whom_are_you_looking_for);
        } else {
            setTitle(R.string.whom_are_you_looking_for_bingo);
        }
    }

    public static class SearchFilterIntentBuilder
        extends ActivityIntentBuilder<SearchFilterIntentBuilder>
    {

        /**
         * This is null when the builder is created from a Context, and then the context path below
         * is used.
         */
        public Fragment fragment;

        public SearchFilterIntentBuilder(Context context) {
            super(context, SearchFilterActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment_ = fragment;
            if (fragment_!= null) {
                // Starting through the fragment delivers the result to that fragment's
                // onActivityResult rather than only to its activity.
                fragment_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    // With no fragment and a non-Activity context, the request code is ignored and
                    // no result is delivered.
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
                } else {
                    context.startActivity(intent, null);
                }
            }
            return new PostActivityStarter(context);
        }

        public SearchFilterIntentBuilder(Fragment fragment) {
            // The fragment must be attached, because its activity becomes the builder's context.
            super(fragment.getActivity(), SearchFilterActivity_.class);
            this.fragment = fragment;
        }

    }

}
