/*
 * Screen that either suspends the account or reactivates a suspended one, depending on isFreeze,
 * after asking for the password. The click listener runs the request and the presenter's consumer
 * reports back through successRequest or errorRequest. On success a confirmation dialog is shown.
 * When its positive button is clicked, the host activity finishes with RESULT_OK. Views come from
 * a lazy id-to-view cache that is cleared when the view is destroyed.
 */
package app.resources.drawable2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.picker.mvp.BaseMvpFragment;
import app.picker.mvp.Presenter;
import app.dialog.PositiveButtonListener;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public class SuspendAccountFragment extends BaseMvpFragment implements SuspendAccountView, PositiveButtonListener {

    /**
     * When true the screen works in activation mode: title, analytics name, request mode and
     * dialog argument all switch from suspend to activate.
     */
    public boolean isFreeze = false;
    public HashMap cachedViews;

    /**
     * The given error text is ignored; a fixed wrong-password message is shown, and nothing
     * happens when the view is gone.
     */
    public void errorRequest(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(ViewIds.ctil_password);
        if (textInputLayout != null) {
            textInputLayout.setError(getString(StringIds.settings_activate_account_error_wrong_password));
        }
    }

    @Override
    public int getFragmentTitle() {
        if (this.isFreeze) {
            return StringIds.settings_activate_account;
        }
        return StringIds.settings_suspend_account;
    }

    @Override
    public String getGaScreenName() {
        String screenName;
        if (this.isFreeze) {
            screenName = "Activate_Account";
        } else if (!this.isFreeze) {
            screenName = "Suspend_Account";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return screenName;
    }

    /**
     * A new presenter is built on each call, so nothing set on an earlier one carries over.
     */
    @Override
    public Presenter getPresenter() {
        return new SuspendAccountPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.dialog.PositiveButtonListener
    public void onPositiveButtonClicked(int i) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
        }
        Activity finishingActivity = getActivity();
        if (finishingActivity != null) {
            finishingActivity.finish();
        }
    }

    public void successRequest() {
        // The companion is touched only by getClass(), which fails on null; the dialog itself is
        // built directly.
        AccountActivationDialog.Companion companion = AccountActivationDialog.Companion;
        companion.getClass();
        Bundle bundle = new Bundle();
        // The dialog receives the mode under the key "isFreeze" so it can word itself for suspend
        // or activate.
        bundle.putBoolean("isFreeze", this.isFreeze);
        AccountActivationDialog accountActivationDialog = new AccountActivationDialog();
        accountActivationDialog.setArguments(bundle);
        // Shown through the child fragment manager with an empty tag; show() throws
        // IllegalStateException once the fragment state is saved, which the success consumer
        // catches and retries later.
        accountActivationDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Same lookup as the report screen: cache first, then the root view, and null when there is no
     * view.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }
        View view = (View) this.cachedViews.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.cachedViews.put(i, view);
        }
        return view;
    }
}
