/*
 * Takes a page of users for the profile pager and merges it into the view's photo pager adapter.
 * Deleted accounts with an empty username get a placeholder name, and the page is appended to the
 * adapter's list. The whole list is then cut down to the first user per md5. Finally the adapter
 * is refreshed and a ProfileItem carrying the last position, item count and source is posted on
 * the EventBus.
 */
package app.profile.presenter;

import app.profile.details.listeners.ProfileDetailsBaseFragment;
import app.profile.model.ProfileItem;
import app.profile.photopager.ProfilePhotosPagerAdapter;
import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;

import pl.privozo.sympatia.api.model.User;

public final class UserListFunction implements Function1 {
    public final ProfilePresenter presenter;

    public UserListFunction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ProfilePresenter profilePresenter = this.presenter;
        ArrayList pageUsers = (ArrayList) value;
        // The presenter's view must be a ProfileDetailsBaseFragment; any other ContextProvider
        // makes this cast throw.
        ProfileDetailsBaseFragment profileDetailsBaseFragment = (ProfileDetailsBaseFragment) profilePresenter.view;
        ProfilePhotosPagerAdapter profilePhotosPagerAdapter = profileDetailsBaseFragment.adapter;
        // Deleted accounts without a username get a placeholder name
        ArrayList processedUsers = new ArrayList<>();
        for (User user : (Iterable<User>) pageUsers) {
            String username = user.getUsername();
            if (username.length() == 0 && user.isDeleted()) {
                user.setUsername("Konto usuni\u0119te");
            }
            processedUsers.add(user);
        }
        profilePhotosPagerAdapter.users.addAll(new ArrayList(processedUsers));
        // Keep only the first user for each md5
        HashSet seenMd5s = new HashSet<>();
        ArrayList distinctUsers = new ArrayList<>();
        // Existing entries come before the new page, so older users win: an adapter holding [A md5
        // m1] plus a page [B m1, C m2] becomes [A, C].
        for (Object item : profilePhotosPagerAdapter.users) {
            if (seenMd5s.add(((User) item).getMd5())) {
                distinctUsers.add(item);
            }
        }
        profilePhotosPagerAdapter.users = new ArrayList<>(distinctUsers);
        profilePhotosPagerAdapter.notifyDataSetChanged();
        ((ProfileDetailsBaseFragment) profilePresenter.view).adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new ProfileItem(((ProfileDetailsBaseFragment) profilePresenter.view).lastPosition, ((ProfileDetailsBaseFragment) profilePresenter.view).viewPager.getAdapter().getCount(), ((ProfileDetailsBaseFragment) profilePresenter.view).gaSource));
        return null;
    }
}
