/*
 * Exposes static shortcuts that delegate to one Companion instance, which builds the
 * enable-fingerprint dialog and checks the device through Goldfinger. The dialog is only built,
 * not shown, so the caller must call show on the returned MaterialDialog. Choosing yes records the
 * setting on the user status manager before the caller's callback runs.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import co.infinum.goldfinger.Goldfinger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.base.handlers.StringIds;
import app.di.Injector;

/**
 * Fingerprint login helpers: whether the device can use it, and the dialog that offers to turn it
 * on (yes turns it on and runs onPositive, no runs onNegative, closing the dialog in any way runs onDismiss).
 */
public final class FingerprintHelper {

    /**
     * Sole instance that the static methods forward to; it keeps no state.
     */
    public static final Companion Companion = new Companion();

    public static MaterialDialog showAskDialog(FragmentActivity activity, Function0<Unit> onPositive,
            Function0<Unit> onNegative, Function0<Unit> onDismiss) {
        return Companion.showAskDialog(activity, onPositive, onNegative, onDismiss);
    }

    public static boolean isFingerprintSetUp(Context context) {
        return Companion.isFingerprintSetUp(context);
    }

    public static final class Companion {

        public MaterialDialog showAskDialog(FragmentActivity activity, final Function0<Unit> onPositive,
                final Function0<Unit> onNegative, final Function0<Unit> onDismiss) {
            return new MaterialDialog.Builder(activity)
                    .title(StringIds.should_enable_finger_print)
                    .content(StringIds.should_enable_fingerprint_body)
                    .positiveText(android.R.string.yes)
                    .negativeText(android.R.string.no)
                    .onPositive((dialog, which) -> {
                        // Stored first, so onPositive already sees fingerprint login as enabled.
                        Injector.obtainBaseComponent().getUserStatusManager().setFingerprintEnabled(true);
                        onPositive.invoke();
                    })
                    .onNegative((dialog, which) -> onNegative.invoke())
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            onDismiss.invoke();
                        }
                    })
                    .build();
        }

        /** Hardware present and at least one fingerprint enrolled. */
        public boolean isFingerprintSetUp(Context context) {
            // A new Goldfinger is built on each call; no instance is kept between checks.
            Goldfinger goldfinger = new Goldfinger.Builder(context).build();
            return goldfinger.hasFingerprintHardware() && goldfinger.hasEnrolledFingerprint();
        }
    }
}
