/*
 * Runs the registration flow screen. On a fresh start, onCreate shows a create-account form, or,
 * when confirmEmail is set, either the e-mail confirmation screen or an expired notice, chosen by
 * the age of the stored registration time. Each choice also sets titleResId. While the
 * confirmation screen is shown, a broadcast receiver listens for the activation action, and
 * onDestroy unregisters it. In confirm mode, back leaves the screen instead of popping fragments,
 * and from the task root it opens the authorization screen in a fresh task.
 */
package pl.privozo.sympatia.main.registration.onbording.view;

import org.androidannotations.api.builder.FragmentBuilder;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.picker.mvp.Presenter;
import app.registration.email.ActivationReceiver;
import app.registration.email.BirthDayFragment;
import app.registration.email.ConfirmEmailExpiredFragment;
import app.registration.email.ConfirmEmailFragmentView;
import app.registration.email.EmailRegistrationBase;
import app.registration.email.RegistrationCheckboxFragment;
import app.registration.email.RegistrationLoginFragment;
import app.registration.email.RegistrationStepOneFragment;
import app.registration.presenter.RegistrationPresenter;
import app.registration.view.RegistrationView;
import app.userstatus.CachedUserStatusManager;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView;
import pl.privozo.sympatia.main.authorization.AuthorizationMainActivity_;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class RegistrationActivity extends BaseAnimatedActivityView implements RegistrationView {
    /**
     * Reused on a fresh start if already set; otherwise a new RegistrationStepOneFragment is
     * created for it.
     */
    public RegistrationLoginFragment createAccountFragment;
    public EmailRegistrationBase emailRegistrationFragment;
    public BirthDayFragment tertiaryFragment;
    public RegistrationCheckboxFragment registrationCheckboxFragment;

    /**
     * String resource for the action bar title; 0 means none has been chosen yet.
     */
    public int titleResId;

    /**
     * Non-null only once a receiver has been registered, which is the condition onDestroy checks.
     */
    public BroadcastReceiver activationReceiver;
    public RegistrationPresenter presenter;

    /**
     * Selects the confirm-e-mail flow; the subclass fills it from extras or saved state before
     * this class's onCreate body runs.
     */
    public boolean confirmEmail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter exists before the superclass onCreate runs, so getPresenter returns it
        // throughout that call.
        presenter = new RegistrationPresenter(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            if (confirmEmail) {
                titleResId = R.string.account_ready;
                UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(getApplicationContext());
                TokenManager tokenManager = TokenManager_.getInstance_(getApplicationContext());
                // The e-mail has to be confirmed within three days of registration
                boolean timeExpired = userStatusManager.getRegistrationTime() + 259200000L - System.currentTimeMillis() <= 0L;
                if (!timeExpired){
                    // The stored e-mail, user name, registration time and current token travel to
                    // the confirmation fragment as arguments.
                    FragmentBuilder confirmEmailArgs = new ConfirmEmailFragmentView.FragmentBuilder();
                    confirmEmailArgs.args().putString("email", userStatusManager.getEmail());
                    confirmEmailArgs.args().putString("username", userStatusManager.getUserName());
                    confirmEmailArgs.args().putString("token", tokenManager.getCurrentToken());
                    confirmEmailArgs.args().putLong("registrationTime", userStatusManager.getRegistrationTime());
                    Fragment confirmEmailFragmentView = new ConfirmEmailFragmentView();
                    confirmEmailFragmentView.setArguments(confirmEmailArgs.args());
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.container, confirmEmailFragmentView)
                            .commit();
                    // The receiver is registered on this branch, and again when the activity is
                    // recreated with this screen shown; onDestroy unregisters it only when it was
                    // set, so the expired and create-account paths need no cleanup.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("pl.sympatia.ACTIVATION_DONE");
                    ActivationReceiver activationReceiver = new ActivationReceiver(this);
                    this.activationReceiver = activationReceiver;
                    registerReceiver(activationReceiver, filter);
                } else {
                    showTimeExpired(userStatusManager.getUserName(), userStatusManager.getEmail());
                }
            } else {
                titleResId = R.string.create_account;
                createAccountFragment = (createAccountFragment == null) ? new RegistrationStepOneFragment() : createAccountFragment;
                getSupportFragmentManager().beginTransaction().add(R.id.container, createAccountFragment).commit();
            }
        } else if (confirmEmail && getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmEmailFragmentView) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("pl.sympatia.ACTIVATION_DONE");
            ActivationReceiver activationReceiver = new ActivationReceiver(this);
            this.activationReceiver = activationReceiver;
            registerReceiver(activationReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        if (activationReceiver != null) {
            // Android reports a leaked receiver if an activity is destroyed while it is still
            // registered, so this runs before the superclass teardown.
            unregisterReceiver(activationReceiver);
        }
        super.onDestroy();
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Replaces whatever fragment is in the container with the expired notice, sliding it in from
     * the right. No back-stack entry is added, so back does not return to the earlier fragment.
     */
    public void showTimeExpired(String username, String email) {
        FragmentBuilder expiredArgs = new ConfirmEmailExpiredFragment.FragmentBuilder_();
        expiredArgs.args().putString("email", email);
        expiredArgs.args().putString("username", username);
        Fragment confirmEmailExpiredFragment = new ConfirmEmailExpiredFragment();
        confirmEmailExpiredFragment.setArguments(expiredArgs.args());
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right)
                .replace(R.id.container, confirmEmailExpiredFragment)
                .commit();
        setTitle(R.string.account_ready);
    }

    @Override
    public void onBackPressed() {
        if (confirmEmail) {
            // As the task root, finishing would leave no screen, so the authorization screen is
            // started with fromLogout set and NEW_TASK | CLEAR_TASK, which clears the current task
            // including this activity.
            if (isTaskRoot()) {
                AuthorizationMainActivity_.AuthorizationMainActivityBuilder intentBuilder =
                        new AuthorizationMainActivity_.AuthorizationMainActivityBuilder(this);
                intentBuilder.fromLogout(true);
                intentBuilder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentBuilder.start();
            } else {
                // Finishing returns to the activity below; in confirm mode, back never pops
                // fragments.
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }
}
