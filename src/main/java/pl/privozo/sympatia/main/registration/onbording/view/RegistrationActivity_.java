/*
 * Subclass of RegistrationActivity that fills its fields from intent extras and saved state, sets
 * the content layout, and binds and titles the toolbar. onCreate reads confirmEmail and titleResId
 * before calling the superclass onCreate, which needs them to choose a fragment. It sets the
 * layout only afterwards, so onViewChanged sees the titleResId chosen there. The up arrow leads to
 * onBackPressed, and the nested builder starts this activity for a result from any context.
 */
package pl.privozo.sympatia.main.registration.onbording.view;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;

public final class RegistrationActivity_ extends RegistrationActivity implements org.androidannotations.api.view.HasViews, OnViewChangedListener {

    /**
     * This activity registers itself as a listener in onCreate; the setContentView overrides
     * notify this instance directly rather than whichever notifier is globally current.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public RegistrationActivity_() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    /**
     * Each extra overwrites its field only when its key is present; "confirmEmail" is the extra
     * that switches the parent onCreate into the confirm-e-mail flow.
     */
    public final void readIntentExtras() {
        Intent instance = getIntent();
        Bundle extras_ = instance.getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("afterRegistration")) {
                pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if (extras_.containsKey("gaSpecialEvents")) {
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
            if (extras_.containsKey("confirmEmail")) {
                confirmEmail = extras_.getBoolean("confirmEmail");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // View-change callbacks raised during the superclass onCreate go to this activity's notifier
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must come before super.onCreate, because the parent's onCreate reads confirmEmail to
        // pick the first fragment.
        readIntentExtras();
        if (savedInstanceState != null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
            confirmEmail = savedInstanceState.getBoolean("confirmEmail");
            // Saved state wins over extras for these keys; a missing "titleResId" reads as 0,
            // which onViewChanged treats as no title chosen.
            titleResId = savedInstanceState.getInt("titleResId");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the parent onCreate has chosen the title; the fragment
        // transactions committed there execute later, when R.id.container already exists.
        setContentView(R.layout.activity_container_toolbar);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies this activity's own notifier, so onViewChanged still runs even though onCreate
        // has already restored the previous global notifier.
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Parses the new intent at once, overwriting only the fields whose keys it contains,
        // confirmEmail included.
        readIntentExtras();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", pendingFlag);
        outState.putCharSequence("currentTittle", title);
        outState.putCharSequence("currentParent", subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", text);
        // Saving confirmEmail and titleResId keeps the first start's flow and title on recreation,
        // when the parent onCreate does not choose them again.
        outState.putBoolean("confirmEmail", confirmEmail);
        outState.putInt("titleResId", titleResId);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews view) {
        view.internalFindViewById(R.id.v_status_bar_background);
        this.toolbar = ((Toolbar) view.internalFindViewById(R.id.toolbar));
        setToolbar();
        setActionBarColor();
        // Null when no action bar is set; in that case the title and up arrow are skipped.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // titleResId is restored from saved state on recreation, where the parent's onCreate
            // skips its fresh-start branch; if it is 0 the create-account title is the fallback.
            int res = titleResId != 0 ? titleResId : R.string.create_account;
            setTitle(res);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // The custom arrow replaces the default up indicator, and its taps still arrive in
            // onOptionsItemSelected as android.R.id.home.
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        View container = findViewById(R.id.container);
        // The white background is set in code and overrides any background the layout gives the
        // container.
        container.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow shares back behaviour, so in confirm mode it also leaves the screen
                // or restarts authorization.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static class RegistrationIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<RegistrationIntentBuilder> {
        public RegistrationIntentBuilder(Context context) {
            super(context, RegistrationActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, null);
            } else {
                this.context.startActivity(this.intent, null);
            }
            return new PostActivityStarter(this.context);
        }
    }
}
