/*
 * Web view screen opened from a link: the data URI of the launching intent becomes the page
 * address, and login settings are switched on. When the web page asks for the main screen, it
 * finishes the task's activities and starts the main activity with flags derived from the address.
 */
package pl.privozo.sympatia.main.authorization;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import app.webview.WebViewFragment;

import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.webview.WebviewActivity;

public class ActivateWebActivity extends WebviewActivity implements WebViewFragment.StartMainActivityListener {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so the parent web view setup uses these
        // values.
        loginSettings = true;
        // The launching intent must carry a data URI. Its text replaces any url taken from extras.
        url = getIntent().getData().toString();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void startMainActivity() {
        ActivityCompat.finishAffinity(this);

        // For example, a url containing "reset-password" gives false. Any other url, or a null
        // url, gives true.
        boolean afterRegistration = url == null || !url.contains("reset-password");
        MainActivity_.MainActivityBuilder builder = new MainActivity_.MainActivityBuilder(this);
        builder.trackFullPage(false);
        builder.afterRegistration(afterRegistration);
        builder.shouldCheckIfTokenExpire(false);
        builder.start();
    }
}
