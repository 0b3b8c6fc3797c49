/*
 * Delayed task that runs when the birth-date field exists and is still empty: it collapses the
 * field's hint and moves focus to the next button.
 */
package app.registration.email;

import android.text.TextUtils;
import android.widget.EditText;

public final class FocusBirthDateRunnable implements Runnable {
    public final BirthDayFragment fragment;

    public FocusBirthDateRunnable(BirthDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BirthDayFragment birthDayFragment = this.fragment;
        EditText field = birthDayFragment.et_day_of_birth;
        // A null field skips the work, for example after onDestroyView has cleared it.
        if (field != null) {
            if (TextUtils.isEmpty(field.getText())) {
                birthDayFragment.til_day_of_birth_wrapper.expandHintReflection(false);
                birthDayFragment.nextButton.requestFocus();
            }
        }
    }
}
