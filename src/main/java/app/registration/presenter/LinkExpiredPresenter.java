package app.registration.presenter;

import app.picker.mvp.BasePresenter;
import app.registration.view.CityView;

/**
 * Presenter of the expired-link screen: keeps the account's name and address for the support
 * mail; the screen itself logs out.
 */
public class LinkExpiredPresenter extends BasePresenter<CityView> {
    public String username;
    public String email;

    public LinkExpiredPresenter(CityView view, String username, String email) {
        super(view);
        this.username = username;
        this.email = email;
    }
}
