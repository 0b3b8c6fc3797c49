/*
 * Base of the login screen, holding the view fields, injected service and state that a generated
 * subclass fills in. It keeps error styling on the email and password inputs in step with focus.
 * Both focus listeners route to handleFocusChange, which shows a "required" error when a field is
 * left empty and clears it once it has text. Both listeners do nothing while the general error
 * label is visible. onResume restarts a fingerprint check whenever one was requested earlier.
 */
package pl.privozo.sympatia.main.authorization;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.AuthorizationService;
import pl.privozo.sympatia.base.AppAnimatedBaseActivity;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import app.dialog.LoadingDialog;
import app.core.common.main.login.FingerprintCheckCallback;
import app.prefs2.DefaultSharedPreferences;
import app.core.common.utils.FingerprintUtils;
import app.util.TextInputErrorStyler;
import app.util.TextInputErrors;

public class LoginActivity extends AppAnimatedBaseActivity {

	public static final String TAG = LoginActivity.class.getSimpleName();
	public String email;

	public TextView termsLink;
	public TextView registerLink;
	public Button loginButton;
	public EditText emailField;
	public EditText passwordField;
	public TextInputLayout emailLayout;
	public TextInputLayout passwordLayout;
	public ImageView logoImage;
	public TextView errorLabel;
	public UserStatusManager userStatus;
	public String facebookToken;
	public UserStatusManager userStatusManager;
	public DefaultSharedPreferences tracker;
	/**
	 * Set by startFingerprintLogin and not cleared in this class, so after the first request every
	 * onResume starts the check again.
	 */
	public boolean fingerprintPending = false;

	@Inject
	public AuthorizationService authorizationService;

	public LoadingDialog loadingDialog;

	public View.OnFocusChangeListener emailFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean hasFocus) {

			// While the general error label is shown, focus changes leave the field styling
			// untouched.
			if (errorLabel.getVisibility() == View.VISIBLE) {
				return;
			}

			EditText editText = (EditText) view;
			handleFocusChange(hasFocus, editText);
		}
	};

	public View.OnFocusChangeListener passwordFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean hasFocus) {

			if (errorLabel.getVisibility() == View.VISIBLE) {
				return;
			}

			EditText editText = (EditText) view;
			handleFocusChange(hasFocus, editText);
		}
	};

	/**
	 * Picks the layout, message and listener by comparing against passwordField; any other field
	 * is treated as email. For example, an empty email losing focus gets login_required, the same
	 * field with one character clears it, and an empty field gaining focus is left as it is.
	 */
	public void handleFocusChange(boolean hasFocus, EditText editText) {
		boolean isPassword = editText == passwordField;
		TextInputLayout layout = isPassword ? passwordLayout : emailLayout;
		View.OnFocusChangeListener listener = isPassword ? passwordFocusListener : emailFocusListener;
		if (editText.getText().length() == 0 && !hasFocus) {
			showErrorState(layout, editText, isPassword ? R.string.password_required : R.string.login_required, listener);
		} else if (editText.getText().length() > 0) {
			clearErrorState(layout, editText, 0, listener);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		useSplashScreenForRecentAppsAndApplyFlagSecure(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {

		// The menu key is consumed without any action
		switch (keyCode) {
			case KeyEvent.KEYCODE_MENU:
				return true;

		}
		return super.onKeyDown(keyCode, event);
	}

	public final void startFingerprintLogin() {
		fingerprintPending = true;
		// The callback is built with this activity, so the availability result is handled against
		// this screen.
		FingerprintUtils.INSTANCE.checkFingerprintIsAvailable(this, new FingerprintCheckCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();

		if (fingerprintPending) {
			startFingerprintLogin();
		}
	}

	/**
	 * Uses the error appearance for both label styles, where clearErrorState uses the no-error and
	 * normal styles instead.
	 */
	public final void showErrorState(TextInputLayout inputLayout, EditText editText, @StringRes int errorId, @NonNull View.OnFocusChangeListener focusListener) {
		TextInputErrors.setTextInputError(inputLayout, editText, errorId,
				R.style.TextInputLayoutStyle_TextFloatLabelAppearanceError,
				0,
				R.style.TextInputLayoutStyle_TextFloatLabelAppearanceError,
				new TextInputErrorStyler(inputLayout), focusListener);
	}

	public final void clearErrorState(TextInputLayout inputLayout, EditText editText, @StringRes int errorId, View.OnFocusChangeListener focusListener) {
		TextInputErrors.setTextInputError(inputLayout, editText, errorId,
				R.style.TextInputLayoutStyle_TextErrorAppearanceNoError,
				0,
				R.style.TextInputLayoutStyle_TextFloatLabelAppearanceNormal,
				new TextInputErrorStyler(inputLayout), focusListener);
	}

	@Override
	public boolean canTrackGemius() {
		return true;
	}

	@Override
	public String getGaScreenName() {
		// Screen name reported to analytics for this activity.
		return "Login_Screen";
	}
}
