/*
 * Base for the navigators. It holds the context, the fragment manager and the container in which
 * screen fragments are swapped. addFragment and clearBackStack act on the manager right away when
 * they can. While the navigator is finishing or the manager is destroyed, they only record the
 * work in pendingFragment, clearAllOnResume or clearBackStackOnResume. startModule maps
 * MenuPosition ordinals to the abstract show methods that subclasses provide, and it handles
 * logout and the contact screen itself. prepareBundle packs a MenuPosition into a result intent.
 */
package app.navigation.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.analytics.Analytics;
import app.base.handlers.BaseFragment;
import app.bingo.play.BingoParentFragment;
import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.notifications.push.NotificationManagers;
import app.notifications.push.PushNotificationManager;
import app.profile.gallery.listeners.PhotoListHolder;
import app.userstatus.CachedUserStatusManager;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.base.AppBaseActivity;
import pl.privozo.sympatia.main.authorization.AuthorizationMainActivity_;
import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.settings.activity.ContactActivity_;
import pl.privozo.sympatia.userstatus.UserStatusManager;

@Deprecated
public abstract class NavigatorBase {

    /**
     * Set by clearBackStack(true) when the manager can't be used, recording that the root entry
     * must be removed as well.
     */
    public boolean clearAllOnResume = false;

    /** Context the navigator works in. */
    public final Context context;

    /**
     * When true, addFragment and clearBackStack only record deferred work, and
     * ModuleNavigator.onBack ignores presses.
     */
    public boolean finishing;

    /** Fragment to add once the fragment manager can take it. */
    public BaseFragment pendingFragment;

    /**
     * Set by clearBackStack(false) under the same deferral condition as clearAllOnResume.
     */
    public boolean clearBackStackOnResume = false;

    /** Parent Activity or null. */
    public final AppBaseActivity activity;

    @Inject
    public PhotoListHolder state;

    public String title;

    public FragmentManager fragmentManager;

    public int containerId;

    public NavigatorBase(final Context context, final FragmentManager fragmentManager, final int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        // Any Activity context is cast to AppBaseActivity, so an Activity of another type throws
        // ClassCastException here.
        if (context instanceof Activity) {
            this.activity = (AppBaseActivity) context;
        } else {
            this.activity = null;
        }
        // The holder comes from the application component, which must be built before any
        // navigator is constructed.
        this.state = ((AppComponentImpl) AppComponentHolder.instance.component).galleryPhotoProvider.get();
    }

    /**
     * Posts an ItemCountEvent, then replaces whatever is in the container, tagging the fragment
     * with its simple class name. The transaction is not added to the back stack. If commit throws
     * IllegalStateException, for example after the state was saved, the error is logged and
     * pendingFragment keeps its previous value.
     */
    public void addFragment(final BaseFragment fragment) {

        if (finishing || fragmentManager.isDestroyed()) {
            this.pendingFragment = fragment;
        } else {
            EventBus.getDefault().post(new ItemCountEvent(fragment.getFragmentTitle()));
            try {
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(containerId, fragment, "" + fragment.getClass().getSimpleName());
                transaction.commit();
                this.pendingFragment = null;
            } catch (final IllegalStateException e) {
                Analytics.logException(new IllegalStateException("Failed to add idle fragment", e));
            }
        }
    }

