/*
 * Populates the whole edit-profile screen from a fetched attributes response. The response data is
 * first saved as the presenter's attributes; then, if the view is still available and the response
 * has data, each profile field on the activity is filled, with stored ids and keys turned into
 * display strings through the presenter's findNameById, lookupValues and getValueForKey helpers,
 * and the fragment refreshed after each step. Afterwards it may flag moderation and may reopen the
 * about-me editor.
 */
package app.editprofile.callbacks;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetEditAttributesResponseData;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import io.reactivex.rxjava3.functions.Consumer;

/** Represents {@link Consumer} to handle a response with data of type {@link GetEditAttributesResponseData}
 * and update current UI by setting appropriate values in activity. */
public final class EditAttributesResponseConsumer implements Consumer {
    public final EditProfilePresenter presenter;

    public EditAttributesResponseConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        Responses.GetEditAttributesResponse response = (Responses.GetEditAttributesResponse) value;

        GetEditAttributesResponseData data = (GetEditAttributesResponseData) response.getData();

        EditProfileActivity view = (EditProfileActivity) presenter.viewRef.get();
        // Stored before the check below, so presenter.attributes is replaced even when the view is
        // gone or the response has no data.
        presenter.attributes = data;

        // Nothing on the activity is touched unless both conditions hold; if either fails, the
        // screen keeps its previous values.
        if (view != null && response.hasData()) {
            // The flag stays false across the many refreshes below and is set true again only at
            // the end, followed by one more refresh that runs with it enabled.
            view.updatesEnabled = false;

            view.age = data.getAge();
            view.updateCurrentFragment();

            view.birthDate = data.getBirthDate();
            view.updateCurrentFragment();

            view.city = data.getCity();
            view.updateCurrentFragment();

            view.aboutMe = data.getDescription();
            view.updateCurrentFragment();

            // Region and country are held as ids; findNameById resolves each against its list of
            // possible values to the string shown on screen.
            view.region = presenter.findNameById(data.getRegion(), data.getPossibleRegions());
            view.updateCurrentFragment();

            view.country = presenter.findNameById(data.getCountry(), data.getPossibleCountries());
            view.updateCurrentFragment();

            // Multi-value fields go through lookupValues with their possible values, yielding an
            // ArrayList of strings for the view.
            view.personality = presenter.lookupValues(data.getCharacter(), data.getPossibleCharacterValues());
            view.updateCurrentFragment();

            view.lookingFor = presenter.lookupValues(data.getSearchFor(), data.getPossibleSearchForValues());
            view.updateCurrentFragment();

            view.height = data.getBodyHeight();
            view.updateCurrentFragment();

            // Single-choice fields are resolved with getValueForKey from the selected key and that
            // field's possible options.
            view.bodyType = presenter.getValueForKey(data.getBodyType(), data.getPossibleBodyType());
            view.updateCurrentFragment();

            view.hairColor = presenter.getValueForKey(data.getSelectedHairColor(), data.getPossibleHairColor());
            view.updateCurrentFragment();

            view.eyeColor = presenter.getValueForKey(data.getSelectedEyeColor(), data.getPossibleEyeColors());
            view.updateCurrentFragment();

            view.job = presenter.getValueForKey(data.getJob(), data.getPossibleJobs());
            view.updateCurrentFragment();

            view.education = presenter.getValueForKey(data.getEducation(), data.getPossibleEducations());
            view.updateCurrentFragment();

            view.civilStatus = presenter.getValueForKey(data.getCondition(), data.getPossibleConditions());
            view.updateCurrentFragment();

            view.hasChildren = presenter.getValueForKey(data.getHasChildren(), data.getPossibleHasChildrenValues());
            view.updateCurrentFragment();

            view.wantsChildren = presenter.getValueForKey(data.getWantsChildren(), data.getPossibleWantChildrenValues());
            view.updateCurrentFragment();

            view.religion = presenter.getValueForKey(data.getReligion(), data.getPossibleReligionValues());
            view.updateCurrentFragment();

            view.marriage = presenter.getValueForKey(data.getWantsMarriage(), data.getPossibleWantsMarriageValues());
            view.updateCurrentFragment();

            view.alcohol = presenter.getValueForKey(data.getDrinking(), data.getPossibleDrinkingValues());
            view.updateCurrentFragment();

            view.smoking = presenter.getValueForKey(data.getSmoking(), data.getPossibleSmokingValues());
            view.updateCurrentFragment();

            view.languages = presenter.lookupValues(data.getLanguage(), data.getPossibleLanguages());
            view.updateCurrentFragment();

            // The five interest lists are computed first and assigned together, so a single
            // refresh covers all of them.
            ArrayList<String> sports = presenter.lookupValues(data.getSport(), data.getPossibleSports());
            ArrayList<String> freeTime = presenter.lookupValues(data.getFreetime(), data.getPossibleFreeTime());
            ArrayList<String> interests = presenter.lookupValues(data.getInterest(), data.getPossibleInterests());
            ArrayList<String> music = presenter.lookupValues(data.getMusic(), data.getPossibleMusic());
            ArrayList<String> movies = presenter.lookupValues(data.getMovie(), data.getPossibleMovies());

            view.sports = sports;
            view.freeTime = freeTime;
            view.interests = interests;
            view.music = music;
            view.movies = movies;
            view.updateCurrentFragment();

            view.dpDescription = data.getPartnerDescriptionRaw();
            view.updateCurrentFragment();

            // The raw country and region ids are kept alongside the resolved names assigned above.
            view.countryId = data.getCountry();
            view.regionId = data.getRegion();
            view.profileQuality = data.getProfileQuality();
            view.updateCurrentFragment();

            view.updatesEnabled = true;
            view.updateCurrentFragment();

            // Only when the current user status is Status.U is moderation set on the activity,
            // followed by one more refresh.
            if (presenter.userStatusManager.getCurrentStatus() == UserStatusManager.Status.U) {
                EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
                activity.moderation = true;
                activity.updateCurrentFragment();
            }

            // Runs last so the about-me handler sees every field filled; clearing the flag first
            // stops a later response from opening it again unless showAboutMe is set once more.
            if (view.showAboutMe) {
                view.showAboutMe = false;
                view.presenter.onAboutMeClicked();
            }
        }
    }

}
