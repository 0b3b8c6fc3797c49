/*
 * Base for the no-visitors screen: holds the user status manager and the title, description and
 * meet button views as public fields, and reports the visits menu string as its title.
 */
package app.profile.visitors;

import android.widget.Button;
import android.widget.TextView;

import app.base.handlers.BaseFragment;
import app.userlist.R;

import pl.privozo.sympatia.userstatus.UserStatusManager;

public class NoVisitorsFragmentBase extends BaseFragment {
    public UserStatusManager userStatusManager;

    public TextView titleView;
    public TextView descriptionView;
    public Button meetButton;

    @Override
    public int getFragmentTitle() {
        return R.string.navigation_menu_visits;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
