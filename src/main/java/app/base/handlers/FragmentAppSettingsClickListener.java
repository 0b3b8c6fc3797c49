/*
 * Fragment version of AppSettingsClickListener: on click it opens the system app details settings
 * page for this package and starts it through the held fragment.
 */
package app.base.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class FragmentAppSettingsClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public FragmentAppSettingsClickListener(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // getContext() returns null once the fragment is detached, so a click at that point throws
        // before the intent is sent.
        intent.setData(Uri.parse("package:" + fragment.getContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        fragment.startActivity(intent);
    }
}
