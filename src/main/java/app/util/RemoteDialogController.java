/*
 * Holds the dialog state for the remote-config dialog feature: the context, the user status
 * manager, references to the onboarding, remote and rate MaterialDialogs, and two DialogConfig
 * helpers. remoteDialogHelper and debugRemoteDialogHelper start null. They must be assigned before
 * dismissDialog(true) is called or RemoteDialogTask runs, or these throw Kotlin's
 * uninitialized-property exception.
 */
package app.util;

import android.content.Context;
import android.os.Handler;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import unnamed.DispatchRunnable2;

public final class RemoteDialogController {
    public final Context context;

    public ReactiveRequestFactory requestFactory;

    public final UserStatusManager userStatusManager;
    public MaterialDialog onboardingDialog;
    public MaterialDialog remoteDialog;
    public MaterialDialog rateDialog;
    public DialogConfig remoteDialogHelper;
    public DialogConfig debugRemoteDialogHelper;

    public RemoteDialogController(Context context, UserStatusManager userStatusManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userStatusManager, "userStatusManager");
        this.context = context;
        this.userStatusManager = userStatusManager;
    }

    /**
     * Posts a DispatchRunnable2 with code 8 and this controller to run 200 ms later. new Handler()
     * binds to the calling thread's Looper, so the calling thread must have one.
     */
    public static final void _access$showOnboarding(RemoteDialogController controller) {
        Objects.requireNonNull(controller);
        new Handler().postDelayed(new DispatchRunnable2(8, controller), 200L);
    }

    /**
     * With neverShowAgain, both helpers are told never to show again, the regular one first. If
     * the regular helper is unset, the call throws before the debug helper is reached. The remote
     * dialog is dismissed if present. The onboarding and rate dialogs are not touched.
     */
    public final void dismissDialog(boolean neverShowAgain) {
        if (neverShowAgain) {
            DialogConfig dialogConfig;
            dialogConfig = this.remoteDialogHelper;
            if (dialogConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteDialogHelper");
                throw null;
            }
            dialogConfig.neverShowAgain();

            dialogConfig = this.debugRemoteDialogHelper;
            if (dialogConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("debugRemoteDialogHelper");
                throw null;
            }
            dialogConfig.neverShowAgain();
        }
        MaterialDialog materialDialog = this.remoteDialog;
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
    }

}
