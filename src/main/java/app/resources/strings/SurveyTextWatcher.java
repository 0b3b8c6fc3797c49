/*
 * A text watcher that clears the error on the survey TextInputLayout whenever the text changes;
 * the before and after callbacks do nothing.
 */
package app.resources.strings;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyTextWatcher implements TextWatcher {
    public final TextInputLayout layout;

    public SurveyTextWatcher(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextInputLayout textInputLayout = layout;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilSurvey");
        // Passing null removes the error message, so an error stays visible only until the next
        // edit.
        textInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

}
