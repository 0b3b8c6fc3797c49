package pl.privozo.sympatia.analytics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.PrivacyManager;
import app.di.Injector;

import pl.lordator.android.privacy.PrivacyFormView;

/**
 * The consent screen: shows the privacy library's form. PrivacyManager tracks it as its screen
 * while resumed and finishes it once the consents are given.
 */
public class PrivacyActivity extends AppCompatActivity implements PrivacyManager.PrivacyScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyFormView formView = Injector.obtainBaseComponent().getPrivacyWrapper().privacy.getPrivacyFormView(this);
        // Null until the privacy library is initialized.
        if (formView != null) {
            setContentView((View) formView);
        }
    }
}
