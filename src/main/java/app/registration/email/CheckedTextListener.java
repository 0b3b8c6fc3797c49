/*
 * Passes one fixed string to a consumer each time a compound button becomes checked; unchecking
 * calls nothing.
 */
package app.registration.email;

import android.widget.CompoundButton;

public final class CheckedTextListener implements CompoundButton.OnCheckedChangeListener {
    public final com.annimon.stream.function.Consumer consumer;
    public final String text;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        com.annimon.stream.function.Consumer consumer = this.consumer;
        String text = this.text;
        // The consumer gets the text on a false-to-true change only, not on the true-to-false
        // change.
        if (isChecked) {
            consumer.accept(text);
        }
    }

    public CheckedTextListener(com.annimon.stream.function.Consumer consumer, String text) {
        this.consumer = consumer;
        this.text = text;
    }
}
