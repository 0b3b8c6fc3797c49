/*
 * Shows the final screen of the post-registration flow. In onCreate the fragment installs its own
 * OnViewChangedNotifier, registers itself, reads arguments and saved state, and then restores the
 * previous notifier. onViewCreated fires that notifier, so onViewChanged looks up the toolbar, app
 * bar, done button and logo through internalFindViewById against mRootView. It then wires the done
 * button to finish the host activity and the edit-profile button to start the main activity with
 * an edit-profile notification extra. onDestroyView drops every view reference again.
 */
package app.registration.photo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.util.ImageUtils;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.Objects;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;

public final class AccountReadyFragment extends EndScreenFragment implements HasViews, OnViewChangedListener {

    /**
     * Inflated layout root; null before onCreateView and after onDestroyView.
     */
    public View mRootView;
    /**
     * Collects the listeners registered in onCreate; fired once per view from onViewCreated.
     */
    public final OnViewChangedNotifier viewChangeHelper = new OnViewChangedNotifier();

    public AccountReadyFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View rootView = mRootView;
        // With no view yet, or after the view is destroyed, every lookup yields null, and the null
        // checks in onViewChanged then skip wiring.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is the current one while the fragment is being created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeHelper);
        // Registration targets the notifier installed just above, so it must stay between the two
        // replaceNotifier calls.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                // Argument keys differ from field names: "viewPagerTracking" feeds
                // trackingSuppressed and "usePublishButton" feeds showPublishMenu.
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
        }
        // Saved state overrides the screenReferrer argument. If the saved bundle lacks the key, screenReferrer
        // becomes null.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
        // Runs after the argument fields are set, so the base class sees them during its own
        // onCreate.
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back, so later registrations elsewhere don't land on this
        // fragment's helper.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class result is ignored; this fragment returns its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = null;
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container.
            mRootView = inflater.inflate(R.layout.fragment_accout_ready, container, false);
        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so these references
        // are cleared to avoid holding destroyed views.
        mRootView = null;
        toolbar       = null;
        appBarLayout  = null;
        doneButton    = null;
        logoView     = null;
    }

    @Override
    public void onSaveInstanceState(Bundle output) {
        super.onSaveInstanceState(output);
        // Stored so onCreate can restore screenReferrer after recreation.
        output.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the id is absent from the layout; the listeners below are
        // set only on non-null views.
        this.toolbar       = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.appBarLayout  = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        this.doneButton    = (Button) hasViews.internalFindViewById(R.id.btn_next);
        this.logoView     = (ImageView) hasViews.internalFindViewById(R.id.iv_logo);
        View editProfileButton = hasViews.internalFindViewById(R.id.btn_edit_profile);
        if (doneButton != null) {
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PostRegistrationActivity) getHostActivity()).finish();
                }
            });
        }

        if (editProfileButton != null) {
            editProfileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditProfile();
                }
            });
        }

        // Must run after toolbar is bound above.
        setToolbar();
        // The logo size is 181 by 197 run through ImageUtils.convertDpToPixel, with each result
        // truncated to int.
        ImageUtils.loadSvgImage(logoView, "ic_final_registration.svg", (int) ImageUtils.convertDpToPixel(181, getContext()), (int) ImageUtils.convertDpToPixel(197, getContext()));
        // Replaces the layout's button label with the meet_new_people text.
        doneButton.setText(R.string.meet_new_people);
    }

    private void showEditProfile() {
        PostRegistrationActivity host = (PostRegistrationActivity) getHostActivity();
        // Throws NullPointerException when getHostActivity returned null, before any intent is
        // built.
        Objects.requireNonNull(host);
        MainActivity_.MainActivityBuilder intentBuilder = new MainActivity_.MainActivityBuilder(host);
        PushNotificationBuilder.ShowEditProfileNotification editProfile = new PushNotificationBuilder.ShowEditProfileNotification();
        // The edit-profile notification object travels under the "PushNotification" extra key.
        intentBuilder.get().putExtra("PushNotification", editProfile);
        intentBuilder.shouldCheckIfTokenExpire(false);
        // setFlags replaces any flags already on the intent; CLEAR_TOP removes activities above an
        // existing main activity instance in the task.
        intentBuilder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentBuilder.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mRootView was set in onCreateView, so lookups triggered here find the views.
        viewChangeHelper.notifyViewChanged(this);
    }

    public static class AccountReadyBuilder extends FragmentBuilder<AccountReadyBuilder, EndScreenFragment> {
        @Override
        public EndScreenFragment build() {
            EndScreenFragment fragment_ = new AccountReadyFragment();
            // Passes the builder's collected arguments, which onCreate reads back by key.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
