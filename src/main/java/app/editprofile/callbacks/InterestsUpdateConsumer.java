/*
 * Callback that applies edited interests in one step. It holds two sets of five lists: the
 * displayed strings for sports, free time, interests, music and movies, and the matching choice
 * lists for the same categories. On accept it copies each displayed list into the activity,
 * refreshes the current fragment once, and then passes all five choice lists to the presenter's
 * attribute data together; neither callback argument affects the result.
 */
package app.editprofile.callbacks;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Represents {@link BiConsumer} to update interests lists.
 * At the time it is being created, it already has all the lists with displayed attribute's state.
 * When accepted it sets copies of the lists in the Activity and updates UI.
 * */
public final class InterestsUpdateConsumer implements BiConsumer {
    public final EditProfilePresenter presenter;
    public final List<String> sports;
    public final List<String> freeTimes;
    public final List<String> interests;
    public final List<String> music;
    public final List<String> movies;

    /**
     * The choice lists are handed to setAllUserInterests as they are, without copying, in the same
     * category order as the displayed lists.
     */
    public final List<String> sportsChoices;
    public final List<String> freeTimeChoices;
    public final List<String> interestChoices;
    public final List<String> musicChoices;
    public final List<String> movieChoices;

    public InterestsUpdateConsumer(EditProfilePresenter presenter,
                                   List<String> sports,
                                   List<String> freeTimes,
                                   List<String> interests,
                                   List<String> music,
                                   List<String> movies,
                                   List<String> sportsChoices,
                                   List<String> freeTimeChoices,
                                   List<String> interestChoices,
                                   List<String> musicChoices,
                                   List<String> movieChoices) {
        this.presenter = presenter;

        this.sports = sports;
        this.freeTimes = freeTimes;
        this.interests = interests;
        this.music = music;
        this.movies = movies;

        this.sportsChoices = sportsChoices;
        this.freeTimeChoices = freeTimeChoices;
        this.interestChoices = interestChoices;
        this.musicChoices = musicChoices;
        this.movieChoices = movieChoices;
    }

    @Override
    public void accept(Object response,
                       Object arg) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        // Fresh ArrayList copies keep the activity's lists separate from the captured ones; a null
        // captured list would throw here.
        activity.sports = new ArrayList<>(sports);
        activity.freeTime = new ArrayList<>(freeTimes);
        activity.interests = new ArrayList<>(interests);
        activity.music = new ArrayList<>(music);
        activity.movies = new ArrayList<>(movies);
        // A single refresh after all five assignments, so the fragment sees the updated interest
        // lists together.
        activity.updateCurrentFragment();
        presenter.attributes.setAllUserInterests(sportsChoices,
                freeTimeChoices,
                interestChoices,
                musicChoices,
                movieChoices);
    }
}
