/*
 * Concrete subclass that fills WebviewActivity's fields from the launching intent and saved state,
 * then inflates the container layout and wires the toolbar. onCreate reads extras and restored
 * values before calling super.onCreate, because the parent builds the fragment arguments from
 * those fields. Setting the content view fires the view notifier, which calls onViewChanged to
 * find the toolbar and apply it. Builder creates the launching intent and starts the activity,
 * optionally for a result.
 */
package pl.privozo.sympatia.webview;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.base.handlers.IdRes;
import pl.privozo.sympatia.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

@SuppressWarnings("all")
public final class WebviewActivity_ extends WebviewActivity
    implements org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    public final static int INVALID_ID = 0;
    /**
     * Receives this activity as a listener during onCreate and notifies it each time a content
     * view is set.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public WebviewActivity_() {
        new HashMap<>();
    }

    /**
     * All three setContentView overloads notify the listener, so onViewChanged runs after any
     * layout change.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    /**
     * Re-reads extras so the fields follow a replacement intent; keys absent from it leave the
     * current values in place.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so the listener registration lands on it; the previous
        // notifier is put back after super.onCreate.
        OnViewChangedNotifier previousViewNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
        // Restored values use the same keys that onSaveInstanceState writes, and they overwrite
        // any values just read from the extras.
        if (savedInstanceState!= null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewNotifier);
        // Triggers onViewChanged through the notifier, so the toolbar is found and applied only
        // once this layout is inflated.
        setContentView(R.layout.activity_container);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", pendingFlag);
        outState.putCharSequence("currentTittle", title);
        outState.putCharSequence("currentParent", subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", text);
    }

    /**
     * Each field changes only when its key is present, so missing keys leave field defaults such
     * as showLoader true and an empty extraTitle. The title extra fills extraTitle, and onetRgby
     * fills rgby.
     */
    public final void readExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                pendingFlag = ((boolean) extras_.getBoolean("afterRegistration"));
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                text = ((String) extras_.getString("gaSource"));
            }
            if (extras_.containsKey("url")) {
                url = ((String) extras_.getString("url"));
            }
            if (extras_.containsKey("paymentHeaders")) {
                paymentHeaders = ((Boolean) extras_.getSerializable("paymentHeaders"));
            }
            if (extras_.containsKey("loginSettings")) {
                loginSettings = ((Boolean) extras_.getSerializable("loginSettings"));
            }
            if (extras_.containsKey("onetRgby")) {
                rgby = ((String) extras_.getString("onetRgby"));
            }
            if (extras_.containsKey("title")) {
                extraTitle = ((String) extras_.getString("title"));
            }
            if (extras_.containsKey("usePageTitle")) {
                usePageTitle = ((boolean) extras_.getBoolean("usePageTitle"));
            }
            if (extras_.containsKey("showLoader")) {
                showLoader = ((boolean) extras_.getBoolean("showLoader"));
            }
            if (extras_.containsKey("disableInAppNotifications")) {
                extras_.getBoolean("disableInAppNotifications");
            }
        }
    }

    /**
     * Stores the toolbar field before calling setToolbar and setActionBarColor, which run after it
     * in this order.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        hasViews.internalFindViewById(IdRes.v_status_bar_background);
        toolbar = ((Toolbar) hasViews.internalFindViewById(IdRes.toolbar));
        FrameLayout container = ((FrameLayout) hasViews.internalFindViewById(IdRes.container));
        setToolbar();
        setActionBarColor();
    }

    /**
     * Unchecked cast: the caller's target type must match the view's class, or a
     * ClassCastException follows at the assignment.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static class Builder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<Builder>
    {

        /**
         * Set only by the fragment constructor; when present, startForResult sends the result back
         * to that fragment.
         */
        public Fragment fragment;

        public Builder(Context context) {
            super(context, WebviewActivity_.class);
        }

        public Builder(Fragment fragment) {
            super(fragment.getActivity(), WebviewActivity_.class);
            this.fragment = fragment;
        }

        /**
         * Stored under the title key, which readExtras copies into extraTitle.
         */
        public Builder title(String title) {
            intent.putExtra("title", title);
            return this;
        }

        public Builder url(String url) {
            intent.putExtra("url", url);
            return this;
        }

        /**
         * Prefers the fragment, then an Activity context. Any other context starts the activity
         * plainly, so no result arrives and requestCode is ignored.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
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
