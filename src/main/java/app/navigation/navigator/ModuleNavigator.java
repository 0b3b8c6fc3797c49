package app.navigation.navigator;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.bingo.play.BingoParentFragment;
import app.conversation.filter.ui.ConversationListFragment2;
import app.favorites.ui.VisitsTabsFragment;
import app.weltelix.WelteLixFragment_;
import app.more.MoreTabFragment;
import app.remoteconfig.RemoteConfigManager;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.iap.ui.IapActivity_;
import pl.privozo.sympatia.main.FavoritesActivity_;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity_;
import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.main.premium.activities.PaymentWebviewActivity_;
import pl.privozo.sympatia.main.profile.EditPhotosActivity_;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity_;
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity_;
import pl.privozo.sympatia.messenger.chat.activities.ChatActivity_;
import pl.privozo.sympatia.settings.activity.SettingsActivity_;

@Deprecated
public class ModuleNavigator extends NavigatorBase {

    public long lastBackPressTime;

    public ModuleNavigator(final Context context, final FragmentManager fragmentManager, final int containerId) {
        super(context, fragmentManager, containerId);
        this.isRootNavigator = true;
    }

    public ModuleNavigator(final Context context,
                           final FragmentManager fragmentManager,
                           final int containerId,
                           final boolean isRootNavigator) {
        super(context, fragmentManager, containerId);
        this.isRootNavigator = isRootNavigator;
    }

    public void finish(final MenuPosition menuPosition) {
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, prepareBundle(menuPosition));
            activity.finish();
        }
    }

    public final boolean isRootNavigator;

    /**
     * @return true if the back stack holds more than one entry.
     */
    @Override
    public boolean onBack() {
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            if (!fragmentManager.isDestroyed() && !finishing) {
                if (lastBackPressTime + 2000L > System.currentTimeMillis()) {
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    Toast.makeText(context, R.string.navigation_screen_exit_toast, Toast.LENGTH_SHORT).show();
                }
                lastBackPressTime = System.currentTimeMillis();
            }
            return false;
        }
        return true;
    }

    @Override
    public void showConversation(final String username,
                                 final boolean exitOnProfile,
                                 final String md5,
                                 final boolean onlineStatus,
                                 final int age,
                                 final String gaSource) {
        final ChatActivity_.Launcher builder = new ChatActivity_.Launcher(context);
        builder.b.putExtra("username", username);
        builder.b.putExtra("exitOnProfile", exitOnProfile);
        builder.b.putExtra("md5", (String) null);
        builder.b.putExtra("onlineStatus", onlineStatus);
        builder.b.putExtra("age", age);
        builder.b.putExtra("gaSource", gaSource);
        builder.startForResult(311);
    }

    @Override
    public void showEditPhoto() {
        new EditPhotosActivity_.Launcher(context).start();
    }

    /**
     * Switch to one of the main screens.
     */
    @Override
    public void showMeetTheirs() {
        clearBackStack(true);
        final a2.a.a.c.c builder = new WelteLixFragment_.ArgumentsBuilder();
        final WelteLixFragment_ fragment = new WelteLixFragment_();
        fragment.setArguments(builder.a);
        addFragment(fragment);
    }

    @Override
    public void showHotOrNot(final int viewPagerPage) {
        clearBackStack(false);
        final a2.a.a.c.c builder = new BingoParentFragment.ArgumentsBuilder();
        builder.a.putInt("viewPagerPage", viewPagerPage);
        final BingoParentFragment fragment = new BingoParentFragment();
        fragment.setArguments(builder.a);
        addFragment(fragment);
    }

    @Override
    public void showPremiumFromList(final Object menuItem) {
        clearBackStack(false);
        if (context != null) {
            if (RemoteConfigManager.getInstance().getBoolean("android_use_store_payments")) {
                new IapActivity_.Launcher(context).start();
            } else {
                final PaymentWebviewActivity_.PaymentWebviewActivityBuilder builder =
                        new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(context);
                builder.b.putExtra("title", "Payments");
                builder.paymentHeaders(Boolean.TRUE);
                builder.b.putExtra("url", "https://billing.example/android");
                context.startActivity(builder.b);
            }
        }
    }

    @Override
    public void showSettings() {
        clearBackStack(false);
        context.startActivity(new SettingsActivity_.SettingsIntentBuilder(context).b);
    }

    @Override
    public void showMessagesList(final String userToOpenChat, final String gaSource) {
        clearBackStack(false);
        final a2.a.a.c.c builder = new ConversationListFragment2.ArgumentsBuilder();
        builder.a.putString("userToOpenChat", userToOpenChat);
        builder.a.putString("gaSource", gaSource);
        final ConversationListFragment2 fragment = new ConversationListFragment2();
        fragment.setArguments(builder.a);
        addFragment(fragment);
    }

    @Override
    public void showMoreFragment() {
        clearBackStack(false);
        final a2.a.a.c.c builder = new MoreTabFragment.ArgumentsBuilder();
        final MoreTabFragment fragment = new MoreTabFragment();
        fragment.setArguments(builder.a);
        addFragment(fragment);
    }

    @Override
    public void showVisits() {
        clearBackStack(false);
        final a2.a.a.c.c builder = new VisitsTabsFragment.ArgumentsBuilder();
        final VisitsTabsFragment fragment = new VisitsTabsFragment();
        fragment.setArguments(builder.a);
        addFragment(fragment);
    }

    @Override
    public void showFavorites() {
        clearBackStack(false);
        context.startActivity(new FavoritesActivity_.Launcher(context).b);
    }

    @Override
    public void showEditProfile() {
        clearBackStack(false);
        new EditProfileActivity_.Launcher(context).start();
    }

    @Override
    public void showUserProfile(final String userName, final String md5, final String gaSource) {
        final ProfilesDetailsActivity_.Launcher builder = new ProfilesDetailsActivity_.Launcher(context);
        builder.b.putExtra("userName", userName);
        builder.b.putExtra("gaSource", gaSource);
        builder.startForResult(311);
    }

    @Override
    public void showGalleryViewPager(final ArrayList<Photo> photoList,
                                     final int photoPosition,
                                     final boolean editGalleryMode) {
        state.photos = photoList;
        final a2.a.a.c.a_2 builder = new GalleryViewPagerActivity_.GalleryViewPagerIntentBuilder(context);
        builder.b.putExtra("photoPosition", photoPosition);
        builder.b.putExtra("editGalleryMode", editGalleryMode);
        builder.start();
    }
}
