/*
 * A LinearLayout that also receives Facebook login results. A successful LoginResult becomes a
 * call to the no-argument onSuccess hook, and cancellation and errors are ignored.
 */
package pl.privozo.sympatia.main.profile.recyclerview;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

public class FacebookLoginButtonHeader extends LinearLayout implements FacebookCallback<LoginResult> {

    /**
     * Assigned by FacebookLoginButtonHeader_ after inflation, and null until then.
     */
    public LoginButton loginButton;

    public CallbackManager callbackManager;

    protected FacebookLoginButtonHeader(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        onSuccess();
    }

    public void onSuccess() {

    }

    @Override
    public void onCancel() {}

    @Override
    public void onError(FacebookException error) {}
}
