/*
 * Handles a picked list of labels. It shows them in searchForInput and replaces the presenter's
 * interests with the keys of the possible values that match the selection.
 */
package app.registration.photo.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

import app.registration.post.contract.EditProfileStepPresenter;
import app.registration.post.presenter.EditProfilePresenter;
import app.registration.post.presenter.ValueInListPredicate;

public final class SearchValuesConsumer implements Consumer {
    public final EditProfileStepPresenter presenter;

    public SearchValuesConsumer(EditProfileStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        ArrayList selected = (ArrayList)object;
        EditProfilePresenter editProfilePresenter = (EditProfilePresenter)this.presenter;
        OtherInfoFragment view = (OtherInfoFragment)editProfilePresenter.view;
        // A null or empty selection clears the field instead of showing an empty string.
        if (selected != null && !selected.isEmpty()) {
            // comma separated list of the selected values
            String text = "";
            for (String value : (ArrayList<String>) selected) {
                // The separator goes before every value except the first, so [A, B, C] becomes "A,
                // B, C".
                if (text.length() > 0) {
                    text = text + ", " + value;
                    continue;
                }
                text = value;
            }
            view.searchForInput.setText(text);
        } else {
            view.searchForInput.setText(null);
        }
        // keys of the possible values whose labels were selected
        com.annimon.stream.Stream possibleValues = com.annimon.stream.Stream.of(editProfilePresenter.attributes.getPossibleSearchForValues());
        // The predicate built from the picked labels decides which entries of the possible-values
        // map are kept; only their keys are collected.
        ValueInListPredicate predicate = new ValueInListPredicate(selected);
        com.annimon.stream.operator.ObjFilter filtered = new com.annimon.stream.operator.ObjFilter<>(possibleValues.iterator(), predicate);
        com.annimon.stream.function.Function keyFunction = (com.annimon.stream.function.Function<Map.Entry<String, ?>, String>) Map.Entry::getKey;
        com.annimon.stream.operator.ObjMap keys = new com.annimon.stream.operator.ObjMap<>(filtered, keyFunction);
        com.annimon.stream.Collector collector = com.annimon.stream.Collectors.toCollection(ArrayList::new);
        // A fresh list is built on each call, so earlier interests are replaced, not merged. With
        // no match it stays empty.
        Object result = collector.supplier().get();
        while (keys.hasNext()) {
            Object key = keys.next();
            ((Collection) result).add(key);
        }
        editProfilePresenter.interests = (ArrayList) result;
    }
}
