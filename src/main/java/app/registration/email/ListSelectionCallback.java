package app.registration.email;

/**
 * Answer of the spinner date picker to the screen that opened it: the picked date, month 1-based.
 */
public interface ListSelectionCallback {
    void onDateSet(int year, int month, int day);
}
