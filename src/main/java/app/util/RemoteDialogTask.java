/*
 * Runnable that decides, for one tab position, whether to show the remote-config HTML dialog. It
 * reads the dialog's id, delay, minimum version, period, target screen, user type and gender
 * through the keys in the controller's DialogConfig. It then checks them against the stored
 * last-shown id, delay counter and timer. On a match it shows a WebView MaterialDialog. Otherwise
 * it updates the delay counter and shows the onboarding dialog, or schedules it through the
 * controller.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.remoteconfig.RemoteConfigManager;
import app.webview.DismissClickListener;
import app.webview.ConsumeLongClickListener;
import app.env.Environment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.OnboardingDismissListener;

public final class RemoteDialogTask implements Runnable {
    public final RemoteDialogController host;
    /**
     * Tab index. Positions 0 to 4 map to fixed screen names below, and any other value maps to an
     * empty name.
     */
    public final int position;

    public RemoteDialogTask(RemoteDialogController remoteDialogController, int i) {
        this.host = remoteDialogController;
        this.position = i;
    }

    @Override
    public final void run() {
        DialogConfig remoteDialogHelper = this.host.remoteDialogHelper;
        if (remoteDialogHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteDialogHelper");
            throw null;
        }
        int position = this.position;
        String screenName;
        // The name is compared case-insensitively with the configured target screen. An unknown
        // position matches only when the configured screen is itself empty.
        switch (position) {
            case 0:
                screenName = "Poznaj";
                break;
            case 1:
                screenName = "Bingo";
                break;
            case 2:
                screenName = "Wiadomo\u015bci";
                break;
            case 3:
                screenName = "Odwiedziny";
                break;
            case 4:
                screenName = "Wi\u0119cej";
                break;
            default:
                screenName = "";
                break;
        }
        // Values are read fresh on every run, so a remote-config refresh applies the next time
        // this task runs.
        long dialogId = RemoteConfigManager.getInstance().getLong(remoteDialogHelper.idKey);
        long requiredDelay = RemoteConfigManager.getInstance().getLong(remoteDialogHelper.delayKey);
        long minVersion = RemoteConfigManager.getInstance().getLong(remoteDialogHelper.minVersionKey);
        long period = RemoteConfigManager.getInstance().getLong(remoteDialogHelper.periodKey);
        String targetScreen = RemoteConfigManager.getInstance().getString(remoteDialogHelper.screenKey);
        String userType = RemoteConfigManager.getInstance().getString(remoteDialogHelper.userTypeKey);
        String gender = RemoteConfigManager.getInstance().getString(remoteDialogHelper.genderKey);
        // null means the dialog targets every user type / gender
        Boolean premiumTarget;
        // Any user type other than premium or nonpremium, in any letter case, leaves the target
        // null and matches everyone.
        if (userType.equalsIgnoreCase("premium")) {
            premiumTarget = Boolean.TRUE;
        } else if (userType.equalsIgnoreCase("nonpremium")) {
            premiumTarget = Boolean.FALSE;
        } else {
            premiumTarget = null;
        }
        Boolean maleTarget;
        if (gender.equalsIgnoreCase("male")) {
            maleTarget = Boolean.TRUE;
        } else if (gender.equalsIgnoreCase("female")) {
            maleTarget = Boolean.FALSE;
        } else {
            maleTarget = null;
        }
        // False only when a set target disagrees with the user. For example, a premium target with
        // a non-premium user, or a male target with a female user, blocks the dialog.
        boolean audienceMatches = !(premiumTarget != null && remoteDialogHelper.userStatusManager.isPremium() != premiumTarget.booleanValue()
                || maleTarget != null && remoteDialogHelper.userStatusManager.isMale() != maleTarget.booleanValue());
        boolean showRemoteDialog = true;
        // All of these must hold. The id is newer than the last shown id. The stored delay counter
        // is at least requiredDelay − 1, so with a required delay of 3 the counter must be 2 or
        // more. The screen matches. minVersion is at most 520230209. The timer time has passed.
        if (audienceMatches && dialogId > (Long) remoteDialogHelper.prefs.lastShownDialogId().get()
                && (requiredDelay != 0L || dialogId > (Long) remoteDialogHelper.prefs.lastShownDialogId().get())
                && (Long) remoteDialogHelper.prefs.delay().get() >= requiredDelay - 1L
                && targetScreen.equalsIgnoreCase(screenName) && minVersion <= 520230209L
                && (Long) remoteDialogHelper.prefs.timerPeriod().get() <= System.currentTimeMillis()) {
            // Pushes the next eligible time to now plus the configured period, which limits how
            // often the dialog can repeat.
            remoteDialogHelper.prefs.timerPeriod().put(System.currentTimeMillis() + period);
        } else {
            // The counter advances only on a matching screen after the timer has passed, and only
            // when a delay is configured or the id is still unseen. Visits to other screens don't
            // count toward the delay.
            if ((Long) remoteDialogHelper.prefs.timerPeriod().get() <= System.currentTimeMillis()
                    && (requiredDelay > 0L || dialogId > (Long) remoteDialogHelper.prefs.lastShownDialogId().get())
                    && targetScreen.equalsIgnoreCase(screenName)) {
                remoteDialogHelper.prefs.delay().put((Long) remoteDialogHelper.prefs.delay().get() + 1L);
            }
            showRemoteDialog = false;
        }
        if (showRemoteDialog) {
            RemoteDialogController controller = this.host;
            DialogConfig helper = controller.remoteDialogHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteDialogHelper");
                throw null;
            }
            // The id is recorded as shown only when the configured delay is 0. The delay counter
            // is reset to 0 in both cases.
            long shownId = RemoteConfigManager.getInstance().getLong(helper.idKey);
            if (RemoteConfigManager.getInstance().getLong(helper.delayKey) == 0L) {
                helper.prefs.lastShownDialogId().put(shownId);
            }
            helper.prefs.delay().put(0L);
            // Premium users get the premium HTML content, and all others get the non-premium
            // content.
            String html = helper.userStatusManager.isPremium() ? RemoteConfigManager.getInstance().getString(helper.premiumContentKey)
                    : RemoteConfigManager.getInstance().getString(helper.nonPremiumContentKey);
            Context context = helper.context;
            View view = ((LayoutInflater) context.getSystemService("layout_inflater"))
                    .inflate(pl.privozo.sympatia.R.layout.remote_dialog_layout, null);
            WebView webView = (WebView) view.findViewById(app.base.handlers.IdRes.webview);
            // JavaScript and DOM storage are enabled for the remote HTML.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.customView(view, false);
            builder.canceledOnTouchOutside(true);
            MaterialDialog dialog = builder.build();
            ((ImageView) view.findViewById(app.base.handlers.IdRes.iv_close)).setOnClickListener(new DismissClickListener(dialog));
            // Long clicks are consumed and disabled on the WebView.
            webView.setOnLongClickListener(ConsumeLongClickListener.instance);
            webView.setLongClickable(false);
            // A null base URL with explicit UTF-8 makes the config string render as inline HTML.
            webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
            dialog.show();
            // Stored on the controller before the dismiss listener is attached, so dismissDialog
            // and the listener refer to this dialog.
            controller.remoteDialog = dialog;
            Dialog remoteDialog = this.host.remoteDialog;
            if (remoteDialog != null) {
                // Code 0 tells OnboardingDismissListener that the remote dialog was dismissed.
                remoteDialog.setOnDismissListener(new OnboardingDismissListener(0, this));
            }
        } else {
            // Only checks that the environment objects are non-null. Their values don't affect
            // what follows.
            Objects.requireNonNull(Environment.companion);
            Objects.requireNonNull(Environment.current);
            RemoteDialogController controller = this.host;
            MaterialDialog onboardingDialog = controller.onboardingDialog;
            if (onboardingDialog != null) {
                // Exceptions from showing an existing onboarding dialog are swallowed, so no
                // dismiss listener is attached in that case.
                try {
                    onboardingDialog.show();
                    Dialog shownDialog = this.host.onboardingDialog;
                    if (shownDialog != null) {
                        shownDialog.setOnDismissListener(new OnboardingDismissListener(1, this));
                    }
                } catch (Exception e) {}
            } else {
                // With no onboarding dialog built yet, the controller posts its onboarding
                // runnable 200 ms later.
                RemoteDialogController._access$showOnboarding(controller);
            }
        }
    }
}
