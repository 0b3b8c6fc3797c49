/*
 * Web registration screen. When the web flow asks for the main screen, it clears every activity in
 * the task and starts that screen without token-expiry checking or full-page tracking.
 */
package pl.privozo.sympatia.main.authorization;

import androidx.core.app.ActivityCompat;

import app.webview.WebViewFragment;

import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.webview.WebviewActivity;

public class RegisterWebActivity extends WebviewActivity implements WebViewFragment.StartMainActivityListener {

    @Override
    public void startMainActivity() {
        ActivityCompat.finishAffinity(this);
        MainActivity_.MainActivityBuilder builder = new MainActivity_.MainActivityBuilder(this);
        builder.trackFullPage(false);
        builder.shouldCheckIfTokenExpire(false);
        builder.start();
    }
}
