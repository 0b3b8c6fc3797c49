/*
 * Keeps the new account's username and email, plus a TokenManager fetched in the constructor, and
 * carries the two strings across recreation in a Bundle under the keys "u" and "e".
 */
package app.registration.presenter;

import android.os.Bundle;

import app.picker.mvp.BasePresenter;
import app.registration.view.EmailCheckView;
import app.registration.view.EmailResendView;
import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.api.TokenManager_;

/**
 * Presenter of the confirm e-mail screen: knows the new account's name and address and resends
 * the activation mail with the current token.
 */
public class ActivationPresenter extends BasePresenter<EmailResendView> implements EmailCheckView {
    public String username;
    public String email;
    public TokenManager tokenManager;

    public ActivationPresenter(EmailResendView view, String username, String email) {
        super(view);
        this.username = username;
        this.email = email;
        // context is read only after super(view) has returned.
        this.tokenManager = TokenManager_.getInstance_(context);
    }

    @Override
    public Bundle saveInstance() {
        Bundle data = new Bundle();
        data.putString("u", username);
        data.putString("e", email);
        return data;
    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {
        // A null bundle keeps the constructor's values; a bundle that lacks a key sets that field
        // to null, because getString returns null for a missing key.
        if (savedInstanceState != null) {
            username = savedInstanceState.getString("u");
            email = savedInstanceState.getString("e");
        }
    }
}
