/*
 * Runs a bingo pager in which page selection sets the screen orientation, sends per-page EventBus
 * events and clears match notifications, while EventBus handlers keep the adapter's like and match
 * badges current and can jump back to the first page. The page-change listener keeps the previous
 * page in lastPosition. That value decides whether the orientation is released and stops repeat
 * selections of the same page from clearing notifications again. Photo results are chained: a
 * picker result starts the editor, and the editor's result starts an upload that reports back
 * through PhotoUploadProgressListener. Handlers receive events only between onStart and onStop,
 * while the fragment is registered.
 */
package app.bingo.play;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.analytics.Analytics;
import app.base.handlers.BaseFragment;
import b2.b.a.r0.bingo.cards.BingoPagerAdapter;
import app.bingo.filter.BingoFilterParams;
import app.editor.ui.PhotoIntentResolver;
import app.events.payload.PayloadF;
import app.events.payload.PayloadG;
import app.events.payload.IntPayloadD;
import app.events.payload.PayloadE;
import app.events.payload.IntPayloadB;
import app.events.payload.IntPayloadC;
import app.events.payload.PayloadH;
import app.events.payload.PayloadI;
import app.navigation.session.SessionCounters;
import app.notifications.push.NotificationManagers;
import app.profile.dialogs.PlaceholderPhotoDialog;
import app.profile.dialogs.PlaceholderPhotoDialogWithArgs;
import app.profile.gallery.listeners.PhotoUploader;

import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.notifications.model.PushType;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import pl.privozo.sympatia.views.BadgeTabLayout;
import pl.privozo.sympatia.views.HackyViewPager;
import pl.privozo.sympatia.views.SympatiaTabActionBar;

public class BingoPagerFragment extends BaseFragment {
    /**
     * Page that a PayloadI event resets the pager to; page 0 is also the page that locks portrait.
     */
    public static final int FIRST_PAGE = 0;
    public BadgeTabLayout tabLayout;
    /**
     * Set from the arguments by BingoParentFragment and passed to BingoPagerAdapter when the views
     * are bound.
     */
    public String firstUserMd5;
    /**
     * Previously selected page, or -1 before any selection. BingoParentFragment saves it across
     * recreation so a restored pager can replay that page's orientation and events.
     */
    public int lastPosition = -1;
    /**
     * Page to open first, taken from the arguments; it is applied only when above 0.
     */
    public int viewPagerPage;
    public BingoPagerAdapter pagerAdapter;
    /**
     * Only onPageSelected does work. BingoParentFragment also calls it directly to replay the
     * current page once its views are bound.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                Activity context = BingoPagerFragment.this.getActivity();
                // Page 0 locks portrait. Leaving page 0 goes back to the user's orientation, and
                // only when the previous page was 0.
                if (context.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    // An IllegalStateException from the orientation request is logged, and the
                    // page change goes on.
                    try {
                        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } catch (IllegalStateException exp) {
                        Analytics.logException(exp);
                    }
                }
            } else if (BingoPagerFragment.this.lastPosition == 0) {
                Activity activity = BingoPagerFragment.this.getActivity();
                if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER) {
                    try {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    } catch (IllegalStateException exp2) {
                        Analytics.logException(exp2);
                    }
                }
            }
            // Page 0 posts a sticky PayloadE and expands the app bar again. Pages 1 and 2 post a
            // plain IntPayloadD with their index, plus their own sticky payload. Other positions
            // post nothing.
            if (position == 0) {
                EventBus.getDefault().postSticky(new PayloadE());
                // appBarLayout is null before the views are bound and after BingoParentFragment
                // clears it in onDestroyView.
                AppBarLayout appBarLayout = BingoPagerFragment.this.appBarLayout;
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(true);
                }
            } else if (position == 1) {
                EventBus.getDefault().post(new IntPayloadD(1));
                EventBus.getDefault().postSticky(new PayloadF());
            } else if (position == 2) {
                EventBus.getDefault().post(new IntPayloadD(2));
                EventBus.getDefault().postSticky(new PayloadG());
            }
            // Runs only on a real page change, so reselecting page 2 does not clear notifications
            // again. lastPosition is updated only here, after the orientation check above has read
            // the old value.
            if (BingoPagerFragment.this.lastPosition != position) {
                if (position == 2) {
                    // Opening page 2 removes every pending BINGO_MATCH notification.
                    NotificationManagers.getNotificationManager(BingoPagerFragment.this.getContext(), PushType.Type.BINGO_MATCH).removeAllNotifications();
                }
                BingoPagerFragment.this.lastPosition = position;
            }
        }
    };
    public SympatiaTabActionBar tabActionBar;
    public HackyViewPager viewPager;
    public UserStatusManager userStatusManager;
    private BingoFilterParams filterParams = new BingoFilterParams();

    /**
     * Source of the starting like and match badge counts given to the adapter.
     */
    public SessionCounters bingoCounterStore;

