/*
 * Concrete single-choice list activity. Before the base onCreate builds the fragment arguments, it
 * copies the list, title and selected index from the intent, together with the shared animation
 * and analytics extras. It then restores saved base fields, sets the plain container layout and
 * binds the toolbar through the view-change notifier. The nested builder launches from a fragment
 * so that the selection result is returned to that fragment.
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;

public final class SingleChoiseListActivity_
    extends SingleChoiseListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each instance owns its notifier, so this activity's view callbacks are not mixed with those
     * of other activities.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SingleChoiseListActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views bound during super.onCreate are reported to this activity's notifier
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The listener is attached to onViewChangedNotifier_, which was made current on the line
        // above.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must precede super.onCreate, because the base onCreate copies listItems, extraTitle and
        // selectedIndex into the fragment arguments.
        injectExtras_();
        // The saved bundle holds no list fields. They come from the intent on every onCreate, and
        // the fragment keeps its own arguments across recreation.
        if (savedInstanceState!= null) {
            this.pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            this.title = savedInstanceState.getCharSequence("currentTittle");
            this.subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            this.text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the base onCreate has already queued the fragment for
        // R.id.container.
        setContentView(R.layout.activity_container);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only base fields are written. listItems, extraTitle and selectedIndex are rebuilt from
        // the intent on recreation.
        savedInstanceState.putBoolean("afterRegistration", pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", title);
        savedInstanceState.putCharSequence("currentParent", subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", text);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Rebinds the toolbar each time the content view changes.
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
        // New extras update the fields, but the fragment arguments were fixed when it was first
        // added, so the shown list does not change.
        injectExtras_();
    }

    public final void injectExtras_() {
        // Without extras, listItems and extraTitle stay null and selectedIndex stays
        // Integer.MIN_VALUE.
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
            // Intent key "values" feeds listItems and "title" feeds extraTitle.
            if (extras_.containsKey("values")) {
                // Bundle returns null if "values" holds something other than a string list, so
                // listItems can be null even when the key is present.
                this.listItems = extras_.getStringArrayList("values");
            }
            if (extras_.containsKey("title")) {
                this.extraTitle = extras_.getString("title");
            }
            if (extras_.containsKey("selectedIndex")) {
                // If the key is absent, the previous value is kept, which is Integer.MIN_VALUE on
                // a new instance.
                this.selectedIndex = extras_.getInt("selectedIndex");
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
        // Unlike the search activity, no up indicator or title is set here.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        setToolbar();
        setActionBarColor();
    }

    public static class SingleChoiseListIntentBuilder
        extends ActivityIntentBuilder<SingleChoiseListActivity_.SingleChoiseListIntentBuilder>
    {

        /**
         * Set by the only constructor. It is public, so clearing it switches startForResult to the
         * context path.
         */
        public Fragment fragment;

        public SingleChoiseListIntentBuilder(Fragment fragment) {
            // The fragment must be attached, because its activity becomes the launch context.
            super(fragment.getActivity(), SingleChoiseListActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment_ = fragment;
            if (fragment_!= null) {
                // The result goes to the launching fragment's onActivityResult.
                fragment_.startActivityForResult(intent, requestCode);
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
