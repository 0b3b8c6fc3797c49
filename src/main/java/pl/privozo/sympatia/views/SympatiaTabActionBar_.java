/*
 * Subclass that builds the tab action bar from its layout and binds its views through its own
 * OnViewChangedNotifier. The constructor swaps that notifier in just long enough to register this
 * view as a listener. build then calls onFinishInflate, which inflates the layout once and
 * notifies the listener. onViewChanged binds titleView and tabs, falls back to the cached regular
 * typeface, and sets the tab strip to fixed mode with a wrap-content height.
 */
package pl.privozo.sympatia.views;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import app.base.handlers.IdRes;
import pl.privozo.sympatia.R;
import app.util.TypefaceCache;

public final class SympatiaTabActionBar_ extends SympatiaTabActionBar implements HasViews, OnViewChangedListener {

    public boolean inflated = false;

    /**
     * Per-instance notifier; the constructor registers this view on it, so notifyViewChanged
     * reaches onViewChanged.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public SympatiaTabActionBar_(Context context) {
        super(context);
        // register with this view's own notifier, then restore the previous one
        OnViewChangedNotifier oldNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(oldNotifier);
    }

    /**
     * For bars created in code, where the framework does not call onFinishInflate itself; the
     * inflated flag stops a second call from inflating again.
     */
    public static SympatiaTabActionBar build(Context context) {
        SympatiaTabActionBar_ builder = new SympatiaTabActionBar_(context);
        builder.onFinishInflate();
        return builder;
    }

    public <T extends View> T internalFindViewById(int paramInt) {
        return findViewById(paramInt);
    }

    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            View.inflate(getContext(), R.layout.sympatia_tab_action_bar, this);
            this.viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews view) {
        this.titleView = view.internalFindViewById(IdRes.tv_title);
        this.tabs = view.internalFindViewById(IdRes.tabs);
        // A typeface set before binding is kept; only a null one is replaced.
        if (this.typeface == null) {
            this.typeface = TypefaceCache.getRegularTypeface(getContext());
        }
        if (this.tabs != null) {
            ViewGroup.LayoutParams layoutParams = this.tabs.getLayoutParams();
            // The tab strip takes only the height its tabs need.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.tabs.setLayoutParams(layoutParams);
            // MODE_FIXED spreads the tabs across the strip's width instead of letting them scroll.
            this.tabs.setTabMode(TabLayout.MODE_FIXED);
        }
    }
}
