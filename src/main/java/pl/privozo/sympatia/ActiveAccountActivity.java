/*
 * Base activation screen that allows screen rotation and holds the loading dialog that
 * ActiveAccountActivity_ shows while activating.
 */
package pl.privozo.sympatia;

import app.dialog.LoadingDialog;

import pl.privozo.sympatia.base.AppBaseActivity;

public class ActiveAccountActivity extends AppBaseActivity {
    public static final String TAG2 = ActiveAccountActivity.class.getSimpleName();
    public LoadingDialog activationDialog;
    @Override
    public boolean enableScreenRotation() {
        return true;
    }
}
