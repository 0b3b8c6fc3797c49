/*
 * Whenever the checkbox state changes, sends the agreements to the server. The first flag is fixed
 * to true, and the second is read from the fragment's termsCheckbox rather than from the isChecked
 * argument. Success goes to AgreementsConsumer and errors to SaveErrorConsumer, and the
 * subscription is kept in the presenter's disposables.
 */
package app.settings.fragments;

import android.widget.CompoundButton;

import settings.entries.SettingsEntry;
import app.sellarel.AgreementsConsumer;
import app.sellarel.PrivacyDataPresenter;
import app.sellarel.SaveErrorConsumer;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class AgreementsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MyRightsFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MyRightsFragment fragment = this.fragment;
        SettingsEntry presenter = fragment.presenter;
        boolean checked = fragment.termsCheckbox.isChecked();
        // The fragment holds its presenter as a SettingsEntry, so this cast throws
        // ClassCastException unless it is a PrivacyDataPresenter.
        PrivacyDataPresenter dataPresenter = (PrivacyDataPresenter) presenter;
        dataPresenter.disposables.add(dataPresenter.requestFactory.setAgreements(true, checked)
                .subscribe(new AgreementsConsumer(dataPresenter), new SaveErrorConsumer(dataPresenter)));
    }

    public AgreementsCheckedListener(MyRightsFragment fragment) {
        this.fragment = fragment;
    }
}
