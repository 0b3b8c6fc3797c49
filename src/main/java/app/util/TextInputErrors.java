package app.util;

import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Shows a message (an error or a hint) under an input field and styles the field for it.
 */
public final class TextInputErrors {

    private TextInputErrors() {
    }

    public static void setTextInputError(TextInputLayout layout, EditText editText, int messageRes, int errorAppearance,
                                         int textColor, int hintAppearance) {
        setTextInputError(layout, editText, messageRes, errorAppearance, textColor, hintAppearance, null);
    }

    /** As below, then the field gets focusListener as its focus listener. */
    public static void setTextInputError(TextInputLayout layout, EditText editText, int messageRes, int errorAppearance,
                                         int textColor, int hintAppearance, BiConsumer styler,
                                         View.OnFocusChangeListener focusListener) {
        setTextInputError(layout, editText, messageRes, errorAppearance, textColor, hintAppearance, styler);
        editText.setOnFocusChangeListener(focusListener);
    }

    /**
     * messageRes 0 clears the message; textColor and hintAppearance 0 keep the current ones. The
     * styler gets the field and whether a message is shown.
     */
    public static void setTextInputError(TextInputLayout layout, EditText editText, int messageRes, int errorAppearance,
                                         int textColor, int hintAppearance, BiConsumer styler) {
        boolean shown = messageRes != 0;
        layout.setErrorEnabled(shown);
        layout.setError(shown ? layout.getContext().getString(messageRes) : null);
        layout.setErrorTextAppearance(errorAppearance);
        if (textColor != 0) {
            editText.setTextColor(ContextCompat.getColor(editText.getContext(), textColor));
        }
        if (hintAppearance != 0) {
            layout.setHintTextAppearance(hintAppearance);
        }
        if (styler != null) {
            try {
                styler.accept(editText, shown);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
    }
}
