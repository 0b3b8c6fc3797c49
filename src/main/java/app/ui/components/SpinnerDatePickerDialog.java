/*
 * Dialog fragment showing a spinner date picker limited to a min and max date, which reports the
 * picked date with a 1-based month to its parent fragment or else its activity through
 * OnDateSetCallback. Bounds arrive as epoch milliseconds and are split into year, month and day.
 * Both the library picker's and the platform picker's date events reach the same handler. onStart
 * sets the title and restyles the buttons and title view when they can be found.
 */
package app.ui.components;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.registration.email.ListSelectionCallback;
import app.util.TypefaceCache;

import com.tsongkha.spinnerdatepicker.DatePicker;

import java.util.Calendar;

import pl.privozo.sympatia.R;

public class SpinnerDatePickerDialog extends DialogFragment implements com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * Preselected date; selectedMonth is 1-based, e.g. 3 for March.
     */
    public int selectedDay;
    public int selectedMonth;
    public int selectedYear;
    /**
     * Bounds in epoch milliseconds, split into calendar fields in onCreateDialog.
     */
    public long minDate;
    public long maxDate;
    public String title;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.getInstance uses the default time zone, so a bound close to midnight can fall
        // on another day than in a different zone.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(minDate);
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTimeInMillis(maxDate);
        com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder materialBuilder = new com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder();
        materialBuilder.context(this.getContext());
        materialBuilder.showTitle(false);
        // Calendar.MONTH is 0-based and passed unchanged, so bounds and default date share the
        // same month scale.
        materialBuilder.minDate(minCalendar.get(Calendar.YEAR), minCalendar.get(Calendar.MONTH), minCalendar.get(Calendar.DAY_OF_MONTH));
        materialBuilder.maxDate(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH), maxCalendar.get(Calendar.DAY_OF_MONTH));
        // Subtracting one turns the stored 1-based month into that 0-based scale, e.g. 3 becomes
        // 2.
        materialBuilder.defaultDate(selectedYear, selectedMonth - 1, selectedDay);
        materialBuilder.callback(this);
        // Build dialog. Compared after truncation to days, so min and max on the same day also
        // throw; max must be at least one day later.
        return materialBuilder.build();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Fragment parent = getParentFragment();
        FragmentActivity parentActivity = getActivity();
        // The parent fragment is preferred over the activity, and the month goes back to 1-based
        // through month + 1. Throws when neither implements the callback.
        if (parent != null && parent instanceof OnDateSetCallback) {
            ((OnDateSetCallback) parent).onDateSet(year, month + 1, dayOfMonth);
        } else if (parentActivity != null && parentActivity instanceof OnDateSetCallback) {
            ((OnDateSetCallback) parentActivity).onDateSet(year, month + 1, dayOfMonth);
        } else {
            throw new IllegalStateException("No callback available...");
        }
    }

    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        // The platform event is routed into the library handler; that handler never reads the
        // view, so null is passed.
        onDateSet((DatePicker) null, year, month, dayOfMonth);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setTitle(title);

        // A missing button throws inside this block and skips the rest of it, e.g. without a
        // negative button the positive one keeps its new typeface but not its new color.
        try {
            Button buttonOk = getDialog().findViewById(android.R.id.button1);
            Button buttonCancel = getDialog().findViewById(android.R.id.button2);

            buttonOk.setTypeface(TypefaceCache.getSemiBoldTypeface(getContext()));
            buttonCancel.setTypeface(TypefaceCache.getSemiBoldTypeface(getContext()));

            buttonOk.setTextColor(getResources().getColor(R.color.primaryButtonColor));
            buttonCancel.setTextColor(getResources().getColor(R.color.dialog_negative_button_color));
        } catch (Exception ex) {
            // No buttons visible? Do nothing.
        }
        try {
            int color = getResources().getIdentifier("alertTitle", "id", "android");
            TextView textView = getDialog().findViewById(color);
            textView.addTextChangedListener(new TitleTextWatcher(this, textView));
        } catch (Exception ignored) {
            // No text view? Do nothing.
        }
    }

    public interface OnDateSetCallback {
        void onDateSet(int year, int month, int day);
    }
}
