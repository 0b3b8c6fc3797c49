/*
 * Holds the state and logic shared by the delete-account screen: the chosen reason, the password
 * field, and the error and reason widgets, which a subclass binds. Checking a reason button stores
 * its label, and the fifth choice also shows a free-text field. A positive click from the
 * confirmation dialog sends the password and reason to the request factory and adds the
 * subscription to the fragment's disposables.
 */
package app.settings.fragments;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.picker.mvp.Presenter;
import app.prefs2.DefaultSharedPreferences;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import settings.dialog.DeleteAccountDialogFragment;
import app.dialog.PositiveButtonListener;

public class DeleteAccountBaseFragment extends BaseSettingsFragment implements PositiveButtonListener {
    public static final int DEFAULT_INDEX = 0;
    public EditText passwordInput;
    public TextView errorLabel;
    public String reason;
    public TextInputLayout reasonLayout;
    public DefaultSharedPreferences preferences;

    @Override
    public Presenter getPresenter() {
        return null;
    }

    @Override
    public String getGaScreenName() {
        return "Delete_Account";
    }

    @Override
    public int getLayout() {
        // -1 names no layout; the subclass inflates its own view.
        return -1;
    }

    public void onReasonChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.reason = buttonView.getText().toString();
            Log.d("reason", this.reason);
        }
        // Unchecking a choice leaves reason unchanged. Only unchecking the fifth choice hides the
        // free-text field and empties it.
        if (buttonView.getId() == ViewIds.rb_choice_5 && isChecked) {
            this.reasonLayout.setVisibility(View.VISIBLE);
            this.reasonLayout.getEditText().requestFocus();
        } else if (buttonView.getId() == ViewIds.rb_choice_5 && !isChecked) {
            this.reasonLayout.setVisibility(View.GONE);
            this.reasonLayout.getEditText().setText(null);
        }
    }

    @Override
    public int getFragmentTitle() {
        return StringIds.title_activity_delete_account;
    }

    @Override
    public void onPositiveButtonClicked(int clickId) {
        // Clicks from other dialogs are ignored. The password is read when the click happens, and
        // the request sends the current reason string.
        if (clickId == DeleteAccountDialogFragment.TAG) {
            String password = this.passwordInput.getText().toString();
            this.disposables.add(this.reactiveRequestFactory.deleteAccount(password, this.reason).subscribe(new DeleteAccountResponseConsumer(this), new ErrorConsumer(this)));
        }
    }
}
