/*
 * Click handler that opens the system's app details settings screen for this app's own package,
 * starting it from the held activity.
 */
package app.base.handlers;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import pl.privozo.sympatia.base.BaseActivity;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public AppSettingsClickListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Open application settings page.
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package: URI built from the activity's package name chooses which app's details page
        // settings opens.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recents list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }
}
