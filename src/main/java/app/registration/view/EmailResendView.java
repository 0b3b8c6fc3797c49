/*
 * View contract for resending email: sent, refused, or expired with an email and time.
 */
package app.registration.view;

import app.picker.mvp.PickerView;

public interface EmailResendView extends PickerView {

    void showEmailResendNotification();

    void showNotAbleToResendNotification();

    void showTimeExpired(String email, String timeExpire);
}
