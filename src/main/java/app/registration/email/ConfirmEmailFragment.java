/*
 * Shows the e-mail confirmation step: a live countdown until the activation link expires, plus
 * resend and mail-app actions driven by an ActivationPresenter. onCreate builds the presenter from
 * username and email. onStart raises the started flag and runs the countdown, and onStop lowers
 * it, which ends the loop on its next pass. The loop reads expirationTime, and when that instant
 * is reached it passes the presenter's user name and e-mail to the presenter's view, which
 * forwards them to the activity. Presenter state is saved and restored in a bundle keyed by the
 * presenter's simple class name.
 */
package app.registration.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import org.joda.time.DateTime;
import org.joda.time.Period;

import app.picker.mvp.Presenter;
import app.registration.presenter.ActivationPresenter;
import app.registration.view.EmailCheckView;
import app.registration.view.EmailResendView;
import app.util.PreferenceEditor;
import app.util.HtmlUtils;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.registration.onbording.view.RegistrationActivity;

public class ConfirmEmailFragment extends RegistrationStepFragment implements EmailResendView {

    public String email;
    public long registrationTime;
    public String username;

    public TextView contactEmailText;
    public TextView linkExpiresText;
    public TextView resendText;
    public EmailCheckView presenter;
    /**
     * Absolute expiry instant in epoch milliseconds. runCountdown reads it once when the loop
     * starts, so it must be set before onStart.
     */
    public long expirationTime;
    /**
     * True between onStart and onStop. The countdown loop checks it on every pass, and it is one
     * of the loop's three exits, alongside detachment and expiry.
     */
    public boolean started = false;

    /**
     * The confirm screen of this account: the link of a mail sent at registrationTime stays valid
     * three days.
     */
    public static Fragment getInstance(String username, String email, String token, long registrationTime) {
        ConfirmEmailFragmentView.FragmentBuilder builder = new ConfirmEmailFragmentView.FragmentBuilder();
        builder.arg("username", username).arg("email", email).arg("token", token).arg("registrationTime", registrationTime);
        return builder.build();
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Polls about twice a second and recomputes the time left from the current clock each pass, so
     * uneven sleeps never add up to drift. On expiry it reports once and breaks. Any exception in
     * the body, including an interrupted sleep, is printed and the loop carries on.
     */
    public void runCountdown() {
        final DateTime df = new DateTime(expirationTime);
        while (started && isAdded()) {
            final DateTime now = DateTime.now();
            Period period = new Period(now, df);
            long timeLeft = df.getMillis() - now.getMillis();
            if (timeLeft <= 0) {
                ActivationPresenter activationPresenter = (ActivationPresenter) presenter;
                activationPresenter.view.showTimeExpired(activationPresenter.username, activationPresenter.email);
                Log.v(this.getClass().getSimpleName(), "Presenter notified about exipired activation");
                break;
            }
            try {
                // Only days and hours are combined here, so the result is right for spans under a
                // week. For example, 2 days 5 h 10 m 30 s left gives hours 53, minutes 10 and
                // seconds 30.
                final int hours = period.getDays() * 24 + period.getHours();
                final int minutes = period.getMinutes();
                final int seconds = period.getSeconds();

                showRemainingTime(hours, minutes, seconds);

                Thread.sleep(500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showRemainingTime(int hours, int minutes, int seconds) {
        // Skips the update when the fragment is detached or its view references have been cleared,
        // because the countdown can outlive the view.
        if (isAdded() && linkExpiresText != null) {
            String expireTime = getString(R.string.registration_link_expires, hours, minutes, seconds);
            linkExpiresText.setText(HtmlUtils.fromHtml(expireTime));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses username and email as they stand at this moment, so both must already be filled in.
        presenter = new ActivationPresenter(this, username, email);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read back in onViewStateRestored.
        outState.putBundle(presenter.getClass().getSimpleName(), ((ActivationPresenter) presenter).saveInstance());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag must be set before runCountdown; otherwise the loop condition fails at once and
        // no countdown appears.
        started = true;
        runCountdown();
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            ((ActivationPresenter) presenter).restoreInstance(savedInstanceState.getBundle(presenter.getClass().getSimpleName()));
        }
    }

    @Override
    public void showEmailResendNotification() {
        Context context = getContext();
        MaterialDialog.Builder mat = PreferenceEditor.createDialogBuilder(context, context.getResources());
        mat.positiveText("Ok");
        mat.title(mat.getContext().getText(R.string.registration_email_resend_dialog_title));
        mat.content(mat.getContext().getText(R.string.registration_email_resended));
        mat.cancelable(false);
        mat.canceledOnTouchOutside(true);
        mat.show();
    }

    @Override
    public void showNotAbleToResendNotification() {
        Toast.makeText(getContext(), R.string.error_resent_activation_mail, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTimeExpired(String username, String email) {
        ((RegistrationActivity) getActivity()).showTimeExpired(username, email);
    }

    @Override
    public String getGaScreenName() {
        return "Registration_5_Confirm_Email";
    }

    public void startApp(Intent intent, boolean showDialog, String msg) {
        if (showDialog) {
            try {
                // If no app can handle the intent, or starting fails for any other reason, the
                // error is printed instead of propagated, so the tap does nothing.
                getContext().startActivity(Intent.createChooser(intent, getContext().getString(R.string.send_mail_choser)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
