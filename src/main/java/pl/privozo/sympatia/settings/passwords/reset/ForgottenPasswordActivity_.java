/*
 * Adds intent-extra loading, saved-state handling and view binding to ForgottenPasswordActivity.
 * onCreate makes this instance's notifier current and registers on it, reads extras and saved
 * state, runs the parent onCreate, restores the previous notifier and only then sets the container
 * layout. Setting the layout notifies this notifier, so onViewChanged_ binds the toolbar and calls
 * setToolbar, setActionBarColor and setupTitle. The home button goes through onBackPressed, and
 * the nested IntentBuilder starts the screen from any Context.
 */
package pl.privozo.sympatia.settings.passwords.reset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;

import java.util.HashMap;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.base.BaseActivity;

public final class ForgottenPasswordActivity_
    extends ForgottenPasswordActivity
    implements HasViews, OnViewChangedListener
{

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Per-instance notifier; this activity registers on it in onCreate.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    public ForgottenPasswordActivity_() {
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
        // Registering while this notifier is current lets the later setContentView in onCreate
        // reach onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read first, so email and fromReset are set before the parent onCreate builds
        // the fragment; saved values then overwrite the shared fields.
        loadExtras();
        if (savedInstanceState != null) {
            pendingFlag = savedInstanceState.getBoolean(afterRegistration_);
            title = savedInstanceState.getCharSequence(title_);
            subtitle = savedInstanceState.getCharSequence(subtitle_);
            // The list is static on BaseActivity, so this restore replaces it for all activities,
            // and a missing key sets it to null.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList(analyticsEvents_);
            text = savedInstanceState.getString(text_);
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the previous notifier is back, yet this call still notifies
        // viewChangedNotifier_ directly, so binding and setupTitle run here.
        setContentView(R.layout.activity_container_toolbar);
    }

    public static final String afterRegistration_ = "afterRegistration";
    /**
     * Keys must match in onSaveInstanceState and onCreate.
     */
    public static final String title_ = "currentTittle";
    public static final String subtitle_ = "currentParent";
    public static final String analyticsEvents_ = "gaSpecialEvents";
    public static final String text_ = "gaSource";

    public final void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Absent keys leave fields as they are, and no extras at all changes nothing.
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
        // Each animation extra goes to its own field: this activity's enter animation to
        // createOpenAnim, its exit to pauseCloseAnim, the other activity's enter to pauseOpenAnim,
        // and its exit to createCloseAnim.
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
        // email and fromReset are read only from extras, because onSaveInstanceState does not
        // store them.
        if (extras_.containsKey("email")) {
            email = extras_.getString("email");
        }
        if (extras_.containsKey("fromReset")) {
            fromReset = extras_.getBoolean("fromReset");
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
                // Home goes through onBackPressed, so setupTitle runs before the default back
                // handling.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        // setupTitle runs on every content change, after the toolbar and its color are set.
        setupTitle();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<ForgottenPasswordActivity_.IntentBuilder>
    {

        public IntentBuilder(Context context) {
            super(context, ForgottenPasswordActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // An activity context starts the screen for a result; any other context starts it
            // plainly and no result comes back.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            return new PostActivityStarter(context);
        }

    }

}
