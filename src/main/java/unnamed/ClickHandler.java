/*
 * Handles the buttons of the password reset mail screen, and every kind treats target as a
 * PasswordCheckMailFragment. Kinds 0 and 1 leave the screen by finishing the host activity, and
 * kind 0 first opens the login screen. Kind 2 opens a mail app, and kind 3 swaps in the
 * mail-not-received screen on the forgotten password activity. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import app.intents.ActivityIntents;
import app.picker.mvp.BasePresenter;
import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.settings.passwords.view.PasswordView;
import app.settings.changepassword.PasswordCheckMailFragment;
import app.settings.changepassword.PasswordMailNotComeFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.settings.passwords.reset.ForgottenPasswordActivity;

/**
 * Click handler for the password reset mail screen; kind selects the button.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        Intent loginIntent = null;
        switch (kind) {
            default: {
                throw null;
            }
            case 0: {
                // The login intent comes from the settings intent provider of the injected
                // component, which is cast to its concrete implementation to reach that provider.
                final CoreComponent component = Injector.obtainBaseComponent();
                if (component != null) {
                    loginIntent = ((ActivityIntents)((CoreComponentImpl)component).getSettingsIntentProvider()).getLoginIntent(((PasswordCheckMailFragment)target).getContext());
                }
                ((PasswordCheckMailFragment)target).startActivity(loginIntent);
                // The host activity is finished only after login has been started; a fragment that
                // has no activity skips this step.
                final Activity activity = ((PasswordCheckMailFragment)target).getActivity();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            case 1: {
                final Activity activity = ((PasswordCheckMailFragment)target).getActivity();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            case 2: {
                try {
                    // The chooser lets the user pick among mail apps.
                    final Intent emailIntent = new Intent().addCategory("android.intent.category.APP_EMAIL").setAction("android.intent.action.MAIN").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue((Object)emailIntent, "Intent().addCategory(Int…t.FLAG_ACTIVITY_NEW_TASK)");
                    ((PasswordCheckMailFragment)target).startActivity(Intent.createChooser(emailIntent, ""));
                }
                catch (Exception ex) {
                    // A failure to start the chooser is logged under the fragment's class name and
                    // swallowed, so the screen stays unchanged.
                    Log.e(((PasswordCheckMailFragment)target).getClass().getSimpleName(), "No email app found", (Throwable)ex);
                }
                break;
            }
            case 3: {
                // With no presenter nothing happens; otherwise the presenter's view must be the
                // ForgottenPasswordActivity that hosts this screen.
                final BasePresenter basePresenter = ((PasswordCheckMailFragment)target).presenter;
                if (basePresenter != null) {
                    final ForgottenPasswordActivity forgottenPasswordActivity = (ForgottenPasswordActivity)(PasswordView)basePresenter.view;
                    // The four animations are the enter, exit, pop-enter and pop-exit animations
                    // in that order, so going back slides the previous screen in from the left.
                    final FragmentTransaction transaction = forgottenPasswordActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right);
                    final PasswordMailNotComeFragment mailNotComeFragment = new PasswordMailNotComeFragment();
                    // The new fragment shares the activity's presenter instead of getting one of
                    // its own.
                    mailNotComeFragment.presenter = forgottenPasswordActivity.presenter;
                    final Unit unit = Unit.INSTANCE;
                    // Adding the transaction to the back stack lets back navigation restore the
                    // screen that was replaced.
                    transaction.replace(ViewIds.container, (Fragment)mailNotComeFragment).addToBackStack((String)null).commit();
                    forgottenPasswordActivity.setTitle(StringIds.registration_message_not_received);
                    break;
                }
                break;
            }
        }
    }
}
