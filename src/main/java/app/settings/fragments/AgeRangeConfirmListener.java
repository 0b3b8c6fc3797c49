/*
 * On dialog confirmation, reads both age bounds from the two text views and sends them to the
 * server as one settings request through the fragment's presenter. AgeRangeConsumer runs when the
 * request is subscribed, and AgeRangeSaveAction receives the result. Both are given the same two
 * ages. The subscription is added to the presenter's disposables, so it lives and is cleared with
 * that presenter.
 */
package app.settings.fragments;

import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.sellarel.AgeRangeConsumer;
import app.sellarel.AgeRangeSaveAction;
import app.sellarel.SellaRelPresenter;
import pl.privozo.sympatia.api.model.request.params.SetSettingsParams;

public final class AgeRangeConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final TextView tvFrom;
    public final TextView tvTo;
    public final PrivacySettingsFragment fragment;

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        SellaRelPresenter presenter = PrivacySettingsFragment.access$getPresenter$p(this.fragment);
        TextView tvFrom = this.tvFrom;
        // Integer.valueOf throws NumberFormatException for empty or non-numeric text. For example,
        // "25" gives 25 but "" fails before any request is built.
        Integer from = Integer.valueOf(tvFrom.getText().toString());
        int ageFrom = from;
        TextView tvTo = this.tvTo;
        Integer to = Integer.valueOf(tvTo.getText().toString());
        int ageTo = to;
        // Both bounds go into a single params object, so the lower and upper limits are saved in
        // one call rather than two.
        SetSettingsParams params = new SetSettingsParams().setAllowAgeFrom(ageFrom).setAllowAgeTo(ageTo);
        presenter.disposables.add(presenter.requestFactory.setSettings(params).doOnSubscribe(new AgeRangeConsumer<>(presenter, ageFrom, ageTo))
                .subscribe(new AgeRangeSaveAction(presenter, ageFrom, ageTo)));
    }

    public AgeRangeConfirmListener(TextView tvFrom, TextView tvTo, PrivacySettingsFragment fragment, int minValue, int maxValue) {
        this.tvFrom = tvFrom;
        this.tvTo = tvTo;
        this.fragment = fragment;
    }
}
