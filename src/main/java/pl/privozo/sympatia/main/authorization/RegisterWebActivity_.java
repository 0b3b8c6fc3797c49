/*
 * Sets up the web registration screen. onCreate swaps in its notifier, loads intent extras, lets
 * saved state override the shared ones, runs the parent's onCreate and inflates a container
 * layout. That inflation fires onViewChanged to bind the toolbar. Extras configure the page, such
 * as url, title, loader and header flags. The nested builder launches it from a context, as the
 * start screen does with loginSettings and a registration url.
 */
package pl.privozo.sympatia.main.authorization;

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
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class RegisterWebActivity_
    extends pl.privozo.sympatia.main.authorization.RegisterWebActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Fed by every setContentView overload; it calls onViewChanged on this activity.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    public RegisterWebActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is current only while super.onCreate runs, and the previous one is put
        // back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras first, saved state second: on recreation the restored title and base values
        // replace those from the intent.
        loadExtras();
        if (savedInstanceState!= null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating triggers onViewChanged, so the toolbar is bound only from here on.
        setContentView(pl.privozo.sympatia.R.layout.activity_container);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // url and the other page extras are not saved; they are read again from the intent when
        // the activity is recreated.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("afterRegistration", pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", title);
        savedInstanceState.putCharSequence("currentParent", subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", text);
    }

    /**
     * A field changes only when its key is present. paymentHeaders and loginSettings are cast from
     * getSerializable, so callers must put Boolean values under those keys.
     */
    public final void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                text = extras_.getString("gaSource");
            }
            if (extras_.containsKey("url")) {
                url = extras_.getString("url");
            }
            if (extras_.containsKey("paymentHeaders")) {
                paymentHeaders = ((Boolean) extras_.getSerializable("paymentHeaders"));
            }
            if (extras_.containsKey("loginSettings")) {
                loginSettings = ((Boolean) extras_.getSerializable("loginSettings"));
            }
            if (extras_.containsKey("onetRgby")) {
                rgby = extras_.getString("onetRgby");
            }
            if (extras_.containsKey("title")) {
                title = extras_.getString("title");
            }
            if (extras_.containsKey("usePageTitle")) {
                usePageTitle = extras_.getBoolean("usePageTitle");
            }
            if (extras_.containsKey("showLoader")) {
                showLoader = extras_.getBoolean("showLoader");
            }
            if (extras_.containsKey("disableInAppNotifications")) {
                extras_.getBoolean("disableInAppNotifications");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reloads extras when the activity gets a new intent, keeping old values for missing keys.
        super.setIntent(newIntent);
        loadExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(pl.privozo.sympatia.R.id.v_status_bar_background);
        // setToolbar and setActionBarColor below depend on this binding.
        toolbar = ((Toolbar) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.toolbar));
        FrameLayout container = ((FrameLayout) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.container));
        setToolbar();
        setActionBarColor();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches the window, so it finds nothing before setContentView.
        return findViewById(id);
    }

    /**
     * Builds the launch intent from any context; extras are added with the generic extra calls.
     */
    public static class RegisterWebActivityBuilder
        extends ActivityIntentBuilder<RegisterWebActivityBuilder>
    {



        public RegisterWebActivityBuilder(Context context) {
            super(context, pl.privozo.sympatia.main.authorization.RegisterWebActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // An Activity context receives the result; any other context starts the screen without
            // one and drops requestCode.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            return new PostActivityStarter(context);
        }

    }

}
