/*
 * Screen for the forgotten-password flow. It creates a PasswordEntryPresenter and hosts a
 * ResetPasswordToolbarFragment in the container, handing it the presenter, the email and the
 * fromReset flag. The toolbar title and the up arrow depend on fromReset.
 */
package pl.privozo.sympatia.settings.passwords.reset;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.picker.mvp.Presenter;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.settings.password.reset.PasswordEntryPresenter;
import app.settings.passwords.view.PasswordView;
import app.settings.changepassword.ResetPasswordToolbarFragment;

import org.androidannotations.api.builder.FragmentBuilder;

import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView;

public class ForgottenPasswordActivity extends BaseAnimatedActivityView implements PasswordView {

    public boolean fromReset;
    public String email;

    /**
     * Links adding the fragment to finding it again after recreation.
     */
    public final String fragmentTag = "1";

    public PasswordEntryPresenter presenter;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment, and the new presenter is
        // handed to it here.
        presenter = new PasswordEntryPresenter(this);
        // Adding the fragment only when there is no saved state keeps a second fragment from
        // stacking in the container.
        if(savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentBuilder<?, ?> builder = new ResetPasswordToolbarFragment.Builder();
            // fromReset and email must already be set at this point; ForgottenPasswordActivity_
            // loads them from extras before calling this onCreate.
            builder.args().putBoolean("fromResetPassword", fromReset);
            ResetPasswordToolbarFragment fragment = new ResetPasswordToolbarFragment();
            fragment.setArguments(builder.args());
            fragment.presenter = presenter;
            // presenter and email are set as plain fields, not as arguments, and the recreation
            // branch below sets only presenter.
            fragment.email = email;
            transaction.add(ViewIds.container, fragment, fragmentTag).commit();
        } else {
            ResetPasswordToolbarFragment fragment = (ResetPasswordToolbarFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment != null) {
                fragment.presenter = presenter;
            }
        }
    }

    public void setupTitle() {
        // When fromReset is true, only the expired title is set. Otherwise the up arrow is
        // enabled, if an action bar exists, and the forgotten-password title is used.
        if (fromReset) {
            setTitle(StringIds.forgotten_password_expired_title);
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            setTitle(StringIds.forgotten_password);
        }
    }

    @Override
    public void onBackPressed() {
        setupTitle();
        super.onBackPressed();
    }
}
