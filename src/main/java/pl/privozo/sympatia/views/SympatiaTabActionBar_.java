package pl.privozo.sympatia.views;

import app.view.hooks.ViewChangeDispatcher;
import app.view.hooks.ViewChangeListener;
import app.view.hooks.ViewFinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.base.handlers.IdRes;
import app.base.handlers.LayoutRes2;
import app.util.TypefaceCache;

public final class SympatiaTabActionBar_ extends SympatiaTabActionBar implements ViewFinder, ViewChangeListener {

    public boolean inflated = false;

    public final ViewChangeDispatcher viewChangedNotifier = new ViewChangeDispatcher();

    public SympatiaTabActionBar_(Context context) {
        super(context);
        // register with this view's own notifier, then restore the previous one
        ViewChangeDispatcher oldNotifier = ViewChangeDispatcher.instance;
        ViewChangeDispatcher.instance = this.viewChangedNotifier;
        ViewChangeDispatcher.registerOnViewChangedListener(this);
        // Restoring the old instance means this constructor leaves the dispatcher other views
        // register with unchanged.
        ViewChangeDispatcher.instance = oldNotifier;
    }

    /**
     * A view built in code is never inflated from XML. Without this call it would not load its
     * layout or bind its children.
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
        // The flag makes a repeated onFinishInflate skip both inflation and notification.
        if (!this.inflated) {
            this.inflated = true;
            View.inflate(getContext(), LayoutRes2.sympatia_tab_action_bar, this);
            // Notifying after inflation lets the listeners find the children the layout just
            // added.
            this.viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(ViewFinder view) {
        this.titleView = view.internalFindViewById(IdRes.tv_title);
        this.tabs = view.internalFindViewById(IdRes.tabs);
        // A typeface set earlier is kept. Only a missing one gets the regular default.
        if (this.typeface == null) {
            this.typeface = TypefaceCache.getRegularTypeface(getContext());
        }
        // When the layout has no tabs view, layout params are left untouched.
        if (this.tabs != null) {
            ViewGroup.LayoutParams layoutParams = this.tabs.getLayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the tab strip takes only the height
            // its tabs need.
            layoutParams.height = -2;
            this.tabs.setLayoutParams(layoutParams);
            this.tabs.setTabMode(1);
        }
    }
}
