/*
 * Injects the request factory and service in onCreate, then ties screen tracking to onStart, the
 * in-app notification filter to onResume and onPause, and dropping subscriptions to onDestroy. The
 * hook defaults track no screen, filter no push types and allow in-app notifications; subclasses
 * override them. Permission answers are routed by request code to empty callbacks. The session
 * refresh runs the server's session data through SessionStatusFunction, built with this fragment,
 * into shared consumers.
 */
package app.base.handlers;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.Analytics;
import app.analytics.gemius.GemiusTracker;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.dialog.BaseMaterialDialogFragment;
import app.notifications.push.SuspendedUserFilter;
import app.picker.view.ProgressView;
import app.util.PermissionUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.SympatiaService;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.notifications.model.PushType;

/**
 * Base of the app's fragments: injection, subscriptions, toolbar, screen tracking, snackbars and
 * the session refresh. The generated subclasses fill the argument fields (usePublishButton,
 * viewPagerTracking, gaSource) and the toolbar views.
 */
public abstract class BaseFragment extends Fragment {
    public static final int TAG = 0;

    /**
     * Set by inject(this) in onCreate, so both are null before that call.
     */
    @Inject
    public ReactiveRequestFactory reactiveRequestFactory;
    @Inject
    public SympatiaService sympatiaService;

    /**
     * Holds the refreshGetUserStatus subscriptions; clear() in onDestroy disposes them while the
     * container itself stays usable.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null unless a subclass binds them; setToolbar does nothing while toolbar is null.
     */
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;

