/*
 * Handles a single-choice pick for the allowed-sex setting. The shown text is mapped to its API
 * key, the currently stored key is mapped back to its text, and a settings request is sent with
 * the new key. At subscription a consumer built with selector 2 is given the selected text.
 * SexSaveAction then receives the new key together with the previous text. The subscription is
 * kept in the presenter's disposables.
 */
package app.settings.fragments;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collection;
import java.util.Map;

import app.sellarel.SellaRelPresenter;
import app.sellarel.SexSaveAction;
import pl.privozo.sympatia.api.model.request.params.SetSettingsParams;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.data.GetSettingsData;

public final class AllowSexSelectionListener implements MaterialDialog.ListCallbackSingleChoice {
    public final PrivacySettingsFragment fragment;
    public final Collection values;

    @Override // com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice
    public final boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
        SellaRelPresenter presenter = PrivacySettingsFragment.access$getPresenter$p(this.fragment);
        String selectedValue = charSequence.toString();
        Map<String, String> textToKeys = presenter.allowSexTextsToKeys;
        // A text missing from allowSexTextsToKeys becomes an empty key instead of null, so
        // setAllowSex never receives null.
        String key = textToKeys.get(selectedValue);
        String fallback = "";
        if (key == null) {
            key = "";
        }
        Map<String, String> keysToText = presenter.allowSexKeysToText;
        // Text of the currently stored value, kept to restore it if saving fails
        Response settingsResponse = presenter.settingsResponse;
        GetSettingsData data;
        String allowSex;
        // Any missing link in the chain falls back to an empty key before the reverse lookup: no
        // response yet, no data, or no stored value.
        if (settingsResponse == null || (data = (GetSettingsData) settingsResponse.getData()) == null || (allowSex = data.getAllowSex()) == null) {
            allowSex = "";
        }
        String previousText = keysToText.get(allowSex);
        // If the stored key has no entry in allowSexKeysToText, the previous text is the empty
        // fallback.
        String previous = previousText != null ? previousText : fallback;
        SetSettingsParams params = new SetSettingsParams().setAllowSex(key);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = presenter.disposables;
        io.reactivex.rxjava3.core.Single request = presenter.requestFactory.setSettings(params);
        unnamed.ProfileSettingConsumer onSubscribe = new unnamed.ProfileSettingConsumer<>(2, presenter, selectedValue);
        disposables.add(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe<>(request, onSubscribe).subscribe(new SexSaveAction(presenter, key, previous)));
        // Returning true tells the dialog library to accept the selection.
        return true;
    }

    public AllowSexSelectionListener(PrivacySettingsFragment fragment, Collection values, int selectedIndex) {
        this.fragment = fragment;
        this.values = values;
    }
}
