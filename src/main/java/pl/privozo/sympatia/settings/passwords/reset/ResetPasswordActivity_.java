/*
 * Adds intent-extra loading, saved-state handling and view binding to ResetPasswordActivity.
 * onCreate makes this instance's notifier current and registers on it, loads extras, lays saved
 * state over them (including resetHash), runs the parent onCreate and restores the previous
 * notifier. Each setContentView overload then notifies this notifier, and onViewChanged_ binds the
 * toolbar and calls setToolbar, setActionBarColor and init. Unlike the sibling activities, it has
 * no IntentBuilder.
 */
package pl.privozo.sympatia.settings.passwords.reset;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.resources.drawable2.ViewIds;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.base.BaseActivity;

public final class ResetPasswordActivity_
    extends ResetPasswordActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that is made current only during onCreate.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    public ResetPasswordActivity_() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // View changes during creation are reported through this activity's own notifier
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before saved state, so restored values win over the intent's values.
        loadExtras();
        if (savedInstanceState != null) {
            pendingFlag = savedInstanceState.getBoolean(afterRegistration_);
            title = savedInstanceState.getCharSequence(title_);
            subtitle = savedInstanceState.getCharSequence(subtitle_);
            // This is a static field shared by all activities, and a bundle without the key sets
            // it to null.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList(analyticsEvents_);
            text = savedInstanceState.getString(text_);
            // Here resetHash comes only from the saved bundle. loadExtras does not read it, so on
            // first creation it keeps its existing value.
            resetHash = savedInstanceState.getString(hash_);
        }
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier stops later views from registering on this activity's
        // notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static final String afterRegistration_ = "afterRegistration";
    public static final String title_ = "currentTittle";
    public static final String subtitle_ = "currentParent";
    public static final String analyticsEvents_ = "gaSpecialEvents";
    public static final String text_ = "gaSource";
    /**
     * Saved and restored under the same key, so both uses must change together.
     */
    public static final String hash_ = "hash";

    public final void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // No extras leaves every field as it was.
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
        savedInstanceState.putString(hash_, resetHash);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the activity without calling onBackPressed.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the content is set lets onViewChanged_ find the toolbar, and every call
        // runs init again.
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
        // A replacement intent reloads afterRegistration, the events list and gaSource, but not
        // resetHash.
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

}
