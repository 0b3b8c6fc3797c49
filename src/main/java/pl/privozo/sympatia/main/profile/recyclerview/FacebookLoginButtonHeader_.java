/*
 * Inflates its header layout into itself once, then binds the Facebook LoginButton. It asks for
 * the public_profile and user_photos read permissions and registers this view as the button's
 * callback through a fresh CallbackManager. onFinishInflate sets the order: inflate, bind in
 * onViewChanged, then the superclass step.
 */
package pl.privozo.sympatia.main.profile.recyclerview;

import android.content.Context;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import java.util.ArrayList;
import java.util.Arrays;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import pl.privozo.sympatia.R;

public final class FacebookLoginButtonHeader_
        extends pl.privozo.sympatia.main.profile.recyclerview.FacebookLoginButtonHeader
        implements HasViews, OnViewChangedListener {

    public FacebookLoginButtonHeader_(Context context) {
        super(context);
    }

    /**
     * Stops a repeated onFinishInflate from inflating the layout a second time.
     */
    public boolean viewInflated;

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.uxgallery_facebook_login_button_rvheader, this);
            // No view-change notifier is ever attached to this view, so the change is reported directly
            onViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loginButton = (LoginButton) hasViews.internalFindViewById(R.id.btnFacebookLoginButton);

        {
            loginButton.setReadPermissions(new ArrayList<>(Arrays.asList("public_profile", "user_photos")));
            // Each call makes a new manager, so whatever forwards activity results to it must read
            // callbackManager after binding.
            callbackManager = CallbackManager.Factory.create();
            loginButton.registerCallback(callbackManager, this);
        }
    }
}
