package pl.privozo.sympatia.analytics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.PrivacyManager;
import app.di.Injector;

import pl.lordator.android.privacy.Privacy;
import pl.lordator.android.privacy.PrivacyFormView;

/**
 * The consent screen: shows the privacy library's form. PrivacyManager tracks it as its screen
 * while resumed and finishes it once the consents are given. The form opens on its welcome screen
 * while consents are missing or outdated, else on its settings screen (opened by the user).
 */
public class PrivacyActivity extends AppCompatActivity implements PrivacyManager.PrivacyScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Privacy privacy = Injector.obtainBaseComponent().getPrivacyWrapper().privacy;
        PrivacyFormView formView = privacy.getPrivacyFormView(this);
        // Null until the privacy library is initialized.
        if (formView != null) {
            // The library keeps one form view; an earlier screen may still hold it.
            if (formView.getParent() != null) {
                ((ViewGroup) formView.getParent()).removeView(formView);
            }
            setContentView((View) formView);
            if (!privacy.didAskUserForConsents() || privacy.isOutdated()) {
                formView.showConsentsWelcomeScreen();
            } else {
                formView.showConsentsSettingsScreen();
            }
        }
    }
}
