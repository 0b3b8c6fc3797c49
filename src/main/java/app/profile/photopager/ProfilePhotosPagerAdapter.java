/*
 * Pages through one or more user profiles, building one details fragment per user. A remote config
 * flag, read each time a page is created, chooses between two fragment types, and both receive the
 * same data under their own argument keys: the user, the page index, the queue size, where the
 * screen was opened from and the source label. saveState drops the saved fragment states, so pages
 * are rebuilt from these arguments after restoration.
 */
package app.profile.photopager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.profile.details.listeners.UserProfileDetailsFragment;
import app.remoteconfig.RemoteConfigManager;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class ProfilePhotosPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<User> users;
    public boolean isStartedFromConversation;
    public boolean isStartedFromBingoMatch;
    public boolean mine;
    public String gaSource;

    /**
     * Single-profile form: the user carries only its username, and isStartedFromBingoMatch stays
     * false.
     */
    public ProfilePhotosPagerAdapter(FragmentManager fm, String username,
                                     boolean mine, String gaSource, boolean isStartedFromConversation) {
        super(fm);

        final User user = new User();
        user.setUsername(username);
        final ArrayList<User> listOfOneUser = new ArrayList<>();
        listOfOneUser.add(user);

        this.users = listOfOneUser;
        this.mine = mine;
        this.gaSource = gaSource;
        this.isStartedFromConversation = isStartedFromConversation;
    }

    /**
     * List form: mine and isStartedFromConversation stay false, and the list is kept as given, not
     * copied.
     */
    public ProfilePhotosPagerAdapter(FragmentManager fm, ArrayList<User> users, String gaSource, boolean isStartedFromBingoMatch) {
        super(fm);

        this.users = users;
        this.gaSource = gaSource;
        this.isStartedFromBingoMatch = isStartedFromBingoMatch;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Fragment getItem(final int position) {
        final User user = (User) users.get(position);
        Fragment fragment;
        // The flag is read on each call, so a change while paging can give neighbouring pages
        // different fragment types.
        if (RemoteConfigManager.getInstance().getBoolean("new_profile_detail_screen")) {
            fragment = new ProfilesDetailsFragmentV2();
            Bundle bundle = new Bundle();
            bundle.putParcelable("USER_BUNDLE_KEY", user);
            bundle.putBoolean("CONVERSATION_BUNDLE_KEY", this.isStartedFromConversation);
            bundle.putBoolean("BINGO_BUNDLE_KEY", this.isStartedFromBingoMatch);
            bundle.putBoolean("MINE_BUNDLE_KEY", this.mine);
            bundle.putInt("PAGEID_BUNDLE_KEY", position);
            // The queue size is the whole list, for example 5 for five users, while the page id is
            // this user's index.
            bundle.putInt("PROFILE_QUEUED_BUNDLE_KEY", this.users.size());
            bundle.putBoolean("VIEW_PAGER_TRACKING_BUNDLE_KEY", true);
            bundle.putString("GA_SOURCE_BUNDLE_KEY", this.gaSource);
            fragment.setArguments(bundle);
        } else {
            UserProfileDetailsFragment.UserProfileDetailsFragmentBuilder builder = new UserProfileDetailsFragment.UserProfileDetailsFragmentBuilder();
            // The builder is used only for its arguments Bundle; the fragment itself is created
            // directly below.
            builder.args().putBoolean("viewPagerTracking", true);
            builder.args().putParcelable("user", user);
            builder.args().putInt("pageId", position);
            builder.args().putBoolean("isStartedFromConversation", this.isStartedFromConversation);
            builder.args().putInt("profilesQueued", this.users.size());
            builder.args().putBoolean("mine", this.mine);
            builder.args().putString("gaSource", this.gaSource);
            builder.args().putBoolean("isStartedFromBingoMatch", this.isStartedFromBingoMatch);
            fragment = new UserProfileDetailsFragment();
            fragment.setArguments(builder.args());
        }
        return fragment;
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();

        // A null result from the base class is passed through unchanged.
        if (bundle != null) {
            bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        }

        return bundle;

    }
}
