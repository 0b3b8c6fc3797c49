/*
 * Generated concrete version of the set-new-password screen. onCreate makes this fragment's
 * notifier current, registers itself, copies the known argument keys into fields and then restores
 * the saved referrer. onViewCreated fires the notifier, which calls onViewChanged to bind the
 * toolbar and app bar and call setToolbar. Builder creates this class with the collected
 * arguments.
 */
package app.settings.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;
import app.settings.password.contract.PasswordFormView;
import app.settings.password.reset.PasswordResetPresenter;

public final class SetNewPasswordScreenFragment extends SetNewPasswordFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangeNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    public SetNewPasswordScreenFragment() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is the static current one while the arguments are read and super.onCreate runs
        org.androidannotations.api.view.OnViewChangedNotifier original = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        // Registers on the notifier that is current at this point, this fragment's own, so
        // notifyViewChanged in onViewCreated reaches onViewChanged.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure");
            }
            if (args.containsKey("viewPagerTracking")) {
                // The viewPagerTracking argument is stored in trackingSuppressed.
                trackingSuppressed = args.getBoolean("viewPagerTracking");
            }
            if (args.containsKey("shouldRefreshActionBar")) {
                args.getBoolean("shouldRefreshActionBar");
            }
            if (args.containsKey("usePublishButton")) {
                showPublishMenu = args.getBoolean("usePublishButton");
            }
            if (args.containsKey("gaSource")) {
                screenReferrer = args.getString("gaSource");
            }
            if (args.containsKey("username")) {
                // username and hash keep their empty defaults unless the argument keys are
                // present.
                username = args.getString("username");
            }
            if (args.containsKey("hash")) {
                hash = args.getString("hash");
            }
        }
        // On recreation the saved gaSource replaces the argument value, becoming null if the saved
        // bundle lacks that key.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so later registrations do not attach to
        // this fragment.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(original);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the referrer under the same key that onCreate reads back.
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that internalFindViewById can search this layout, the same one the base class
        // inflates.
        rootView = inflater.inflate(R.layout.settings_change_password_activity, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, internalFindViewById returns null until a new view is created.
        rootView = null;
        toolbar = null;
        appBarLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super runs the base wiring and init() first; the toolbar and app bar are bound only
        // afterwards, in onViewChanged.
        viewChangeNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        toolbar = finder.internalFindViewById(ViewIds.toolbar);
        appBarLayout = finder.internalFindViewById(ViewIds.app_bar_layout);

        setToolbar();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches rootView directly, bypassing the cachedViews map.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public PasswordFormView getPresenter() {
        PasswordResetPresenter mainPresenter = new PasswordResetPresenter(this);
        return mainPresenter;
    }

    /**
     * build() returns the generated subclass with the builder's arguments set, and onCreate later
     * reads them back.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, SetNewPasswordFragment> {
        @Override
        public SetNewPasswordFragment build() {
            SetNewPasswordFragment fragment_ = new SetNewPasswordScreenFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
