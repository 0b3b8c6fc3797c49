/*
 * Handles a multi-choice pick for the deny-search setting. The chosen texts are copied into a
 * list, each one is translated to its API key, and the key list is sent in one settings request. A
 * sorted copy of the texts goes to the consumer that runs at subscription, built with selector 1.
 * The key list goes to the result callback. The subscription is held in the presenter's
 * disposables.
 */
package app.settings.fragments;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeSet;

import app.sellarel.SellaRelPresenter;
import pl.privozo.sympatia.api.model.request.params.SetSettingsParams;

public final class DenySearchSelectionListener implements MaterialDialog.ListCallbackMultiChoice {
    public final PrivacySettingsFragment fragment;
    public final Collection values;

    @Override // com.afollestad.materialdialogs.MaterialDialog.ListCallbackMultiChoice
    public final boolean onSelection(MaterialDialog materialDialog, Integer[] numArr, CharSequence[] charSequenceArr) {
        LinkedList<String> selectedTexts = new LinkedList<>();
        // A null text array is treated as no selection, which sends an empty key list.
        if (charSequenceArr != null) {
            for (CharSequence sequence : charSequenceArr) {
                selectedTexts.add(sequence.toString());
            }
        }
        SellaRelPresenter presenter = PrivacySettingsFragment.access$getPresenter$p(this.fragment);
        // TreeSet sorts the texts and drops duplicates, while keys keeps the original order. For
        // example, picks "b","a" give the set [a, b], but keys follows b then a.
        TreeSet<String> selected = new TreeSet<>(selectedTexts);
        // Map the shown texts to the keys expected by the API
        ArrayList<String> keys = new ArrayList<>();
        for (String text : selectedTexts) {
            Map<String, String> textToKeys = presenter.denyTextsToKeys;
            String key = textToKeys.get(text);
            // Texts absent from denyTextsToKeys still add an empty key, so keys always has exactly
            // one entry per selected text.
            if (key == null) {
                key = "";
            }
            keys.add(key);
        }
        SetSettingsParams params = new SetSettingsParams().setDenySearchFor(keys);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = presenter.disposables;
        io.reactivex.rxjava3.core.Single request = presenter.requestFactory.setSettings(params);
        unnamed.ProfileSettingConsumer onSubscribe = new unnamed.ProfileSettingConsumer<>(1, presenter, selected);
        disposables.add(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe<>(request, onSubscribe).subscribe(new unnamed.ResultCallback(1, presenter, keys)));
        return true;
    }

    public DenySearchSelectionListener(PrivacySettingsFragment fragment, Collection values, Integer[] selectedIndices) {
        this.fragment = fragment;
        this.values = values;
    }
}
