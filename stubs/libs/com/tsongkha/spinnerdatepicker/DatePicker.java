// Stand-in for SpinnerDatePicker's DatePicker (com.tsongkha:spinnerdatepicker, not served): day, month and year spinners kept within bounds.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends LinearLayout {

    private final NumberPicker day, month, year;
    private final Calendar minDate, maxDate;
    private final Calendar date = Calendar.getInstance();

    DatePicker(Context context, Calendar minDate, Calendar maxDate, Calendar defaultDate) {
        super(context);
        this.minDate = minDate;
        this.maxDate = maxDate;
        day = addSpinner(context);
        month = addSpinner(context);
        year = addSpinner(context);
        // In this stub the month spinner shows plain numbers 0 to 11; the library labels it with
        // short month names.
        month.setMinValue(0);
        month.setMaxValue(11);
        year.setMinValue(minDate.get(Calendar.YEAR));
        year.setMaxValue(maxDate.get(Calendar.YEAR));
        setDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addSpinner(Context context) {
        NumberPicker spinner = new NumberPicker(context);
        // Each change here only clamps the spinners again; this stub has no date-changed listener
        // to tell.
        spinner.setOnValueChangedListener((picker, oldValue, newValue) ->
                setDate(year.getValue(), month.getValue(), Math.min(day.getValue(), daysIn(year.getValue(), month.getValue()))));
        addView(spinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return spinner;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Shows the date, moved into minDate..maxDate. */
    public void setDate(int year, int monthOfYear, int dayOfMonth) {
        date.clear();
        date.set(year, monthOfYear, dayOfMonth);
        if (date.before(minDate)) {
            date.setTimeInMillis(minDate.getTimeInMillis());
        } else if (date.after(maxDate)) {
            date.setTimeInMillis(maxDate.getTimeInMillis());
        }
        this.year.setValue(getYear());
        month.setValue(getMonth());
        day.setMinValue(1);
        day.setMaxValue(daysIn(getYear(), getMonth()));
        day.setValue(getDayOfMonth());
    }

    public int getYear() {
        return date.get(Calendar.YEAR);
    }

    /** 0-based, as in Calendar. */
    public int getMonth() {
        return date.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return date.get(Calendar.DAY_OF_MONTH);
    }
}
