/*
 * Web view screen for logging in. When the web flow asks for the main screen, it clears the whole
 * task and starts that screen with emailActivation passed through and token-expiry checking off.
 */
package pl.privozo.sympatia.main.authorization;

import androidx.core.app.ActivityCompat;

import app.webview.WebViewFragment;

import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.webview.WebviewActivity;

public class LoginWebActivity extends WebviewActivity implements WebViewFragment.StartMainActivityListener {

    public String emailActivation;

    @Override
    public void startMainActivity() {
        ActivityCompat.finishAffinity(this);
        MainActivity_.MainActivityBuilder builder = new MainActivity_.MainActivityBuilder(this);
        builder.trackFullPage(false);
        builder.extra("emailActivation", emailActivation);
        builder.shouldCheckIfTokenExpire(false);
        builder.start();
    }
}
