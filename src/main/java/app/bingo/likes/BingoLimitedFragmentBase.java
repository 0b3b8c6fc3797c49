/*
 * Holds the state BingoLimitedViewFragment binds: the info view, the users and left count copied
 * from its arguments, and the title resource that getFragmentTitle returns.
 */
package app.bingo.likes;

import java.util.ArrayList;

import app.base.handlers.BaseFragment;
import app.res.ids.StringIds;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.userlist.fragments.bingo.views.BingoLimitedInfoView;

public class BingoLimitedFragmentBase extends BaseFragment {
    public BingoLimitedInfoView bingoInfoView;
    public int left;
    public int titleRes = StringIds.navigation_menu_hot_or_not;
    public ArrayList<User> users;

    @Override
    public int getFragmentTitle() {
        return this.titleRes;
    }
}
