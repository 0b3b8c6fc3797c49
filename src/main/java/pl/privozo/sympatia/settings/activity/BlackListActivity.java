/*
 * Settings screen for the block list. It supplies the block-list fragment and title, and it also
 * serves as that screen's callback target: status-bar actions are turned into screen launches, and
 * a tapped user opens the profile details with the list passed along.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import android.content.Intent;

import app.base.handlers.BaseFragment;
import app.picker.view.PickerCallback;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.intents.ActivityIntents;
import app.resources.drawable2.StringIds;
import app.ui.bingo.contract.BingoProfileDetailView;
import app.ui.blacklist.BlackListFragmentInjector;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.base.enums.ListType;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity_;
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity_;
import pl.privozo.sympatia.settings.SuspendActivity_;
import pl.privozo.sympatia.views.UserAccountStatusBar;

public class BlackListActivity extends AbstractSettingsActivity implements BingoProfileDetailView, UserAccountStatusBar.BlockedButtonActionListener {

    @Override
    public BaseFragment getFragment() {
        // reading the static field initializes the fragment class
        int defaultValue = BlackListFragmentInjector.FLAG_NONE;
        // Only the builder's args bundle reaches the fragment; nothing is put into it here.
        FragmentBuilder fragmentBuilder = new BlackListFragmentInjector.Builder();
        BlackListFragmentInjector fragment = new BlackListFragmentInjector();
        fragment.setArguments(fragmentBuilder.args());
        return fragment;
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.title_activity_black_list_preferences;
    }

    @Override
    public void handleBlockedButtonAction(UserAccountStatusBar.Action action) {
        // Stays null for ACTIVE_ACCOUNT, which starts the suspend screen itself, and for any
        // unmatched action, so the final check skips startActivity in both cases.
        Intent intent = null;
        // The casts require the base component to be a CoreComponentImpl and, for the photo
        // branch, the provider to be an ActivityIntents; otherwise a ClassCastException is thrown.
        PickerCallback settingsIntentProvider = ((CoreComponentImpl) Injector.obtainBaseComponent()).getSettingsIntentProvider();
        if (action == UserAccountStatusBar.Action.EDIT_PHOTO) {
            intent = ((ActivityIntents) settingsIntentProvider).getEditPhotosIntent(this);
        } else if (action == UserAccountStatusBar.Action.EDIT_PROFILE) {
            intent = new EditProfileActivity_.IntentBuilder(this).get();
        } else if (action == UserAccountStatusBar.Action.CONTACT) {
            intent = new ContactActivity_.ContactIntentBuilder(this).get();
        } else if (action == UserAccountStatusBar.Action.ACTIVE_ACCOUNT) {
            new SuspendActivity_.SuspendActivityIntentBuilder(this).start();
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showProfileDetail(ListType listType, int userPosition, ArrayList<User> usersIdArray, String parentView, String gaSource, boolean finishListEnded) {
        ((CoreComponentImpl) Injector.obtainBaseComponent()).getSettingsIntentProvider();
        // reading the static field initializes the activity class
        int defaultValue = ProfilesDetailsActivity_.DEFAULT_VALUE;
        ProfilesDetailsActivity_.IntentBuilder intentBuilder = new ProfilesDetailsActivity_.IntentBuilder(this);
        // userPosition must index into usersIdArray; for example, position 3 in a three-element
        // list throws IndexOutOfBoundsException before anything starts.
        intentBuilder.userName(usersIdArray.get(userPosition).getUsername());
        // Each get() here is expected to return the same builder intent, so the extras end up on
        // the intent passed to startActivity.
        intentBuilder.get().putExtra("listType", listType);
        intentBuilder.get().putExtra("parentView", parentView);
        intentBuilder.get().putExtra("userPosition", userPosition);
        // ArrayList matches the Serializable overload of putExtra, so the whole list is carried as
        // one extra.
        intentBuilder.get().putExtra("usersIdArray", usersIdArray);
        intentBuilder.get().putExtra("gaSource", gaSource);
        startActivity(intentBuilder.get());
    }
}
