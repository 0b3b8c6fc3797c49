/*
 * Handles the username-and-sex step. On next, it sends the typed name for validation if it differs
 * from the last one checked and requires a sex choice. Once a username has been set, it writes the
 * sex and username into the shared builder and moves to the email step, reusing a cached fragment.
 * The sex and the username survive state saves.
 */
package app.registration.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.registration.email.EmailRegistrationBase;
import app.registration.email.EmailRegistrationFragment;
import app.registration.email.RegistrationLoginFragment;
import app.registration.email.RegistrationStepFragment;
import app.registration.view.UsernameInputContract;
import app.registration.view.UsernameView;

import org.androidannotations.api.builder.FragmentBuilder;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.registration.onbording.view.RegistrationActivity;

public class UsernamePresenter extends BaseRegistrationPresenter<UsernameView> implements UsernameInputContract {

    /**
     * Boxed so that null means not chosen yet. true maps to "m" and false to "f" in the builder.
     */
    public Boolean isMale;

    public UsernamePresenter(UsernameView view) {
        super(view);
    }

    public void onNextClicked() {
        String typedUsername = ((RegistrationStepFragment) this.view).usernameInput != null ? ((RegistrationStepFragment) this.view).usernameInput.getText().toString() : null;

        // Only a name different from lastUsername is sent for validation, so pressing next again
        // with the same text does not recheck it.
        if (!typedUsername.equals(lastUsername)) {
            validateUsername(typedUsername, 0L);
        }

        boolean valid = true;

        // With no sex chosen, the login container is made visible and the step does not advance.
        if (isMale == null) {
            ((RegistrationLoginFragment) this.view).loginContainer.setVisibility(View.VISIBLE);
            valid = false;
        }

        // username is the value stored elsewhere, for example by UsernameSuggestionsHandler when
        // the error code is 0. It is not the text read above.
        if (valid && (!TextUtils.isEmpty(username))) {
            RegistrationPresenter presenter = ((RegistrationActivity) ((RegistrationLoginFragment) this.view).getActivity()).presenter;
            presenter.registerRequestBuilder.setSex(isMale ? "m" : "f").setUsername(username);

            // Reuse the email step fragment if it was already created
            RegistrationActivity activity = (RegistrationActivity) presenter.view;
            EmailRegistrationBase emailFragment = activity.emailRegistrationFragment;
            // The first pass creates the email fragment with the username in its arguments. A
            // reused fragment keeps the arguments it was first created with.
            if (emailFragment == null) {
                FragmentBuilder builder = new EmailRegistrationFragment.EmailRegistrationBuilder();
                builder.args().putString("username", username);
                EmailRegistrationFragment fragment = new EmailRegistrationFragment();
                fragment.setArguments(builder.args());
                emailFragment = fragment;
            }
            activity.emailRegistrationFragment = emailFragment;
            // replace with a back-stack entry lets the back button return to this step.
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left,
                            R.anim.slide_to_right)
                    .replace(R.id.container, activity.emailRegistrationFragment)
                    .addToBackStack(null)
                    .commit();
        }

    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isMale = (Boolean) savedInstanceState.getSerializable("s");
            username = savedInstanceState.getString("u");
        }
    }

    @Override
    public Bundle saveInstance() {
        Bundle data = new Bundle();
        // putSerializable also stores a null isMale, so "not chosen" survives a restore.
        data.putSerializable("s", isMale);
        data.putString("u", username);

        return data;
    }


}
