/*
 * Base state for the photo-required screen: the bound item view, a title resource returned by
 * getFragmentTitle, and canTrackGemius returning false.
 */
package app.bingo.likes;

import app.base.handlers.BaseFragment;
import app.res.ids.StringIds;
import pl.privozo.sympatia.userlist.fragments.bingo.views.MainPhotoRequiredBingoItemView;

public class BingoMainPhotoFragmentBase extends BaseFragment {
    public MainPhotoRequiredBingoItemView photoRequiredView;
    public int titleRes = StringIds.navigation_menu_hot_or_not;

    @Override
    public int getFragmentTitle() {
        return this.titleRes;
    }

    @Override
    public boolean canTrackGemius() {
        return false;
    }
}
