/*
 * Configures a date picker dialog from public fields the caller sets before showing it, and
 * forwards the picked date to a serializable callback. onCreate first restores those fields from
 * the saved bundle when one is given. It then builds the initial date as a Calendar in the
 * dialog's time zone trimmed to midnight, and applies the optional title, minimum and maximum
 * dates, optional screen-capture blocking on the host window, the app colours and the night theme.
 * onSaveInstanceState writes the same fields under keys prefixed with TAG, so a recreated dialog
 * comes back with the same settings.
 */
package pl.privozo.sympatia.views;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.theme.ThemeHelper;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Calendar;

import com.wdullaer.materialdatetimepicker.Utils;

public class DatePickerFragment extends DatePickerDialog implements DatePickerDialog.OnDateSetListener {
    /**
     * Shown as the dialog title only when non-null.
     */
    public String title;
    /**
     * When true, FLAG_SECURE is added to the host activity's window, which keeps its content out
     * of screenshots and screen recordings.
     */
    public boolean secureWindow;
    public static final String TAG = DatePickerFragment.class.getSimpleName();
    /**
     * Date the picker opens on; the month is zero-based as in Calendar.MONTH, so 0 is January.
     */
    public int initialYear;
    public int initialMonth;
    public int initialDay;
    /**
     * Lower bound in epoch milliseconds; exactly 0 means no lower bound is applied.
     */
    public long minDateMillis;
    /**
     * Upper bound in epoch milliseconds; only values above 0 are applied.
     */
    public long maxDateMillis;
    /**
     * Receives the chosen date and is stored in the bundle as a Serializable.
     */
    public OnDateSetListener dateSetListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caller-set fields live only in memory, so after recreation they are read back from the
        // keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(TAG + ".title");
            secureWindow = savedInstanceState.getBoolean(TAG + ".secureWindow");
            initialYear = savedInstanceState.getInt(TAG + ".initialYear");
            initialMonth = savedInstanceState.getInt(TAG + ".initialMonth");
            initialDay = savedInstanceState.getInt(TAG + ".initialDay");
            minDateMillis = savedInstanceState.getLong(TAG + ".minDateMillis");
            maxDateMillis = savedInstanceState.getLong(TAG + ".maxDateMillis");
            dateSetListener = (OnDateSetListener) savedInstanceState.getSerializable(TAG + ".dateSetListener");
        }
        int year = initialYear;
        int monthOfYear = initialMonth;
        int dayOfMonth = initialDay;
        // The fragment is its own dialog listener and passes the date on to dateSetListener in
        // onDateSet.
        setOnDateSetListener(this);
        // Only year, month and day are set; the time-of-day fields keep the current time until
        // trimToMidnight clears them on the copy.
        Calendar calendar = Calendar.getInstance(getTimeZone());
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // initialise the dialog with the selected date and its time zone
        Calendar selectedDate = (Calendar) calendar.clone();
        Utils.trimToMidnight(selectedDate);
        initialize(this, selectedDate);
        setVersion(DatePickerDialog.Version.VERSION_2);

        String title = this.title;
        if (title != null) {
            setTitle(title);
        }

        // One Calendar is reused for both bounds; each bound is cloned before being trimmed and
        // passed on, so reusing it for the maximum leaves the minimum object untouched.
        Calendar minDate = Calendar.getInstance();

        // The checks differ: a minimum of -86400000 (one day before the epoch) is applied, while
        // the same value as a maximum is ignored because it is not above 0.
        if (minDateMillis != 0) {
            minDate.setTimeInMillis(minDateMillis);
            Calendar trimmedMinDate = (Calendar) minDate.clone();
            Utils.trimToMidnight(trimmedMinDate);
            setMinDate(trimmedMinDate);
        }
        if (maxDateMillis > 0) {
            minDate.setTimeInMillis(maxDateMillis);
            Calendar trimmedMaxDate = (Calendar) minDate.clone();
            Utils.trimToMidnight(trimmedMaxDate);
            setMaxDate(trimmedMaxDate);
        }

        // The flag is placed on the activity's window, not on the dialog's own window.
        if (secureWindow && getActivity().getWindow() != null)
            //ukryj screen z funkcjonalnoscia screen recodera
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Each colour is rebuilt with alpha forced to 255, so any transparency in the resource is
        // dropped; 0x80FF4081 becomes 0xFFFF4081.
        int ourPink = getContext().getResources().getColor(pl.privozo.sympatia.R.color.ourPink);
        setAccentColor(Color.argb(255, Color.red(ourPink), Color.green(ourPink), Color.blue(ourPink)));
        int primaryColor = getContext().getResources().getColor(pl.privozo.sympatia.R.color.primaryButtonColor);
        setOkColor(Color.argb(255, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));
        int dialogNegativeButtonColor = getContext().getResources().getColor(pl.privozo.sympatia.R.color.dialog_negative_button_color);
        setCancelColor(Color.argb(255, Color.red(dialogNegativeButtonColor), Color.green(dialogNegativeButtonColor), Color.blue(dialogNegativeButtonColor)));

        // Dark theme follows the app's night mode as it is at creation time.
        setThemeDark(ThemeHelper.isNightMode(requireContext()));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // dateSetListener is called directly, so it must be set or restored before the user picks
        // a date.
        dateSetListener.onDateSet(year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TAG + ".title", title);
        outState.putBoolean(TAG + ".secureWindow", secureWindow);
        outState.putInt(TAG + ".initialYear", initialYear);
        outState.putInt(TAG + ".initialMonth", initialMonth);
        outState.putInt(TAG + ".initialDay", initialDay);
        outState.putLong(TAG + ".minDateMillis", minDateMillis);
        outState.putLong(TAG + ".maxDateMillis", maxDateMillis);
        outState.putSerializable(TAG + ".dateSetListener", dateSetListener);
    }

    /**
     * Serializable so an instance can be stored in the saved-state Bundle by onSaveInstanceState.
     */
    public static abstract class OnDateSetListener implements Serializable {
        public abstract void onDateSet(int year, int month, int day);

        /**
         * Empty hooks; this class has no fields of its own to write or read.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        }
    }
}
