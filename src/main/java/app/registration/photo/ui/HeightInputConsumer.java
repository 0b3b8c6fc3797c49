/*
 * Handles a chosen height label: it parses its number into the presenter's age field and echoes
 * the label into heightInput.
 */
package app.registration.photo.ui;

import io.reactivex.rxjava3.functions.Consumer;

import app.registration.post.contract.EditProfileStepPresenter;
import app.registration.post.presenter.EditProfilePresenter;

public final class HeightInputConsumer implements Consumer {
    public final EditProfileStepPresenter presenter;

    public HeightInputConsumer(EditProfileStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        String height = (String)object;
        EditProfilePresenter editProfilePresenter = (EditProfilePresenter)this.presenter;
        // Strips the " cm" suffix, so "175 cm" stores 175. Any other leftover text throws
        // NumberFormatException before the field is updated.
        editProfilePresenter.age = Integer.valueOf(height.replace(" cm", ""));
        ((OtherInfoFragment)editProfilePresenter.view).heightInput.setText(height);
    }
}