    /**
     * Pops only when there are at least two entries. With offset true the pop starts at index 0,
     * and with false at index 1, both inclusive. Example: with entries [A, B, C], false leaves A
     * and true leaves nothing. With a single entry nothing is popped either way.
     */
    public void clearBackStack(final boolean offset) {
        if (finishing || fragmentManager.isDestroyed()) {
            if (offset) { // remove root fragment, too
                clearAllOnResume = true;
            } else {
                clearBackStackOnResume = true;
            }
        } else if (fragmentManager.getBackStackEntryCount() > 1) {
            // skip first item
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(offset ? 0 : 1).getId(),
                                         FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public abstract boolean onBack();

    public abstract void showConversation(final String username, final boolean exitOnProfile, final String md5, final boolean onlineStatus, final int age, final String gaSource);

    public abstract void showEditPhoto();

    public abstract void showEditProfile();

    public abstract void showFavorites();

    public abstract void showGalleryViewPager(final ArrayList<Photo> photoList, final int photoPosition, final boolean editGalleryMode);

    public abstract void showHotOrNot(final int viewPagerPage);

    /**
     * Entry point to WelteLix feature.
     */
    public abstract void showMeetTheirs();

    public abstract void showMessagesList(final String userToOpenChat, final String gaSource);

    public abstract void showMoreFragment();

    public abstract void showPremiumFromList(final Object o);

    public abstract void showSettings();

    /**
     * @param userName to show profile for
     */
    public abstract void showUserProfile(final String userName, final String md5, final String gaSource);

    public abstract void showVisits();

    /**
     * A null position gives a null intent. The extra int is stored under the key "ordinal", while
     * the real ordinal goes under "menuPosition".
     */
    public Intent prepareBundle(final MenuPosition position) {
        if (position == null) {
            return null;
        }
        final Intent intent = new Intent();
        intent.putExtra("menuPosition", position.ordinal());
        intent.putExtra("extraString", position.getExtraString());
        intent.putExtra("ordinal", position.getExtraInt());
        return intent;
    }

    /**
     * Ordinals 4, 7, 8 and any above 12 fall through to default and do nothing. A null position is
     * ignored.
     */
    public void startModule(final MenuPosition menuPosition) {
        if (menuPosition != null) {
            // cases are MenuPosition ordinals
            switch (menuPosition.ordinal()) {
                case 0:
                    showMeetTheirs();
                    break;
                case 1: {
                    final String extraString = menuPosition.getExtraString();
                    // This cast requires the navigator to be a ModuleNavigator, or a
                    // ClassCastException follows.
                    final ModuleNavigator navigator = (ModuleNavigator) this;
                    if (navigator.isRootNavigator) {
                        navigator.clearBackStack(false);
                        final org.androidannotations.api.builder.FragmentBuilder builder = new BingoParentFragment.FragmentBuilder();
                        builder.args().putInt("viewPagerPage", 0);
                        builder.args().putString("firstUserMd5", extraString);
                        final BingoParentFragment fragment = new BingoParentFragment();
                        fragment.setArguments(builder.args());
                        navigator.addFragment(fragment);
                    } else {
                        // The extra string is written onto the shared BINGO enum constant, so
                        // every later reader of BINGO sees it.
                        final MenuPosition bingo = MenuPosition.BINGO;
                        bingo.setExtraString(extraString);
                        navigator.finish(bingo);
                    }
                    break;
                }
                case 2:
                    showMessagesList(null, "messages");
                    break;
                case 3:
                    showVisits();
                    break;
                case 5:
                    showSettings();
                    break;
                case 6:
                    showFavorites();
                    break;
                case 9:
                    showEditProfile();
                    break;
                case 10:
                    showPremiumFromList(null);
                    break;
                case 11: {
                    // Logout first removes the stored user name and photo path, the token data and
                    // every manager's notifications. It then opens the authorization screen in a
                    // cleared new task and finishes the current activity.
                    final UserStatusManager manager = CachedUserStatusManager.getInstance_(context);
                    manager.settings.userName().remove();
                    manager.settings.photoPath().remove();
                    TokenManager_.getInstance_(context).clearData();
                    for (final PushNotificationManager manager1 : NotificationManagers.getAllManagers(context)) {
                        manager1.removeAllNotifications();
                    }
                    final AuthorizationMainActivity_.AuthorizationMainActivityBuilder builder =
                            new AuthorizationMainActivity_.AuthorizationMainActivityBuilder(context);
                    builder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    builder.fromLogout(true);
                    builder.start();
                    if (this.activity != null) {
                        this.activity.finish();
                    }
                    break;
                }
                case 12:
                    new ContactActivity_.ContactIntentBuilder(context).startForResult(311);
                    break;
                default:
                    break;
            }
        }
    }
}
