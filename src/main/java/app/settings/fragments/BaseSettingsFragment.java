/*
 * Base for settings screens: onCreateView inflates the layout ID from getLayout, onViewCreated
 * then calls the initViews hook, and onDestroyView calls the view-cache clearing hook. Both hooks
 * are empty here for subclasses to override. restartApp relaunches the app's launcher entry in a
 * new task and closes the current one.
 */
package app.settings.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import app.picker.mvp.BaseMvpFragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSettingsFragment extends BaseMvpFragment {
    public void _$_clearFindViewByIdCache() {
    }

    public abstract int getLayout();

    public void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A layout of -1 means no view is inflated and null is returned.
        if (getLayout() != -1) {
            return inflater.inflate(getLayout(), container, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void restartApp() {
        Activity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity");
            PackageManager packageManager = activity.getPackageManager();
            Intent intent = null;
            // With no package manager or no launch intent, nothing is started and nothing is
            // finished.
            if (packageManager != null) {
                intent = packageManager.getLaunchIntentForPackage(activity.getPackageName());
            }
            if (intent != null) {
                // setFlags replaces any flags the intent already had.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Finishes this activity and those below it in the current task with the same
                // affinity, so only the just-started task remains.
                ActivityCompat.finishAffinity(activity);
            }
        }
    }
}
