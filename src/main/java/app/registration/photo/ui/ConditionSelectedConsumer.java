/*
 * Handles a chosen condition label: it writes the label into the view's maritalStatusInput and
 * stores the key whose label matches it in the presenter's userName field.
 */
package app.registration.photo.ui;

import java.util.Iterator;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

import app.registration.post.contract.EditProfileStepPresenter;
import app.registration.post.presenter.EditProfilePresenter;

public final class ConditionSelectedConsumer implements Consumer {
    public final EditProfileStepPresenter presenter;

    public ConditionSelectedConsumer(EditProfileStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        String condition = (String) object;
        EditProfilePresenter editProfilePresenter = (EditProfilePresenter) this.presenter;
        ((OtherInfoFragment) editProfilePresenter.view).maritalStatusInput.setText(condition);
        Iterator<Map.Entry<String, String>> iterator = editProfilePresenter.attributes.getPossibleConditions().entrySet().iterator();
        // key of the first condition whose label matches the selection, or null
        String conditionKey = null;
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            // Labels are compared exactly, so with entries a→X and b→Y, selecting Y yields b. If
            // labels repeat, the key that comes first in map iteration order wins, and a null
            // label value would throw here.
            if (!entry.getValue().equals(condition)) continue;
            conditionKey = entry.getKey();
            break;
        }
        // Null when no label matched, and it replaces any earlier key.
        editProfilePresenter.userName = conditionKey;
    }
}
