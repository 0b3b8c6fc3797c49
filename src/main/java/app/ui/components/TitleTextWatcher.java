package app.ui.components;

import android.text.Editable;
import android.widget.TextView;

/**
 * Keeps the picker dialog's own title on its title view when the platform picker rewrites it with
 * the picked date.
 */
public final class TitleTextWatcher extends SimpleTextWatcher {
    public final SpinnerDatePickerDialog dialog;
    public final TextView titleView;

    public TitleTextWatcher(SpinnerDatePickerDialog dialog, TextView titleView) {
        this.dialog = dialog;
        this.titleView = titleView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dialog.title != null && !dialog.title.contentEquals(s)) {
            titleView.setText(dialog.title);
        }
    }
}
