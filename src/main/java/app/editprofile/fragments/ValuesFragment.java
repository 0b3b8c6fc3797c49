/*
 * Base class for the values screen, holding the religion and marriage items; update copies the
 * host activity's religion and marriage fields into their summaries, so it needs an
 * EditProfileActivity host and bound items.
 */
package app.editprofile.fragments;

import app.editprofile.Refreshable;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public class ValuesFragment extends EditProfileBaseFragment implements Refreshable {

    public ExpandableSearchItem religionItem;

    public ExpandableSearchItem marriageItem;

    @Override
    public void update() {
        religionItem.setSummary(((EditProfileActivity) getEditProfileHost()).religion);
        marriageItem.setSummary(((EditProfileActivity) getEditProfileHost()).marriage);
    }

    @Override
    public int getFragmentTitle() {
        return R.string.user_profile_values;
    }
}
