package pl.privozo.sympatia;

import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.core.MainNavigationAction;
import app.base.handlers.StringIds;
import app.userstatus.CachedUserStatusManager;
import app.util.FingerprintResultConsumer;

import co.infinum.goldfinger.Goldfinger;
import co.infinum.goldfinger.Mode;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.Objects;

import m1.a.a.g;
import m1.a.a.m;
import m1.a.a.o.f.b;
import m1.a.a.p.c;

import org.androidannotations.annotations.WindowFeature;

import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.base.AppBaseActivity;
import pl.privozo.sympatia.notifications.model.PushNotification;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import s1.f.z.e.e.d;

/**
 * The window is created without a title bar.
 */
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
        // The same navigation action is used on every path; the fingerprint check only gates it.
        MainNavigationAction proceedToApp = new MainNavigationAction(MainActivity.this);
        UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(this);
        // With fingerprint disabled, the app opens immediately.
        if (userStatusManager.isFingerprintEnabled()) {
            Mode mode = Mode.AUTHENTICATION;
            b cryptoFactory = new b();
            m1.a.a.o.f.a_2 contextHolder = new m1.a.a.o.f.a_2(this);
            m1.a.a.h authenticationHandler = new m1.a.a.h(contextHolder, null, null);
            m1.a.a.a_2 authenticator = new m1.a.a.a_2(authenticationHandler);
            g cryptography = new g(cryptoFactory, null, null);
            m goldfinger = new m(this, authenticator, cryptography);
            c rxGoldfinger = new c(goldfinger);
            // With no fingerprint enrolled, the app opens without a prompt, so the enabled setting
            // alone cannot lock the user out.
            if (rxGoldfinger.hasEnrolledFingerprint()) {
                Mode promptMode = Mode.AUTHENTICATION;
                int fingerprint = StringIds.fingerprint;
                // Strings are resolved through the Fragment when this object is one, otherwise
                // through the activity.
                boolean isFragment = (Object) this instanceof Fragment;
                String title = isFragment ? ((Fragment) (Object) this).getString(fingerprint) : getString(fingerprint);
                int cancel = StringIds.cancel;
                String negativeButtonText = isFragment ? ((Fragment) (Object) this).getString(cancel) : getString(cancel);
                int fingerprintDoAction = StringIds.fingerprint_do_action;
                String description = isFragment ? ((Fragment) (Object) this).getString(fingerprintDoAction)
                        : getString(fingerprintDoAction);
                Goldfinger.b promptParams = new Goldfinger.b(this, title, description, negativeButtonText, null, false, false, null);
                m1.a.a.p.b authenticationSource = new m1.a.a.p.b(rxGoldfinger, promptParams);
                int bufferSize = s1.f.z.b.b.a;
                s1.f.m authentication = new d<>(authenticationSource);
                // The result consumer holds proceedToApp and this activity to handle the
                // authentication outcome.
                FingerprintResultConsumer resultConsumer = new FingerprintResultConsumer<>(proceedToApp, this);
                s1.f.y.d onError = s1.f.z.b.a_2.e;
                s1.f.y.a_2 onComplete = s1.f.z.b.a_2.c;
                s1.f.y.d onSubscribe = s1.f.z.b.a_2.d;
                // Each check throws NullPointerException with its message before anything is
                // subscribed.
                Objects.requireNonNull(onError, "onError is null");
                Objects.requireNonNull(onComplete, "onComplete is null");
                Objects.requireNonNull(onSubscribe, "onSubscribe is null");
                authentication.subscribe(new LambdaObserver<>(resultConsumer, onError, onComplete, onSubscribe));
            } else {
                proceedToApp.invoke();
            }
        } else {
            proceedToApp.invoke();
        }
    }

}
