/*
 * Applies a username ValidationResult to the screen. A zero error code stores the result's message
 * as the presenter's username and resets the field to its hint. Otherwise the code is shown as the
 * field's error. A null suggestion array hides the radio group; otherwise the group is rebuilt
 * with one tinted button per suggestion, and each button passes its text to a field updater when
 * its checked state changes.
 */
package app.registration.presenter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import app.picker.mvp.PickerView;
import app.registration.email.TextFieldUpdater;
import app.registration.email.CheckedTextListener;
import app.registration.email.RegistrationStepFragment;
import app.registration.view.UsernameView;

import io.reactivex.rxjava3.functions.Consumer;

import java.security.SecureRandom;
import java.util.Objects;

import pl.privozo.sympatia.R;

public final class UsernameSuggestionsHandler implements Consumer {
    public final BaseRegistrationPresenter presenter;

    public UsernameSuggestionsHandler(BaseRegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        BaseRegistrationPresenter presenter = this.presenter;
        ValidationResult validationResult = (ValidationResult) value;
        Objects.requireNonNull(presenter);
        int errorCode = validationResult.errorCode;
        if (errorCode == 0) {
            // The username is stored before the view check, so it is recorded even when the view
            // is not a UsernameView.
            presenter.username = validationResult.message;
        }
        PickerView view = presenter.view;
        UsernameView usernameView = null;
        // Any other view type skips all of the UI work below.
        if (view instanceof UsernameView) {
            usernameView = (UsernameView) view;
        }
        if (usernameView != null) {
            RegistrationStepFragment loginFragment = ((RegistrationStepFragment) usernameView);
            if (errorCode == 0) {
                loginFragment.setTextInputErrorAsHint(loginFragment.usernameWrapper, loginFragment.usernameInput, R.string.hint_user_name);
            } else {
                // errorCode is the value that toErrorMessage produced in the mappers, and it is
                // passed on as the message to show.
                loginFragment.setTextInputErrorAsError(loginFragment.usernameWrapper, loginFragment.usernameInput, errorCode);
            }

            String[] suggestions = validationResult.args;
            if (loginFragment instanceof UsernameView) {
                RadioGroup group = loginFragment.usernameSuggestions;
                TextFieldUpdater checkedTextHandler = new TextFieldUpdater(loginFragment);

                if (group != null) {
                    if (suggestions == null) {
                        // INVISIBLE rather than GONE, so the group keeps its space in the layout.
                        group.setVisibility(View.INVISIBLE);
                    } else {
                        // Old buttons are removed first so that repeated results do not add to the
                        // earlier suggestions.
                        group.removeAllViews();
                        group.setVisibility(View.VISIBLE);

                        // The unchecked and checked states map to the same color, so the tint does
                        // not change when a button is selected.
                        ColorStateList colorStateList = new ColorStateList(
                                new int[][]{
                                        new int[]{-android.R.attr.state_checked},
                                        new int[]{android.R.attr.state_checked}
                                },
                                new int[]{
                                        loginFragment.getResources().getColor(R.color.ourPink),
                                        loginFragment.getResources().getColor(R.color.ourPink)
                                }
                        );

                        // One params object is shared by every button: full width, wrapped height,
                        // weight 1.
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT,
                                1.0f
                        );

                        for (String s : suggestions) {
                            // RadioGroup tracks the checked button by id, so each button is given
                            // one, here a random int.
                            SecureRandom rand = new SecureRandom();
                            int randomId = rand.nextInt();

                            RadioButton radioBTN = new AppCompatRadioButton(loginFragment.getContext());
                            radioBTN.setText(s);
                            radioBTN.setChecked(false);
                            radioBTN.setTextColor(ContextCompat.getColor(loginFragment.getContext(), R.color.taupe_gray));
                            radioBTN.setId(randomId);
                            try {
                                // Where the call raises NoSuchMethodError, the error is caught and
                                // the button keeps its default tint.
                                radioBTN.setButtonTintList(colorStateList);
                            } catch (NoSuchMethodError noSuchMethodError) {
                                // NOT ALL API WITH RADIOBUUTON HAVE THIS
                            }
                            radioBTN.setLayoutParams(params);
                            group.addView(radioBTN);

                            // The listener holds the suggestion text, so a change in the checked
                            // state hands that exact text to the updater.
                            radioBTN.setOnCheckedChangeListener(new CheckedTextListener(checkedTextHandler, s));

                        }
                    }
                }
            }
        }
    }
}