    public BingoPagerFragment() {
    }

    @Override
    public boolean canTrackGemius() {
        return false;
    }

    @Override
    public int getFragmentTitle() {
        return R.string.empty;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any portrait lock that page 0 set, so the activity follows the user's
        // orientation again after the pager is gone.
        Activity context = getActivity();
        if (context.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER) {
            try {
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            } catch (IllegalStateException exp) {
                Analytics.logException(exp);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri fileUri;

        // A 54149 result with data opens the photo editor. A 9845 result
        // passes its file on to the upload.
        if (requestCode == 54149 && resultCode == Activity.RESULT_OK && data != null) {
            (new PhotoIntentResolver()).startPhotoEditor(true, data, this, this.requireActivity().getCacheDir());
        } else if (requestCode == 9845 && resultCode == Activity.RESULT_OK) {
            // The editor's result data gives the edited file's Uri; with no Uri, nothing is
            // uploaded.
            fileUri = (new PhotoIntentResolver()).getUriFromPhotoEditor(data);
            if (fileUri != null) {
                String filePath = fileUri.getPath();
                // Progress, success and failure of the upload come back through
                // PhotoUploadProgressListener, which is bound to this fragment.
                PhotoUploader uploader = new PhotoUploader(filePath, true, new PhotoUploadProgressListener(this));
                (new Handler()).postDelayed(new ShowProgressDialogRunnable(this), 100L);
                // The progress dialog runnable was posted for 100 ms later, so it appears after
                // this upload has already started.
                uploader.startUpload();
            }
        }
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the PayloadH.
     */
    @Subscribe
    public void onEvent(PayloadH payload) {
        this.showNoMainPhoto();
    }

    /**
     * Shows the placeholder-photo dialog as a child fragment under PlaceholderPhotoDialog.TAG. The
     * dialog does not dismiss on click and takes isMale from userStatusManager, which must already
     * be set; BingoParentFragment sets it in onCreate.
     */
    public void showNoMainPhoto() {
        PlaceholderPhotoDialogWithArgs.PlaceholderPhotoDialogBuilder builder = new PlaceholderPhotoDialogWithArgs.PlaceholderPhotoDialogBuilder();
        builder.dismissOnClick(false);
        builder.male(this.userStatusManager.isMale());
        builder.build().show(this.getChildFragmentManager(), PlaceholderPhotoDialog.TAG);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(IntPayloadC payload) {
        // Stores the match badge count and refreshes the adapter only when the count changed. For
        // example, 3 followed by 3 again refreshes once. Events that arrive before the adapter
        // exists are dropped.
        BingoPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            int count = payload.value;
            boolean changed = pagerAdapter.matchesBadge != count;
            pagerAdapter.matchesBadge = count;
            if (changed) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(IntPayloadB payload) {
        // Same as the match handler, but for the likes badge.
        BingoPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            int count = payload.value;
            boolean changed = pagerAdapter.likesBadge != count;
            pagerAdapter.likesBadge = count;
            if (changed) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(PayloadI payload) {
        HackyViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            // ViewPager fires onPageSelected(0) through pageChangeListener only when the current
            // page actually changes.
            viewPager.setCurrentItem(BingoPagerFragment.FIRST_PAGE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only while started, so badge counts and page resets posted while stopped are
        // not applied here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
