package app.util;

import android.graphics.PorterDuff;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Tints the field's underline in the colour of its error text while a message is shown. field must
 * be the EditText and hasError a Boolean.
 */
public final class TextInputErrorHighlighter implements BiConsumer {
    public final TextInputLayout inputLayout;

    public TextInputErrorHighlighter(final TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void accept(final Object field, final Object hasError) {
        final EditText editText = (EditText) field;
        if ((Boolean) hasError) {
            editText.getBackground().setColorFilter(inputLayout.getErrorCurrentTextColors(), PorterDuff.Mode.SRC_IN);
        } else {
            editText.getBackground().clearColorFilter();
        }
    }
}
