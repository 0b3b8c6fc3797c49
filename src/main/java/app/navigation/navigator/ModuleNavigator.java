/*
 * Navigator that switches the app's main screens in one of two ways. For some screens it clears
 * the fragment back stack and puts a new fragment into the container through the inherited
 * addFragment. For others it starts a separate activity, sometimes for a result. Back handling
 * asks for a second press within two seconds before it finishes the activity. The isRootNavigator
 * flag decides how NavigatorBase.startModule treats the bingo position: a root navigator shows it
 * in place, and any other navigator finishes its activity and returns the position as a result.
 */
package app.navigation.navigator;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.bingo.play.BingoParentFragment;
import app.conversation.filter.ui.ConversationListFragment_;
import app.favorites.ui.VisitsTabsFragment;
import app.weltelix.WelteLixToolbarFragment;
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

    /**
     * Time in milliseconds of the last back press handled while the back stack held at most one
     * entry. It starts at zero, so the first such press always shows the exit toast.
     */
    public long lastBackPressTime;

    /**
     * Navigators built with this constructor are always root navigators.
     */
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

    /**
     * Returns RESULT_OK with the intent from prepareBundle, which is null for a null position, and
     * closes the activity. Nothing happens when the context was not an Activity.
     */
    public void finish(final MenuPosition menuPosition) {
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, prepareBundle(menuPosition));
            activity.finish();
        }
    }

    /**
     * Read by NavigatorBase.startModule for ordinal 1, which either shows the bingo fragment here
     * or finishes with a BINGO result.
     */
    public final boolean isRootNavigator;

    /**
     * @return true if the back stack holds more than one entry.
     */
    @Override
    public boolean onBack() {
        // With zero or one back stack entries, the activity closes only on a second press within
        // 2000 ms. Example: a press at 10000 shows the toast and stores 10000. A press at 11500
        // passes because 12000 > 11500, so the activity finishes. A press at 13000 would show the
        // toast again.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            // While the manager is destroyed or finishing is set, the press is ignored and the
            // stored time is left unchanged.
            if (!fragmentManager.isDestroyed() && !finishing) {
                if (lastBackPressTime + 2000L > System.currentTimeMillis()) {
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    Toast.makeText(context, R.string.navigation_screen_exit_toast, Toast.LENGTH_SHORT).show();
                }
                // The time is stored after both branches, so the two-second window always counts
                // from the latest press.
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
        // Extras go straight onto the builder's intent. Request code 311 is also used by
        // showUserProfile and by the contact screen in startModule.
        final ChatActivity_.ChatActivityBuilder builder = new ChatActivity_.ChatActivityBuilder(context);
        builder.get().putExtra("username", username);
        builder.get().putExtra("exitOnProfile", exitOnProfile);
        builder.get().putExtra("md5", (String) null);
        builder.get().putExtra("onlineStatus", onlineStatus);
        builder.get().putExtra("age", age);
        builder.get().putExtra("gaSource", gaSource);
        builder.startForResult(311);
    }

    @Override
    public void showEditPhoto() {
        new EditPhotosActivity_.IntentBuilder_(context).start();
    }

    /**
     * Switch to one of the main screens.
     */
    @Override
    public void showMeetTheirs() {
        // Passing true pops from the first back stack entry inclusive, so the root fragment goes
        // too. The other fragment screens pass false and keep the first entry.
        clearBackStack(true);
        final org.androidannotations.api.builder.FragmentBuilder builder = new WelteLixToolbarFragment.ToolbarFragmentBuilder();
        final WelteLixToolbarFragment fragment = new WelteLixToolbarFragment();
        fragment.setArguments(builder.args());
        addFragment(fragment);
    }

    @Override
    public void showHotOrNot(final int viewPagerPage) {
        clearBackStack(false);
        // The pager page the caller asks for reaches the fragment only through its arguments
        // bundle.
        final org.androidannotations.api.builder.FragmentBuilder builder = new BingoParentFragment.FragmentBuilder();
        builder.args().putInt("viewPagerPage", viewPagerPage);
        final BingoParentFragment fragment = new BingoParentFragment();
        fragment.setArguments(builder.args());
        addFragment(fragment);
    }

    @Override
    public void showPremiumFromList(final Object menuItem) {
        // The back stack is cleared even when the context is null and nothing is started. The
        // remote config flag picks the in-app store screen when true and the payment web view when
        // false.
        clearBackStack(false);
        if (context != null) {
            if (RemoteConfigManager.getInstance().getBoolean("android_use_store_payments")) {
                new IapActivity_.IntentBuilder(context).start();
            } else {
                final PaymentWebviewActivity_.PaymentWebviewActivityBuilder builder =
                        new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(context);
                builder.get().putExtra("title", "Payments");
                // The web view gets a title, a payment-headers flag and a URL, then starts through
                // context.startActivity instead of the builder.
                builder.paymentHeaders(Boolean.TRUE);
                builder.get().putExtra("url", "https://billing.example/android");
                context.startActivity(builder.get());
            }
        }
    }

    @Override
    public void showSettings() {
        clearBackStack(false);
        // The back stack is trimmed to its first entry before the settings activity opens on top.
        context.startActivity(new SettingsActivity_.SettingsIntentBuilder(context).get());
    }

    @Override
    public void showMessagesList(final String userToOpenChat, final String gaSource) {
        clearBackStack(false);
        // Either argument may be null. startModule passes a null userToOpenChat with the source
        // "messages".
        final org.androidannotations.api.builder.FragmentBuilder builder = new ConversationListFragment_.Base();
        builder.args().putString("userToOpenChat", userToOpenChat);
        builder.args().putString("gaSource", gaSource);
        final ConversationListFragment_ fragment = new ConversationListFragment_();
        fragment.setArguments(builder.args());
        addFragment(fragment);
    }

    @Override
    public void showMoreFragment() {
        clearBackStack(false);
        final org.androidannotations.api.builder.FragmentBuilder builder = new MoreTabFragment.FragmentBuilder_();
        final MoreTabFragment fragment = new MoreTabFragment();
        fragment.setArguments(builder.args());
        addFragment(fragment);
    }

    @Override
    public void showVisits() {
        clearBackStack(false);
        final org.androidannotations.api.builder.FragmentBuilder builder = new VisitsTabsFragment.FragmentBuilder_();
        final VisitsTabsFragment fragment = new VisitsTabsFragment();
        fragment.setArguments(builder.args());
        addFragment(fragment);
    }

    @Override
    public void showFavorites() {
        clearBackStack(false);
        // The back stack is trimmed to its first entry before the favorites activity starts.
        context.startActivity(new FavoritesActivity_.IntentBuilder(context).get());
    }

    @Override
    public void showEditProfile() {
        clearBackStack(false);
        new EditProfileActivity_.IntentBuilder(context).start();
    }

    @Override
    public void showUserProfile(final String userName, final String md5, final String gaSource) {
        final ProfilesDetailsActivity_.IntentBuilder builder = new ProfilesDetailsActivity_.IntentBuilder(context);
        builder.get().putExtra("userName", userName);
        builder.get().putExtra("gaSource", gaSource);
        // The request code is 311, the same one showConversation uses.
        builder.startForResult(311);
    }

    @Override
    public void showGalleryViewPager(final ArrayList<Photo> photoList,
                                     final int photoPosition,
                                     final boolean editGalleryMode) {
        // The photo list is handed over through the shared PhotoListHolder and not through the
        // intent. Only the position and the edit mode travel as extras.
        state.photos = photoList;
        final org.androidannotations.api.builder.ActivityIntentBuilder builder = new GalleryViewPagerActivity_.IntentBuilder_(context);
        builder.get().putExtra("photoPosition", photoPosition);
        builder.get().putExtra("editGalleryMode", editGalleryMode);
        builder.start();
    }
}
