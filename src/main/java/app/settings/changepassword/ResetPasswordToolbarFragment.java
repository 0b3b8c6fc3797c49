/*
 * Extends the reset screen with AndroidAnnotations view binding. onCreate makes this fragment's
 * notifier current while it registers itself as a listener, copies argument values into inherited
 * fields, and then restores the previous notifier. onCreateView keeps the inflated root for
 * internalFindViewById. After onViewCreated it is notified, and it binds the toolbar and app bar
 * and calls setToolbar. Builder creates the fragment with its arguments bundle.
 */
package app.settings.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordToolbarFragment extends ResetPasswordFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreateView and cleared in onDestroyView. internalFindViewById returns null while it
     * is null.
     */
    public View rootView;
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangedHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    static {
        DEFAULT_VALUE = 0;
    }

    public ResetPasswordToolbarFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View rootView = this.rootView;
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier fieldToSet = this.viewChangedHelper;
        // registerOnViewChangedListener adds to whichever notifier is current. That is why
        // viewChangedHelper is installed first and the previous notifier is restored only after
        // super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(fieldToSet);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }

            if (arguments.containsKey("viewPagerTracking")) {
                // trackingSuppressed and the other fields assigned here are inherited from the
                // base fragment.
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

            if (arguments.containsKey("fromResetPassword")) {
                // The "fromResetPassword" argument drives isLinkExpired, which
                // ResetPasswordFragment uses for the screen name and the expired-link views.
                isLinkExpired = arguments.getBoolean("fromResetPassword");
            }

        }

        // On restore, the value saved by onSaveInstanceState replaces the argument's gaSource. If
        // the key is absent there, getString gives null.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }

        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        return this.rootView = view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        // Drops references into the destroyed hierarchy so they are not reused after the view is
        // recreated.
        toolbar = null;
        appBarLayout = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // finder is this fragment, so both lookups search rootView.
        toolbar = (Toolbar) finder.internalFindViewById(ViewIds.toolbar);
        appBarLayout = (AppBarLayout) finder.internalFindViewById(ViewIds.app_bar_layout);
        setToolbar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after super.onViewCreated lets the base setup finish before onViewChanged
        // binds the toolbar and calls setToolbar.
        viewChangedHelper.notifyViewChanged(this);
    }


    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<ResetPasswordToolbarFragment.Builder, ResetPasswordFragment> {
        @Override
        public ResetPasswordFragment build() {
            // The builder's args bundle becomes the fragment's arguments, which is where onCreate
            // reads its keys from.
            ResetPasswordFragment fragment_ = new ResetPasswordToolbarFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
        public Builder() {
        }

    }
}