    // Arguments: viewPagerTracking, usePublishButton and gaSource.
    public boolean trackingSuppressed;
    public boolean showPublishMenu;
    /**
     * Sent as the referrer of the GA screen hit in onStart; it may be null.
     */
    public String screenReferrer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs after super.onCreate; the injected fields can be used once onCreate has
        // returned.
        super.onCreate(savedInstanceState);
        ((CoreComponentImpl) Injector.obtainBaseComponent()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(getClass().getSimpleName(), "Fragment name:" + getClass().getName());
        Analytics.logMessage("Fragment name: " + getClass().getName());
        // A page of a view pager is tracked by its pager, not here.
        if (!trackingSuppressed) {
            // Off by default; a subclass opts in through canTrackGemius, and the tracker records
            // nothing until GemiusTracker.initialize has run.
            if (canTrackGemius()) {
                GemiusTracker.getInstance().trackPartialPage(getClass().getName());
            }
            // The default null screen name sends no GA screen hit.
            if (getGaScreenName() != null) {
                Analytics.logScreen(getGaScreenName(), screenReferrer);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This screen's push types join a shared static set while it is resumed; onPause removes
        // the same list, so the hook must return the same types both times.
        SuspendedUserFilter.disabledTypes.addAll(getInAppNotificationsToBeDisabled());
        // Only a BaseActivity host can turn in-app notifications off; any other host is left as it
        // is.
        if (!allowsInAppNotifications() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).disableInAppNotifications();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SuspendedUserFilter.disabledTypes.removeAll(getInAppNotificationsToBeDisabled());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions still running when the fragment goes are dropped.
        disposables.clear();
    }

    /**
     * String resource of the screen title; 0 means none.
     */
    public int getFragmentTitle() {
        return 0;
    }

    public String getGaScreenName() {
        return null;
    }

    public boolean canTrackGemius() {
        return false;
    }

    public boolean allowsInAppNotifications() {
        return true;
    }

    public List<PushType.Type> getInAppNotificationsToBeDisabled() {
        return Collections.emptyList();
    }

    /**
     * True while the fragment is attached to a live activity; with forTransaction, also only
     * while fragment transactions (dialogs) may still be committed.
     */
    public boolean isFragmentReady(boolean forTransaction) {
        FragmentActivity activity = getActivity();
        // isStateSaved is true after onSaveInstanceState, when committing a fragment transaction
        // would throw IllegalStateException.
        return isAdded() && activity != null && !activity.isFinishing() && (!forTransaction || !isStateSaved());
    }

    /**
     * Hook run before a refreshed session is parsed; false skips the parsing.
     */
    public boolean onUserStatusRefreshed() {
        return isAdded();
    }

    /**
     * Refreshes the session data: counters and cached status, then the ban reason for status B
     * and the ban dialog for status W.
     */
    public void refreshGetUserStatus() {
        // The session data goes through SessionStatusFunction with this fragment; the subscription
        // joins disposables so onDestroy drops it.
        disposables.add(reactiveRequestFactory.getSessionData()
                .flatMap(new SessionStatusFunction(this))
                .subscribe(BanReasonConsumer.INSTANCE, LogErrorConsumer.INSTANCE));
    }

    /** Asks for storage permission; the answer comes to onStoragePermissionGranted or onStoragePermissionRejected,
     * which screens that wait for storage access override. */
    public void requestExternalStorageWritePermission() {
        // Request code 3 is the one onRequestPermissionsResult matches to route the answer to the
        // storage callbacks.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 3 means storage and code 1 location; any other code gets only the base handling
        // from super.
        if (requestCode == 3) {
            if (PermissionUtils.wasWriteExtStorageRequestSuccessful(permissions, grantResults)) {
                onStoragePermissionGranted();
            } else {
                onStoragePermissionRejected();
            }
        } else if (requestCode == 1) {
            if (PermissionUtils.wasLoactionPermissionRequestSuccessful(permissions, grantResults)) {
                onLocationPermissionWasGranted();
            } else {
                onLocationPermissionWasRejected();
            }
        }
    }

    /**
     * These four callbacks do nothing by default; a subclass overrides those of the permissions it
     * asks for.
     */
    public void onLocationPermissionWasGranted() {
    }

    public void onLocationPermissionWasRejected() {
    }

    public void onStoragePermissionGranted() {
    }

    public void onStoragePermissionRejected() {
    }

    /**
     * Needs toolbar set first, as ConversationListFragment_ does in onViewChanged; does nothing
     * otherwise or for a host that is not an AppCompatActivity.
     */
    public void setToolbar() {
        if (toolbar != null && getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
    }

    /** Opens the soft keyboard for the view (which has the focus). */
    public void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT makes this a non-forced request, which the system may decline.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        View view = getView();
        // Without a view there is no window token, so the keyboard is left alone.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showProgressBar() {
        // Only a BaseActivity host shows the bar; hideProgressBar instead checks for ProgressView.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressBar();
        }
    }

    public void hideProgressBar() {
        if (getActivity() instanceof ProgressView) {
            ((ProgressView) getActivity()).hideProgressBar();
        }
    }

    public void showOkDialog(String title, String message) {
        Resources resources = getResources();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
        BaseMaterialDialogFragment.createBuilder(resources, builder);
        builder.title(title)
                .content(message)
                .positiveText(StringIds.ok_got_it)
                .onPositive(DismissDialogListener.INSTANCE)
                .show();
    }

    public void showSnackBarMessage(@StringRes int messageId, boolean showSettings) {
        showSnackBarMessage(getString(messageId), showSettings);
    }

    public void showSnackBarMessage(String message, boolean showSettings) {
        FragmentActivity activity = getActivity();
        // Without an activity or a message nothing is shown, not even the no-connection text.
        if (activity == null || message == null) {
            return;
        }
        // Errors starting with these prefixes, such as "timeout after 10s", are replaced by the
        // localized no-connection string; any other text is shown unchanged.
        if (message.startsWith("Unable to resolve host") || message.startsWith("timeout")) {
            message = getString(StringIds.there_is_no_internet_connections);
        }
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        if (showSettings) {
            // The settings action exists only when showSettings is true; its listener is built
            // with this fragment.
            snackbar.setAction(getString(StringIds.navigation_menu_settings), new FragmentAppSettingsClickListener(this));
        }
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setMaxLines(3);
        // This replaces the LENGTH_LONG passed to make, so the snackbar stays for 5000 ms, five
        // seconds.
        snackbar.setDuration(5000);
        snackbar.show();
    }
}
