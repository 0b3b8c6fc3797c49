/*
 * A base fragment that holds the view references and the matchedVersion flag its subclasses fill
 * in; its title is fragmentTitleRes, which starts as the hot-or-not navigation string.
 */
package app.bingo.likes;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.handlers.BaseFragment;
import app.res.ids.StringIds;
import pl.privozo.sympatia.views.UserAccountStatusBar;

public class VisitorsBaseFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;

    public int fragmentTitleRes = StringIds.navigation_menu_hot_or_not;

    /**
     * VisitorsNoUsersFragment sets this from its matchedVersion argument and uses it to pick the
     * matches title over the likes title.
     */
    public boolean matchedVersion;

    public UserAccountStatusBar accountStatusBar;

    public TextView titleView;

    public TextView descriptionView;

    public RelativeLayout rootLayout;

    public Button actionButton;

    @Override
    public int getFragmentTitle() {
        return fragmentTitleRes;
    }

}
