/*
 * Adds the two children summary items to the edit-profile base fragment and refreshes their text
 * from the host activity when update is called.
 */
package app.editprofile.fragments;

import app.editprofile.Refreshable;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public class ChildrenSummaryFragment extends EditProfileBaseFragment implements Refreshable {

    public ExpandableSearchItem hasChildrenItem;
    public ExpandableSearchItem wantsChildrenItem;

    @Override
    public int getFragmentTitle() {
        return R.string.user_profile_children;
    }

    @Override
    public void update() {
        // Copies the host's hasChildren and wantsChildren values into the item summaries; both
        // items must already be bound by the subclass's view lookup before this runs.
        hasChildrenItem.setSummary(((EditProfileActivity)getEditProfileHost()).hasChildren);
        wantsChildrenItem.setSummary(((EditProfileActivity)getEditProfileHost()).wantsChildren);
    }
}
