/*
 * Extends WebViewFragment to read its launch arguments into the parent's fields, keep the root
 * view for id lookups, and bind the toolbar views once the view exists. onCreate makes this
 * instance's OnViewChangedNotifier the current one and registers itself on it. It then copies
 * Bundle entries into fields, runs super.onCreate and restores the previous notifier.
 * onViewCreated later fires that notifier, which calls onViewChanged, and the views are looked up
 * in contentView through internalFindViewById. The screen referrer is saved in onSaveInstanceState
 * and read back in onCreate after the arguments, so a saved value replaces the argument one.
 */
package app.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import pl.privozo.sympatia.R;
import app.base.handlers.IdRes;

import java.util.HashMap;

import pl.privozo.sympatia.api.TokenManager_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ToolbarWebViewFragment extends WebViewFragment implements HasViews, OnViewChangedListener {

    public static final int defaultValue2 = 0;
    public View contentView;
    /**
     * One notifier per instance; it collects the listeners registered while it is the current
     * notifier in onCreate and is fired from onViewCreated.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public ToolbarWebViewFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView is only set between onCreateView and onDestroyView, so lookups outside that
        // window return null instead of touching a stale layout.
        if (contentView == null) {
            return null;
        } else {
            return contentView.findViewById(id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier viewChangeDispatcher = viewChangedNotifier;
        // replaceNotifier installs this instance's notifier as the static current one and returns
        // the prior one, so the registration below lands in viewChangedNotifier; the prior
        // notifier is put back at the end of onCreate so later registrations do not attach here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both animations load from getActivity(), so onCreate needs the fragment to be attached.
        slideOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_down);
        slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom);
        Bundle arguments = getArguments();
        // Each key is applied only when present, so absent keys keep the parent's defaults, e.g.
        // showLoader stays true and paymentHeaders stays false.
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                screenReferrer = arguments.getString("gaSource");
            }
            if (arguments.containsKey("url")) {
                url = arguments.getString("url");
            }
            if (arguments.containsKey("paymentHeaders")) {
                // Read as a Serializable and cast, so the caller must store a Boolean under this
                // key.
                paymentHeaders = (Boolean) arguments.getSerializable("paymentHeaders");
            }
            if (arguments.containsKey("loginSettings")) {
                loginSettings = (Boolean) arguments.getSerializable("loginSettings");
            }
            if (arguments.containsKey("onetRgby")) {
                rgbyVariant = arguments.getString("onetRgby");
            }
            if (arguments.containsKey("usePageTitle")) {
                usePageTitle = arguments.getBoolean("usePageTitle");
            }
            if (arguments.containsKey("showLoader")) {
                showLoader = arguments.getBoolean("showLoader");
            }
        }

        // Must be set before super.onCreate and onCreateView, because the parent reads the current
        // token from it to build the access cookie when paymentHeaders is true.
        tokenManager = TokenManager_.getInstance_(getActivity());
        // Runs after the argument block, so on recreation the saved referrer wins over the
        // gaSource argument.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The parent returns a FrameLayout built in code; keeping it here is what lets
        // internalFindViewById search it.
        contentView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so no destroyed views are held; toolbar and appBarLayout are bound
        // again on the next onViewChanged.
        contentView = null;
        toolbar = null;
        appBarLayout = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // Both ids are searched only inside contentView, and setToolbar runs with whatever was
        // found, null included.
        toolbar = viewFinder.internalFindViewById(IdRes.toolbar);
        appBarLayout = viewFinder.internalFindViewById(IdRes.app_bar_layout);
        setToolbar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated, when contentView already holds the root set in
        // onCreateView, so the listener's lookups find the new layout.
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static class Builder extends FragmentBuilder<Builder, WebViewFragment> {
        @Override
        public WebViewFragment build() {
            // setArguments runs before the fragment is returned, so onCreate finds the builder's
            // keys in getArguments().
            WebViewFragment fragment_ = new ToolbarWebViewFragment();
            fragment_.setArguments(args);
            return fragment_;
        }

    }
}
