/*
 * A base fragment whose title comes from the public, changeable fragmentTitleRes, which starts as
 * the hot-or-not navigation string, and which holds an account status bar for subclasses.
 */
package app.bingo.likes;

import app.base.handlers.BaseFragment;
import app.res.ids.StringIds;
import pl.privozo.sympatia.views.UserAccountStatusBar;

public class HotOrNotBaseFragment extends BaseFragment {
    public int fragmentTitleRes = StringIds.navigation_menu_hot_or_not;

    public UserAccountStatusBar accountStatusBar;

    @Override
    public int getFragmentTitle() {
        return fragmentTitleRes;
    }
}
