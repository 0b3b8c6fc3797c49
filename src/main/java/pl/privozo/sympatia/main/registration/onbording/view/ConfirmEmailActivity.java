/*
 * Hosts the email confirmation step after registration. On a fresh start it reads the registration
 * time, user name, email and token from the injected managers. If three days have not yet passed,
 * it shows a confirmation fragment with a broadcast receiver waiting for activation; otherwise it
 * shows an expired fragment. The receiver is unregistered in onDestroy, and the system back button
 * and the toolbar arrow share one exit path.
 */
package pl.privozo.sympatia.main.registration.onbording.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import pl.privozo.sympatia.userstatus.UserStatusManager;

import app.registration.email.ActivationReceiver;
import app.registration.email.ConfirmEmailFragment;
import app.registration.email.ConfirmEmailExpiredFragment;

import app.di.CoreComponent;
import app.di.Injector;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView;
import app.picker.mvp.BasePresenter;
import pl.privozo.sympatia.main.authorization.AuthorizationMainActivity_;

import app.registration.presenter.ActivationPresenter;

public class ConfirmEmailActivity extends BaseAnimatedActivityView {

    /**
     * Set only by registerActivationReceiver; when it is non-null, onDestroy must unregister it.
     */
    public ActivationReceiver activationReceiver;
    /**
     * Zero means unset, and init then falls back to the create_account title.
     */
    public int titleResId;

    public static Intent getIntent(Context context) {
        return new Intent(context, ConfirmEmailActivity.class);
    }

    @Override
    public BasePresenter getPresenter() {
        getConfirmEmailPresenter();
        return null;
    }

    public ActivationPresenter getConfirmEmailPresenter() {
        return null;
    }

    public final void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // On a fresh start init runs before showConfirmEmail, so the field is still 0 and the
            // title is create_account. The field is not saved, so a recreated activity also starts
            // at 0.
            if (titleResId != 0) {
                setTitle(titleResId);
            } else {
                setTitle(R.string.create_account);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);


            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        findViewById(R.id.container).setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void onBackPressed() {
        // At the task root there is no earlier screen, so the authorization screen is started with
        // CLEAR_TASK and NEW_TASK, which removes this task. Otherwise finish returns to the
        // previous screen.
        if (isTaskRoot()) {
            Intent mainActivity = new AuthorizationMainActivity_.AuthorizationMainActivityBuilder(this).fromLogout(true).get();
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainActivity);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_toolbar);
        init();

        // Only a fresh start picks a fragment. After recreation the fragment manager restores the
        // old one, but the old receiver is gone, so it is registered again only for the
        // confirmation fragment.
        if (savedInstanceState == null) {
            showConfirmEmail();
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmEmailFragment) {
            registerActivationReceiver();
        }
    }

    @Override
    public void onDestroy() {
        // The guard is needed because unregisterReceiver throws IllegalArgumentException for a
        // receiver that was never registered, as on the expired path.
        if (activationReceiver != null) {
            unregisterReceiver(activationReceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void registerActivationReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pl.sympatia.ACTIVATION_DONE");
        activationReceiver = new ActivationReceiver(this);
        registerReceiver(activationReceiver, intentFilter);
    }


    /**
     * Picks the screen from the registration time. A recreated activity skips this call, and
     * onCreate registers the receiver again when the confirm fragment is restored.
     */
    public void showConfirmEmail() {
        // This only affects later init calls and does not change the title init has already set.
        titleResId = R.string.account_ready;
        UserStatusManager userStatusManager = ((CoreComponent) Injector.obtainBaseComponent()).getUserStatusManager();
        TokenManager tokenManager = ((CoreComponent) Injector.obtainBaseComponent()).getTokenManager();
        // the activation link is valid for three days after registration
        boolean waitedTooLong = userStatusManager.getRegistrationTime() + 3 * 24 * 60 * 60 * 1000L - System.currentTimeMillis() <= 0;
        if (waitedTooLong) {
            showTimeExpired(userStatusManager.getUserName(), userStatusManager.getEmail());
        } else {
            Fragment fragment = ConfirmEmailFragment.getInstance(userStatusManager.getUserName(), userStatusManager.getEmail(), tokenManager.getCurrentToken(), userStatusManager.getRegistrationTime());
            // On this path the container is still empty, so add is enough; the receiver is
            // registered together with the fragment.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
            registerActivationReceiver();
        }
    }

    public void showTimeExpired(String userName, String email) {
        Fragment fragment = ConfirmEmailExpiredFragment.getInstance(userName, email);
        // Replace also works if a fragment is already in the container. The title is set here
        // because init has already run.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right).replace(R.id.container, fragment).commit();
        setTitle(R.string.account_ready);
    }
}
