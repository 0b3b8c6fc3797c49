package app.registration.email;

import android.widget.CompoundButton;

public final class CheckedTextListener implements CompoundButton.OnCheckedChangeListener {
    public final n1.d.a.g.b consumer;
    public final String text;

    /**
     * Passes the stored text to the consumer only when the button becomes checked; unchecking
     * sends nothing.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        n1.d.a.g.b consumer = this.consumer;
        String text = this.text;
        int i = RegistrationStepFragment.DEFAULT_STEP;
        if (z) {
            consumer.accept(text);
        }
    }

    public CheckedTextListener(n1.d.a.g.b consumer, String text) {
        this.consumer = consumer;
        this.text = text;
    }
}
