/*
 * Main entry screen. Its public fields hold pending values, selection state and photo views, with
 * no logic attached here. proceedWithFingerprint decides whether entry into the app waits for a
 * fingerprint prompt. Navigation is wrapped in a MainNavigationAction, which runs at once when
 * fingerprint login is off or no fingerprint is enrolled. Otherwise the prompt's results go to a
 * FingerprintResultConsumer built around that same action.
 */
package pl.privozo.sympatia;

import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.core.MainNavigationAction;
import app.base.handlers.StringIds;
import app.userstatus.CachedUserStatusManager;
import app.util.FingerprintResultConsumer;

import co.infinum.goldfinger.Goldfinger;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.Objects;

import co.infinum.goldfinger.rx.RxGoldfinger;

import org.androidannotations.annotations.WindowFeature;

import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.base.AppBaseActivity;
import pl.privozo.sympatia.notifications.model.PushNotification;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import io.reactivex.internal.operators.observable.ObservableCreate;

@WindowFeature({Window.FEATURE_NO_TITLE})
public class MainActivity extends AppBaseActivity {
    public static final int DEFAULT_STATE = 0;
    public boolean fingerprintPrompted = false;
    public int selectedIndex = -1;
    public String pendingToken;
    public String pendingLabel;
    public String pendingSecret;
    public String pendingUrl;
    public PushNotification pushNotification;
    public TokenManager tokenManager;
    public ImageView photoView1;
    public ImageView photoView2;
    public ImageView photoView3;
    public ImageView photoView4;

    // Asks for a fingerprint before entering the app when the user has enabled it and one is enrolled
    public final void proceedWithFingerprint() {
        MainNavigationAction proceedToApp = new MainNavigationAction(MainActivity.this);
        // The fingerprint preference comes from the cached user status, not from a fresh server
        // check.
        UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(this);
        if (userStatusManager.isFingerprintEnabled()) {
            RxGoldfinger rxGoldfinger = new RxGoldfinger.Builder(this).build();
            if (rxGoldfinger.hasEnrolledFingerprint()) {
                int fingerprint = StringIds.fingerprint;
                // When this is not a Fragment, the activity's own getString supplies all three
                // prompt strings.
                boolean isFragment = (Object) this instanceof Fragment;
                String title = isFragment ? ((Fragment) (Object) this).getString(fingerprint) : getString(fingerprint);
                int cancel = StringIds.cancel;
                String negativeButtonText = isFragment ? ((Fragment) (Object) this).getString(cancel) : getString(cancel);
                int fingerprintDoAction = StringIds.fingerprint_do_action;
                String description = isFragment ? ((Fragment) (Object) this).getString(fingerprintDoAction)
                        : getString(fingerprintDoAction);
                // The prompt shows the fingerprint title, the do-action description and a cancel
                // button as its negative action.
                Goldfinger.PromptParams promptParams = new Goldfinger.PromptParams.Builder(this).title(title).description(description).negativeButtonText(negativeButtonText).build();
                int bufferSize = io.reactivex.Flowable.bufferSize();
                io.reactivex.Observable authentication = rxGoldfinger.authenticate(promptParams);
                FingerprintResultConsumer resultConsumer = new FingerprintResultConsumer<>(proceedToApp, this);
                // These defaults mean prompt errors go to RxJava's global error handler rather
                // than to resultConsumer, and completion does nothing.
                io.reactivex.functions.Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
                io.reactivex.functions.Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                io.reactivex.functions.Consumer onSubscribe = io.reactivex.internal.functions.Functions.emptyConsumer();
                Objects.requireNonNull(onError, "onError is null");
                Objects.requireNonNull(onComplete, "onComplete is null");
                Objects.requireNonNull(onSubscribe, "onSubscribe is null");
                // Each emitted authentication result goes to resultConsumer, which was given
                // proceedToApp and this activity.
                authentication.subscribe(new LambdaObserver<>(resultConsumer, onError, onComplete, onSubscribe));
            } else {
                // With no enrolled fingerprint, the user enters without a prompt, the same as when
                // the feature is off.
                proceedToApp.invoke();
            }
        } else {
            proceedToApp.invoke();
        }
    }

}
