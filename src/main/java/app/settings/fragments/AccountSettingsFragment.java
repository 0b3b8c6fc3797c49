/*
 * Builds the account settings screen on BaseSettingsFragment. initViews reads the user status
 * manager from the core component and wires the six rows. logout clears stored app data through
 * the component's cleanup manager and then restarts the app. Views are fetched through an
 * id-to-view map that fills lazily from the fragment's root view and is emptied when the view is
 * destroyed, so each view hierarchy gets fresh lookups. Results from launched activities come back
 * through onActivityResult and are told apart by the two request codes.
 */
package app.settings.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import app.analytics.Analytics;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.di.CoreComponent;
import app.picker.mvp.Presenter;
import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.state.AppDataCleaner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import unnamed.AccountSettingsClickListener;

/**
 * Account settings screen. The suspend label reflects the frozen status, and each row's click goes
 * to AccountSettingsClickListener with its own index from 0 to 5.
 */
public class AccountSettingsFragment extends BaseSettingsFragment {
    /**
     * Stateless companion instance created through the marker constructor; it holds no fields and
     * does no work.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Request code checked in onActivityResult; a RESULT_OK answer whose intent carries a true
     * pass_changed extra shows the success snackbar.
     */
    public static final int REQUEST_CODE_CHANGE_PASSWORD = 123;
    /**
     * Request code whose RESULT_OK answer restarts the app; it is tested before the password code.
     */
    public static final int REQUEST_CODE_RESTART = 133;
    /**
     * Maps an Integer view id to the View found for it; created on the first lookup and cleared on
     * destroy, so it only holds views of the current hierarchy.
     */
    public HashMap viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Presenter getPresenter() {
        return null;
    }

    public final void showLogoutError() {
        // The progress indicator is stopped before the logout error message is shown.
        hideProgressBar();
        showError(StringIds.error_while_logout);
    }

    /**
     * Ends the progress state, records the logout analytics event, cleans app data when a core
     * component exists, then restarts; the restart runs even when there is no component and
     * nothing was cleaned.
     */
    public final void logout() {
        hideProgressBar();
        Analytics.logGoogleAnalyticsEvent("UX_Settings", "ClickOnButton", "Logout", null);
        CoreComponent baseComponent = Injector.obtainBaseComponent();
        if (baseComponent != null) {
            // The cast assumes the component is an CoreComponentImpl; any other type throws
            // ClassCastException.
            AppDataCleaner cleanup = (AppDataCleaner) ((CoreComponentImpl) baseComponent).getCleanupManager();
            cleanup.clean();
        }
        restartApp();
    }

    @Override
    public void initViews() {
        CoreComponent baseComponent = Injector.obtainBaseComponent();
        if (baseComponent != null) {
            UserStatusManager manager = ((CoreComponentImpl) baseComponent).getUserStatusManager();
            if (manager != null) {
                // With no component or no manager, the suspend label is left as the layout defines
                // it.
                if (manager.isFreezed()) {
                    TextView tv_suspend = (TextView) _$_findCachedViewById(ViewIds.tv_suspend);
                    Intrinsics.checkNotNullExpressionValue(tv_suspend, "tv_suspend");
                    tv_suspend.setText(getString(StringIds.settings_activate_account));
                } else {
                    TextView tv_suspend2 = (TextView) _$_findCachedViewById(ViewIds.tv_suspend);
                    Intrinsics.checkNotNullExpressionValue(tv_suspend2, "tv_suspend");
                    tv_suspend2.setText(getString(StringIds.settings_suspend_account));
                }
            }
        }
        ((TextView) _$_findCachedViewById(ViewIds.tv_change_pass)).setOnClickListener(new AccountSettingsClickListener(0, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_delete_account)).setOnClickListener(new AccountSettingsClickListener(1, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_suspend)).setOnClickListener(new AccountSettingsClickListener(2, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_logout)).setOnClickListener(new AccountSettingsClickListener(3, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_change_email)).setOnClickListener(new AccountSettingsClickListener(4, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_change_nick)).setOnClickListener(new AccountSettingsClickListener(5, this));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_settings_accout;
    }

    @Override
    public String getGaScreenName() {
        return "Account_Settings";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The restart request is handled first, and result codes other
        // than RESULT_OK are ignored.
        if (requestCode == REQUEST_CODE_RESTART && resultCode == -1) {
            restartApp();
        } else if (resultCode == -1 && requestCode == REQUEST_CODE_CHANGE_PASSWORD && data != null && data.getBooleanExtra("pass_changed", false)) {
            showSnackBarMessage(getString(StringIds.password_changed_successfully_message), false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views of the destroyed hierarchy makes the next initViews look them
        // up again in the new view.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id i or finds it under getView(). With no root view it returns
     * null and caches nothing. A failed find stores null, which the next call treats as a miss, so
     * it searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
