/*
 * Shows the favorites feed tabs and reacts to actions from them. On first creation it adds the
 * tabs fragment at a chosen page. It routes account status bar buttons to their screens and opens
 * profile details for a tapped user from a list.
 */
package pl.privozo.sympatia.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.favorites.ui.FavoriteFeedFragment;
import app.favorites.ui.FavoriteFeedTabsFragment;
import app.ui.bingo.contract.BingoProfileDetailView;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.base.AppBaseActivity;
import pl.privozo.sympatia.base.enums.ListType;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity_;
import pl.privozo.sympatia.main.profile.EditPhotosActivity_;
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity_;
import pl.privozo.sympatia.settings.SuspendActivity_;
import pl.privozo.sympatia.settings.activity.ContactActivity_;
import pl.privozo.sympatia.views.UserAccountStatusBar;

public class FavoritesActivity extends AppBaseActivity implements BingoProfileDetailView, UserAccountStatusBar.BlockedButtonActionListener {

    /**
     * The tab page to open first. It is filled from the "position" extra before onCreate runs, and
     * stays 0 when that extra is absent.
     */
    public int position;

    @Override
    public void handleBlockedButtonAction(final UserAccountStatusBar.Action action) {
        // Each handled action opens one screen, and any other action value does nothing.
        if (action == UserAccountStatusBar.Action.EDIT_PHOTO) {
            // triggers class initialization
            int initMarker = EditPhotosActivity_.DEFAULT_RESULT;
            new EditPhotosActivity_.IntentBuilder_(this).start();
        } else if (action == UserAccountStatusBar.Action.EDIT_PROFILE) {
            new EditProfileActivity_.IntentBuilder(this).start();
        } else if (action == UserAccountStatusBar.Action.CONTACT) {
            new ContactActivity_.ContactIntentBuilder(this).start();
        } else if (action == UserAccountStatusBar.Action.ACTIVE_ACCOUNT) {
            new SuspendActivity_.SuspendActivityIntentBuilder(this).start();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites_toolbar);

        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // only on a fresh start avoids a second copy in the container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            int page = position;
            // triggers class initialization
            int initMarker = FavoriteFeedFragment.FAVORITES_TAB;
            FragmentBuilder builder = new FavoriteFeedTabsFragment.FragmentBuilder_();
            // The page goes into the builder's bundle under "viewPagerPage", and that bundle
            // becomes the new fragment's arguments.
            builder.args().putInt("viewPagerPage", page);
            Fragment fragment = new FavoriteFeedTabsFragment();
            fragment.setArguments(builder.args());
            transaction.add(R.id.container, fragment).commit();
        }
    }

    @Override
    public void showProfileDetail(final ListType listType, final int adapterPosition, final ArrayList<User> users,
                                  final String source, final String gaSource, final boolean isPeopleliked) {
        // triggers class initialization
        int initMarker = ProfilesDetailsActivity_.DEFAULT_VALUE;
        ProfilesDetailsActivity_.IntentBuilder builder = new ProfilesDetailsActivity_.IntentBuilder(this);
        // adapterPosition must be a valid index into users, or get throws. The same index is also
        // sent as "userPosition" together with the whole list.
        builder.userName(users.get(adapterPosition).getUsername());
        builder.get().putExtra("parentView", source);
        builder.get().putExtra("listType", listType);
        builder.get().putExtra("userPosition", adapterPosition);
        builder.get().putExtra("usersIdArray", users);
        builder.get().putExtra("gaSource", gaSource);
        // The result returns to onActivityResult with request code 433, because this activity is
        // the caller context.
        builder.startForResult(433);
    }
}
