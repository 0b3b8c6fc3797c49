/*
 * Adds intent-extra loading, saved-state handling and view binding to ChangePasswordActivity.
 * onCreate makes this instance's notifier current and registers the activity on it, then loads
 * extras, lays any saved state over them, runs the parent onCreate and restores the previous
 * notifier. Every setContentView overload notifies that notifier, which leads onViewChanged_ to
 * bind the toolbar and call setToolbar, setActionBarColor and init. The nested IntentBuilder
 * starts this screen from a fragment.
 */
package pl.privozo.sympatia.settings.passwords.reset;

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

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.base.BaseActivity;

public final class ChangePasswordActivity_
    extends ChangePasswordActivity
    implements HasViews, OnViewChangedListener
{

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Per-instance notifier; listeners registered while it is current during onCreate attach to
     * it.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    public ChangePasswordActivity_() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets listeners that are notified with this activity look up its views.
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // View changes during creation are reported through this activity's own notifier
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        // Registration goes to the notifier made current just above, so this activity hears its
        // own setContentView calls.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before saved state, so a saved value overwrites the intent's value. For
        // example, an intent with afterRegistration true and a bundle holding false leave
        // pendingFlag false.
        loadExtras();
        if (savedInstanceState != null) {
            pendingFlag = savedInstanceState.getBoolean(afterRegistration_);
            title = savedInstanceState.getCharSequence(title_);
            subtitle = savedInstanceState.getCharSequence(subtitle_);
            // The events list is a static field on BaseActivity, so restoring it here replaces the
            // value for every activity, and a bundle without the key sets it to null.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList(analyticsEvents_);
            text = savedInstanceState.getString(text_);
        }
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier after super.onCreate keeps views created later from
        // registering on this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static final String afterRegistration_ = "afterRegistration";
    /**
     * These keys must stay identical in onSaveInstanceState and onCreate, or saved values are
     * lost.
     */
    public static final String title_ = "currentTittle";
    public static final String subtitle_ = "currentParent";
    public static final String analyticsEvents_ = "gaSpecialEvents";
    public static final String text_ = "gaSource";

    public final void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Only keys present in the extras overwrite fields; absent keys keep their current values,
        // and no extras at all changes nothing.
        if (extras_ == null) {
            return ;
        }
        if (extras_.containsKey("afterRegistration")) {
            pendingFlag = extras_.getBoolean("afterRegistration");
        }
        if (extras_.containsKey("gaSpecialEvents")) {
            BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
        }
        if (extras_.containsKey("gaSource")) {
            text = extras_.getString("gaSource");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean(afterRegistration_, pendingFlag);
        savedInstanceState.putCharSequence(title_, title);
        savedInstanceState.putCharSequence(subtitle_, subtitle);
        savedInstanceState.putParcelableArrayList(analyticsEvents_, BaseActivity.analyticsEvents);
        savedInstanceState.putString(text_, text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button finishes the activity instead of passing the item on to the
                // parent.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the content is set means the views exist when onViewChanged_ looks them
        // up. Each call binds the toolbar again and runs init again.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent reloads its extras into the same fields.
        loadExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        onViewChanged_(hasViews);
    }

    private void onViewChanged_(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));
        setToolbar();
        setActionBarColor();
        init();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<ChangePasswordActivity_.IntentBuilder>
    {

        public Fragment fragment;

        public IntentBuilder(Fragment fragment) {
            // The fragment's activity serves as the launch context.
            super(fragment.getActivity(), ChangePasswordActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the result comes back to that fragment. Otherwise an activity
            // context starts for a result, and any other context starts the screen plainly with no
            // result delivered.
            if (fragment != null) {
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
