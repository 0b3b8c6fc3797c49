/*
 * Basic-info page. On update it copies the host's birth date into the date row and builds a
 * location line from city, region and country for the location row.
 */
package app.editprofile.fragments;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import app.editprofile.Refreshable;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public class BasicInfoFragment extends EditProfileBaseFragment implements Refreshable {
    public Date date;
    public ExpandableSearchItem dateItem;
    public ExpandableSearchItem locationItem;
    public String placeText;

    @Override
    public void update() {
        this.date = ((EditProfileActivity) getEditProfileHost()).birthDate;
        // With no birth date, the date row keeps its previous summary.
        if (this.date != null) {
            // The format is a two-digit day, a two-digit month and the year, separated by dots.
            this.dateItem.setSummary(DateTimeFormat.forPattern("dd.MM.YYYY").print(new DateTime(this.date)));
        }
        String city = ((EditProfileActivity) getEditProfileHost()).city;
        // Country is left out when it is Poland.
        String location = new StringBuilder().append(((EditProfileActivity) getEditProfileHost()).region != null
                ? new StringBuilder().append(city).append(", ").append(((EditProfileActivity) getEditProfileHost()).region).toString() : city)
                .append(((EditProfileActivity) getEditProfileHost()).country != null
                && !"polska".equalsIgnoreCase(((EditProfileActivity) getEditProfileHost()).country)
                ? new StringBuilder().append(", ").append(((EditProfileActivity) getEditProfileHost()).country).toString() : "").toString();
        this.locationItem.setSummary(location);
    }

    @Override
    public int getFragmentTitle() {
        return R.string.basic_info;
    }
}
