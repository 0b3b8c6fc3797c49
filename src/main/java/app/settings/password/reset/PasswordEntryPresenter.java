package app.settings.password.reset;

import android.app.Activity;

import androidx.fragment.app.FragmentTransaction;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.intents.ActivityIntents;
import app.picker.mvp.BasePresenter;
import app.picker.mvp.Presenter;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.settings.changepassword.PasswordMailNotComeFragment;
import app.settings.changepassword.ResetPasswordToolbarFragment;
import app.settings.passwords.view.PasswordView;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.settings.passwords.reset.ForgottenPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for a PasswordView; holds the entered password in a public mutable field.
 */
public final class PasswordEntryPresenter extends BasePresenter<PasswordView> implements Presenter {

    public String password;
    /** The login or email typed on the reset form. */
    public String input;
    /** The address the reset mail went to; the resend link sends to it again. */
    public String email;

    public PasswordEntryPresenter(PasswordView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /** Opens the login screen and closes the reset flow. */
    public void goBackToLoginFromOtherFragments() {
        Activity activity = (Activity) view;
        activity.startActivity(((ActivityIntents) ((CoreComponentImpl) Injector.obtainBaseComponent()).getSettingsIntentProvider()).getLoginIntent(activity));
        activity.finish();
    }

    /** Shows the reset form again in place of the check-mail screen. */
    public void gotToStartFromPasswordCheckMail() {
        ForgottenPasswordActivity activity = (ForgottenPasswordActivity) view;
        ResetPasswordToolbarFragment fragment = new ResetPasswordToolbarFragment();
        fragment.presenter = this;
        fragment.email = email;
        activity.getSupportFragmentManager().beginTransaction().replace(ViewIds.container, fragment, activity.fragmentTag).commit();
        activity.setupTitle();
    }

    /** Keeps the address and shows the mail-not-received screen, whose link sends the mail again. */
    public void sendResetPasswordOnEmail(String email) {
        this.email = email;
        ForgottenPasswordActivity activity = (ForgottenPasswordActivity) view;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right);
        PasswordMailNotComeFragment fragment = new PasswordMailNotComeFragment();
        fragment.presenter = this;
        transaction.replace(ViewIds.container, fragment).addToBackStack(null).commit();
        activity.setTitle(StringIds.registration_message_not_received);
    }
}
