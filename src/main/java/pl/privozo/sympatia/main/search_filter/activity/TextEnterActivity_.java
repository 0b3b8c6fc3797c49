/*
 * Subclass of TextEnterActivity that fills its fields from the launching Intent's extras and from
 * saved instance state, binds the toolbar once the content view is set, and offers a builder that
 * starts it for a result from a fragment. During onCreate, init_ swaps in this activity's own
 * OnViewChangedNotifier so that registering itself as a listener lands there, reads extras,
 * restores state, and then the previous notifier is put back. Every setContentView overload then
 * notifies that notifier, which calls onViewChanged to look up the toolbar and style it. The
 * analytics event list lives in a static field on BaseActivity, so it is shared across instances
 * and is overwritten here from extras or saved state.
 */
package pl.privozo.sympatia.main.search_filter.activity;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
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

public final class TextEnterActivity_
        extends TextEnterActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listener registered in init_; each setContentView override notifies it directly,
     * independent of which notifier is current at the time.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static final int DEFAULT_FLAGS = 0;

    public TextEnterActivity_() {
        new HashMap<>();
    }

    /**
     * Must run before super.onCreate so fields from extras and saved state are set when the
     * superclass's onCreate runs. Returns the notifier that was current before the swap, so
     * onCreate can restore it once registration is done.
     */
    private OnViewChangedNotifier init_(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        restoreInstanceState_(savedInstanceState);
        return previousNotifier;
    }

    /**
     * A field is overwritten only when its key is present, so a missing key keeps the current
     * value, and with no extras nothing changes. Key names differ from field names: "gaSource"
     * goes into text, "afterRegistration" into pendingFlag, "enterAnimationThisActivity" into
     * createOpenAnim.
     */
    public final void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                this.pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                // Replaces the static list on BaseActivity, not a field of this instance.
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
            if (extras_.containsKey("startValue")) {
                this.startValue = extras_.getString("startValue");
            }
            if (extras_.containsKey("backReturnsCurrentString")) {
                this.backReturnsCurrentString = extras_.getBoolean("backReturnsCurrentString");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras and saved state are applied before super.onCreate, and the previous notifier is
        // restored before setContentView, whose notification goes to onViewChangedNotifier_
        // directly.
        OnViewChangedNotifier previousNotifier = init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView, so onViewChanged binds the toolbar at the
        // end of onCreate.
        setContentView(R.layout.activity_container);
    }

    /**
     * Runs after readIntentExtras, so saved values win over extras. Keys are read unconditionally:
     * a key missing from a non-null bundle yields false or null, which overwrites what the extras
     * set.
     */
    private void restoreInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState!= null) {
            this.pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            this.title = savedInstanceState.getCharSequence("currentTittle");
            this.subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            this.text = savedInstanceState.getString("gaSource");
        }
    }

    /**
     * Saves the same five keys restoreInstanceState_ reads; after recreation these take precedence
     * over the Intent's extras with the same names.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("afterRegistration", TextEnterActivity_.this.pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", this.title);
        savedInstanceState.putCharSequence("currentParent", this.subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", this.text);
    }

    /**
     * Looks up the toolbar in the newly set layout before setToolbar and setActionBarColor run;
     * this repeats on every setContentView call.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        View statusBarBackground = hasViews.internalFindViewById(R.id.v_status_bar_background);
        setToolbar();
        setActionBarColor();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Re-reads extras from the new Intent; values from saved state are not applied again.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Builds an Intent for TextEnterActivity_ and starts it through the fragment, so the result is
     * delivered to that fragment's onActivityResult.
     */
    public static class FragmentBuilder
            extends ActivityIntentBuilder<TextEnterActivity_.FragmentBuilder> {

        public Fragment fragment_;

        public FragmentBuilder(Fragment fragment) {
            // The fragment's host activity becomes the builder's context; getActivity() is null
            // when the fragment is not attached.
            super(fragment.getActivity(), TextEnterActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment_!= null) {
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
