/*
 * Edit-profile page with rows for height, body type, hair colour and eye colour. update runs from
 * the base fragment's onStart and fills each row summary from the host activity's fields.
 */
package app.editprofile.fragments;

import app.editprofile.Refreshable;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public class AppearanceFieldsFragment extends EditProfileBaseFragment implements Refreshable {
    public ExpandableSearchItem heightItem;
    public ExpandableSearchItem bodyTypeItem;
    public ExpandableSearchItem hairItem;
    public ExpandableSearchItem eyeItem;

    @Override
    public void update() {
        String heightSummary;
        ExpandableSearchItem expandableSearchItem = this.heightItem;
        // A height of 0 means no value and shows an empty summary; otherwise a height of 175, for
        // example, becomes "175 cm".
        if (((EditProfileActivity) getEditProfileHost()).height == 0) {
            heightSummary = "";
        } else {
            heightSummary = Integer.toString(((EditProfileActivity) getEditProfileHost()).height) + " cm";
        }
        expandableSearchItem.setSummary(heightSummary);
        // The text fields are shown exactly as the activity holds them.
        this.bodyTypeItem.setSummary(((EditProfileActivity) getEditProfileHost()).bodyType);
        this.hairItem.setSummary(((EditProfileActivity) getEditProfileHost()).hairColor);
        this.eyeItem.setSummary(((EditProfileActivity) getEditProfileHost()).eyeColor);
    }

    @Override
    public int getFragmentTitle() {
        return R.string.user_profile_apperance;
    }
}
