/*
 * Base for the expired-link screen. It builds a LinkExpiredPresenter from the username and email
 * that a subclass sets before onCreate, and returns it as the step's presenter. It also reports a
 * fixed analytics screen name and can log the user out by clearing stored app data and restarting
 * the authorization activity as a fresh task.
 */
package app.registration.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.picker.mvp.BasePresenter;
import app.picker.mvp.Presenter;
import app.registration.presenter.LinkExpiredPresenter;
import app.registration.view.CityView;
import app.state.AppDataManager;
import pl.privozo.sympatia.main.authorization.AuthorizationMainActivity_;

public class LinkExpiredFragment extends RegistrationStepFragment implements CityView {
    public TextView infoText;
    public LinkExpiredPresenter presenter;
    public String username;
    public String email;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    public void logout() {
        BasePresenter presenter = this.presenter;
        // Stored data is wiped before the authorization screen starts, so that screen opens
        // without the old session.
        AppDataManager.getInstance_(presenter.context).clean();
        Context context = presenter.context;
        AuthorizationMainActivity_.AuthorizationMainActivityBuilder builder = new AuthorizationMainActivity_.AuthorizationMainActivityBuilder(context);
        builder.fromLogout(true);
        // NEW_TASK together with CLEAR_TASK removes the existing activities, so Back cannot return
        // here. fromLogout is passed as true.
        builder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        builder.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // username and email must already be set at this point; the subclass assigns them before
        // calling this method.
        this.presenter = new LinkExpiredPresenter(this, this.username, this.email);
    }

    @Override
    public String getGaScreenName() {
        return "Registration_5_Link_Expired";
    }
}
