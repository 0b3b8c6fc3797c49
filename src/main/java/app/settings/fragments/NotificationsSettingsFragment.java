/*
 * A notification settings screen for push and e-mail, built on PushNotificationsFragment with
 * AndroidAnnotations view binding. onCreate reads the launch arguments and restores saved state.
 * onCreateView supplies the root view. onViewCreated fires the notifier, whose onViewChanged binds
 * the toolbar and checkboxes, wires every row and checkbox to the push or e-mail click handler,
 * and loads both settings sets unless unusedFlag is set. onSaveInstanceState writes the same keys
 * that onCreate restores, and onDestroyView drops every view reference.
 */
package app.settings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import pl.privozo.sympatia.api.model.NotificationsSettings;
import pl.privozo.sympatia.views.MaterialCheckbox;

public final class NotificationsSettingsFragment extends PushNotificationsFragment implements HasViews, OnViewChangedListener {
    public static final int NONE;
    public View rootView;
    /**
     * Collects view-change listeners registered during onCreate and is fired once, in
     * onViewCreated.
     */
    public final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    static {
        NONE = 0;
    }

    public NotificationsSettingsFragment() {
        new HashMap<>();
    }

    @Override // org.androidannotations.api.view.HasViews
    public <T extends View> T internalFindViewById(int viewId) {
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(viewId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        // View-change listeners registered during creation go to this fragment's notifier
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.viewChangeNotifier);
        // Registering this fragment means notifyViewChanged in onViewCreated will call back into
        // onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are applied first and saved state second, so on recreation the saved gaSource
        // replaces the value from the arguments.
        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("flagSecure")) {
                extras.getBoolean("flagSecure");
            }
            if (extras.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = extras.getBoolean("viewPagerTracking");
            }
            if (extras.containsKey("shouldRefreshActionBar")) {
                extras.getBoolean("shouldRefreshActionBar");
            }
            if (extras.containsKey("usePublishButton")) {
                this.showPublishMenu = extras.getBoolean("usePublishButton");
            }
            if (extras.containsKey("gaSource")) {
                this.screenReferrer = extras.getString("gaSource");
            }
        }
        if (savedInstanceState != null) {
            // If the saved bundle lacks gaSource, getString returns null and overwrites whatever
            // the arguments supplied.
            this.screenReferrer = savedInstanceState.getString("gaSource");
            this.pushChanged = savedInstanceState.getBoolean("hasChangedPush");
            this.emailChanged = savedInstanceState.getBoolean("hasChangedEmail");
            this.unusedFlag = savedInstanceState.getBoolean("hasLoaded");
            this.pushSettings = (NotificationsSettings) savedInstanceState.getParcelable("settingsPush");
            this.emailSettings = (NotificationsSettings) savedInstanceState.getParcelable("settingsEmail");
        }
        // super.onCreate runs while this fragment's notifier is installed, so any listener
        // registered during it also lands there. The previous notifier is restored immediately
        // afterwards.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may already provide a view. The layout is inflated only when it returns
        // null, with attachToRoot false so the fragment manager can attach it.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.settings_notifications_activity, container, false);
        }
        return this.rootView;
    }

    @Override // app.settings.fragments.PushNotificationsFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        // The view fields are cleared after super.onDestroyView so destroyed views are not held
        // while the fragment instance survives, for example on the back stack.
        super.onDestroyView();
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.emailCheckbox = null;
        this.newMessageCheckbox = null;
        this.favoriteCheckbox = null;
        this.bingoCheckbox = null;
        this.profileViewCheckbox = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        // The keys mirror those read in onCreate. The two settings objects are stored as
        // Parcelables, and unusedFlag is stored under hasLoaded, which onViewChanged checks before
        // loading.
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", this.screenReferrer);
        outState.putBoolean("hasChangedPush", this.pushChanged);
        outState.putBoolean("hasChangedEmail", this.emailChanged);
        outState.putBoolean("hasLoaded", this.unusedFlag);
        outState.putParcelable("settingsPush", this.pushSettings);
        outState.putParcelable("settingsEmail", this.emailSettings);
    }

    @Override // org.androidannotations.api.view.OnViewChangedListener
    public void onViewChanged(HasViews view) {
        // Each field stays null if its id is missing from the layout, and later code checks for
        // that before attaching listeners.
        this.toolbar = (Toolbar) view.internalFindViewById(ViewIds.toolbar);
        this.appBarLayout = (AppBarLayout) view.internalFindViewById(ViewIds.app_bar_layout);
        this.emailCheckbox = (MaterialCheckbox) view.internalFindViewById(ViewIds.settings_tv_on_new_message_cb_email);
        this.newMessageCheckbox = (MaterialCheckbox) view.internalFindViewById(ViewIds.settings_tv_on_new_message_cb);
        this.favoriteCheckbox = (MaterialCheckbox) view.internalFindViewById(ViewIds.settings_tv_on_favorite_added_cb);
        this.bingoCheckbox = (MaterialCheckbox) view.internalFindViewById(ViewIds.settings_tv_on_bingo_matches_cb);
        this.profileViewCheckbox = (MaterialCheckbox) view.internalFindViewById(ViewIds.settings_tv_push_profile_view_cb);
        // These row views are needed only to attach click listeners, so they are not stored in
        // fields.
        View newMessagePush = view.internalFindViewById(ViewIds.settings_tv_on_new_message);
        View favoritePush = view.internalFindViewById(ViewIds.settings_tv_on_favorite_added);
        View bingoPush = view.internalFindViewById(ViewIds.settings_tv_on_bingo_matches);
        View profileViewPush = view.internalFindViewById(ViewIds.settings_tv_push_profile_view);
        View newMessageEmail = view.internalFindViewById(ViewIds.settings_tv_on_new_message_email);
        // The four push rows and their four checkboxes all call onPushCheckedTextViewClick, each
        // passing the clicked view as the argument.
        if (newMessagePush != null) {
            newMessagePush.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    NotificationsSettingsFragment.this.onPushCheckedTextViewClick(clickedView);
                }
            });
        }
        if (favoritePush != null) {
            favoritePush.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    NotificationsSettingsFragment.this.onPushCheckedTextViewClick(clickedView);
                }
            });
        }
        if (bingoPush != null) {
            bingoPush.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    NotificationsSettingsFragment.this.onPushCheckedTextViewClick(clickedView);
                }
            });
        }
        if (profileViewPush != null) {
            profileViewPush.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    NotificationsSettingsFragment.this.onPushCheckedTextViewClick(clickedView);
                }
            });
        }
        MaterialCheckbox newMessageBox = this.newMessageCheckbox;
        if (newMessageBox != null) {
            newMessageBox.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    NotificationsSettingsFragment.this.onPushCheckedTextViewClick(clickedView);
                }
            });
        }
        MaterialCheckbox favoriteBox = this.favoriteCheckbox;
        if (favoriteBox != null) {
            favoriteBox.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    NotificationsSettingsFragment.this.onPushCheckedTextViewClick(clickedView);
                }
            });
        }
        MaterialCheckbox bingoBox = this.bingoCheckbox;
        if (bingoBox != null) {
            bingoBox.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    NotificationsSettingsFragment.this.onPushCheckedTextViewClick(clickedView);
                }
            });
        }
        MaterialCheckbox profileViewBox = this.profileViewCheckbox;
        if (profileViewBox != null) {
            profileViewBox.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    NotificationsSettingsFragment.this.onPushCheckedTextViewClick(clickedView);
                }
            });
        }
        // The e-mail row and the e-mail checkbox both route to onEmailCheckedTextViewClick instead
        // of the push handler.
        if (newMessageEmail != null) {
            newMessageEmail.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    NotificationsSettingsFragment.this.onEmailCheckedTextViewClick(clickedView);
                }
            });
        }
        MaterialCheckbox emailBox = this.emailCheckbox;
        if (emailBox != null) {
            emailBox.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    NotificationsSettingsFragment.this.onEmailCheckedTextViewClick(clickedView);
                }
            });
        }
        // setToolbar runs only after toolbar and appBarLayout have been bound above.
        setToolbar();
        // When unusedFlag is true, as after restoring hasLoaded from saved state, both the
        // progress bar and the network load are skipped.
        if (!this.unusedFlag) {
            showProgressBar();
            // Load push and e-mail settings together
            io.reactivex.rxjava3.core.Single merged = io.reactivex.rxjava3.core.Single.zip(this.reactiveRequestFactory.getPushNotificationSettings(), this.reactiveRequestFactory.getEmailNotificationSettings(), PushAndEmailSettingsMerger.instance).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // zip emits only after both requests succeed. The requests run on the io scheduler,
            // and results arrive on the main thread. NotificationSettingsLoadHandler receives the
            // combined result, and SettingsSaveErrorHandler receives an error from either request.
            // The subscription is held in disposables.
            this.disposables.add(merged.subscribe(new NotificationSettingsLoadHandler(this), new SettingsSaveErrorHandler(this)));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing the notifier after the view exists invokes onViewChanged with this fragment,
        // which binds the views and may start loading.
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    /**
     * Creates the concrete fragment and attaches the builder's argument bundle, which onCreate
     * later reads through getArguments.
     */
    public static class Builder extends FragmentBuilder<Builder, PushNotificationsFragment> {
        @Override
        public PushNotificationsFragment build() {
            PushNotificationsFragment fragment_ = new NotificationsSettingsFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
