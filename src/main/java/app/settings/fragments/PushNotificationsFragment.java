/*
 * Lets the user switch push and email notification types through checkbox rows, and saves changes
 * when the screen pauses. Row clicks flip the checkboxes and mark push or email as changed.
 * onPause builds one request per changed group, zips them on the io scheduler, reports the outcome
 * on the main thread, and logs an analytics event for each push type that differs from the loaded
 * settings. Checkbox states are saved and restored across recreation.
 */
package app.settings.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.analytics.Analytics;
import app.picker.mvp.Presenter;
import app.dialog.PositiveButtonListener;
import app.resources.drawable2.StringIds;
import pl.privozo.sympatia.api.model.NotificationsSettings;
import pl.privozo.sympatia.views.MaterialCheckbox;

public class PushNotificationsFragment extends BaseSettingsFragment implements PositiveButtonListener {
    public static final int DEFAULT_VALUE = 0;
    public MaterialCheckbox bingoCheckbox;
    public MaterialCheckbox emailCheckbox;
    public boolean emailChanged;
    public boolean executeOnResume;
    public MaterialCheckbox favoriteCheckbox;
    public MaterialCheckbox newMessageCheckbox;
    public NotificationsSettings emailSettings;
    public MaterialCheckbox profileViewCheckbox;
    /**
     * Settings as loaded, used as the baseline when logging which push types changed; this must be
     * set before a push change is saved.
     */
    public NotificationsSettings pushSettings;
    public boolean pushChanged;
    public boolean unusedFlag;

    /**
     * Logs only real changes. For example, label Message going from on to off sends the action
     * Message_off, while equal values log nothing.
     */
    public final void logPushChange(boolean wasEnabled, boolean isEnabled, String label) {
        if (wasEnabled != isEnabled) {
            Analytics.logGoogleAnalyticsEvent("UX_Settings", "Push", label + "_" + (isEnabled ? "on" : "off"), null);
        }
    }

    @Override // app.settings.fragments.BaseSettingsFragment
    public int getFragmentTitle() {
        return StringIds.settings_notifications;
    }

    /**
     * Flips every MaterialCheckbox among the clicked view's siblings, so a row holding one
     * checkbox toggles just that one. The flag is set even if the row has none.
     */
    public void onEmailCheckedTextViewClick(View checkedTextView) {
        this.emailChanged = true;
        ViewGroup parent = (ViewGroup) checkedTextView.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof MaterialCheckbox) {
                MaterialCheckbox checkbox = (MaterialCheckbox) parent.getChildAt(i);
                checkbox.setChecked(!checkbox.isChecked());
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // Nothing is sent unless a click has marked a group as changed.
        if (this.pushChanged || this.emailChanged) {
            ArrayList tasks = new ArrayList<>();
            if (this.pushChanged) {
                // The request carries all four current push states, not just the ones that
                // changed.
                tasks.add(reactiveRequestFactory.setPushNotificationSettings(this.newMessageCheckbox.isChecked(), this.favoriteCheckbox.isChecked(), this.bingoCheckbox.isChecked(), this.profileViewCheckbox.isChecked()));
                boolean newMessageChecked = this.newMessageCheckbox.isChecked();
                boolean newFavoriteChecked = this.favoriteCheckbox.isChecked();
                boolean newBingoChecked = this.bingoCheckbox.isChecked();
                boolean newProfileVisitChecked = this.profileViewCheckbox.isChecked();
                // Compares the loaded values with the new ones; pushSettings must be non-null
                // here.
                logPushChange(this.pushSettings.isNewMessageSet(), newMessageChecked, "Message");
                logPushChange(this.pushSettings.isNewFavoriteSet(), newFavoriteChecked, "Favourite");
                logPushChange(this.pushSettings.isNewBingoMatchSet(), newBingoChecked, "Bingo");
                logPushChange(this.pushSettings.isNewProfileVisitSet(), newProfileVisitChecked, "Visit");
            }
            if (this.emailChanged) {
                // Only the new-message email flag comes from the screen; the other two arguments
                // are always false.
                tasks.add(reactiveRequestFactory.setEmailNotificationSettings(this.emailCheckbox.isChecked(), false, false));
            }
            NotificationSettingsMerger merged = NotificationSettingsMerger.INSTANCE;
            // The zip waits for every request in tasks, one or two of them, and merges the results
            // with NotificationSettingsMerger. It reports a single success, or an error if any
            // request fails.
            new io.reactivex.rxjava3.internal.operators.single.SingleZipIterable<>(tasks, merged).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(SettingsSavedToastHandler.instance, SettingsSaveErrorConsumer.INSTANCE);
            // The flags are cleared as soon as the save is started, so a later pause without new
            // clicks sends nothing.
            this.pushChanged = false;
            this.emailChanged = false;
        }
        super.onPause();
    }

    public void onPushCheckedTextViewClick(View checkedTextView) {
        this.pushChanged = true;
        ViewGroup parent = (ViewGroup) checkedTextView.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof MaterialCheckbox) {
                MaterialCheckbox checkbox = (MaterialCheckbox) parent.getChildAt(i);
                checkbox.setChecked(!checkbox.isChecked());
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onViewStateRestored.
        outState.putBoolean("favorite", this.favoriteCheckbox.isChecked());
        outState.putBoolean("newMessage", this.newMessageCheckbox.isChecked());
        outState.putBoolean("bingoMatches", this.bingoCheckbox.isChecked());
        outState.putBoolean("profile_view", this.profileViewCheckbox.isChecked());
        outState.putBoolean("emailNewMessage", this.emailCheckbox.isChecked());
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // On first creation the bundle is null, and the checkboxes keep the states they already
        // have.
        if (savedInstanceState != null) {
            this.favoriteCheckbox.setChecked(savedInstanceState.getBoolean("favorite"));
            this.newMessageCheckbox.setChecked(savedInstanceState.getBoolean("newMessage"));
            this.bingoCheckbox.setChecked(savedInstanceState.getBoolean("bingoMatches"));
            this.profileViewCheckbox.setChecked(savedInstanceState.getBoolean("profile_view"));
            this.emailCheckbox.setChecked(savedInstanceState.getBoolean("emailNewMessage"));
        }
    }

    @Override
    public String getGaScreenName() {
        return "Notifications_Push";
    }

    @Override // app.settings.fragments.BaseSettingsFragment
    public int getLayout() {
        return -1;
    }

    @Override // app.settings.fragments.BaseSettingsFragment
    public Presenter getPresenter() {
        return null;
    }

    @Override // app.dialog.PositiveButtonListener
    public void onPositiveButtonClicked(int dialogId) {
    }
}
