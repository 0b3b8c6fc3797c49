/*
 * Formal-details base fragment: it keeps the three section items and refreshes their summaries
 * from the host activity's job, education and civil status fields.
 */
package app.editprofile.fragments;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

import app.editprofile.Refreshable;

public class SummaryFragment extends EditProfileBaseFragment implements Refreshable {
    public ExpandableSearchItem occupationItem;
    public ExpandableSearchItem educationItem;
    public ExpandableSearchItem civilStatusItem;

    @Override
    public void update() {
        // All three items must already be bound, so update only works while the view exists;
        // otherwise a NullPointerException follows.
        this.occupationItem.setSummary(((EditProfileActivity) this.getEditProfileHost()).job);
        this.educationItem.setSummary(((EditProfileActivity) this.getEditProfileHost()).education);
        this.civilStatusItem.setSummary(((EditProfileActivity) this.getEditProfileHost()).civilStatus);
    }

    @Override
    public int getFragmentTitle() {
        return R.string.user_profile_formal;
    }
}
