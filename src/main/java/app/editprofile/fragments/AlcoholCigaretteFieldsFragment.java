/*
 * Edit-profile page with an alcohol row and a smoking row. update runs from the base fragment's
 * onStart and copies the host activity's alcohol and smoking texts into the two row summaries.
 */
package app.editprofile.fragments;

import app.editprofile.Refreshable;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public class AlcoholCigaretteFieldsFragment extends EditProfileBaseFragment implements Refreshable {
    public ExpandableSearchItem alcoholItem;
    public ExpandableSearchItem cigaretteItem;

    @Override
    public void update() {
        // Both rows must already be bound when this runs.
        this.alcoholItem.setSummary(((EditProfileActivity) getEditProfileHost()).alcohol);
        this.cigaretteItem.setSummary(((EditProfileActivity) getEditProfileHost()).smoking);
    }

    @Override
    public int getFragmentTitle() {
        return R.string.alcohol_and_cigaretes;
    }
}
