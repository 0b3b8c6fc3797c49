/*
 * Runs the swipe-card voting screen: it pages users from the server into a CardAdapter stack,
 * sends a like or dislike for each card flung off the stack, and swaps the cards for a "no
 * results" or "vote limit" panel when the stack empties or the adapter reports the limit. Filter,
 * profile-vote and photo-moderation events arrive over EventBus while the fragment is resumed and
 * reset or reload the stack. The users list and lastUser mirror the adapter so the stack can be
 * rebuilt after recreation. The paused and attached flags, set by lifecycle callbacks, gate
 * whether pending moderation or no-photo prompts may be shown.
 */
package app.bingo.play;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.handlers.BaseFragment;
import app.bingo.filter.BingoFilterParams;
import app.bingo.tutorial.BingoTutorialState;
import app.analytics.gemius.GemiusTracker;
import app.events.PromotionEventJ;
import app.events.payload.PayloadA;
import app.events.payload.PayloadH;
import app.gallery.events.MainPhotoModerationClickListener;
import app.profile.dialogs.BingoMatchDialog;
import app.navigation.session.SessionCounters;
import app.userstatus.CachedUserStatusManager;
import app.userstatus.UserStatusFields;
import app.util.DeviceQualifiers;
import app.util.ImageUtils;
import b2.b.a.r0.bingo.PhotoGallery;
import b2.b.a.r0.bingo.cards.CardAdapter;
import bingo.dialogs.AboutMeDialog;
import bingo.dialogs.BannedDialog;
import bingo.dialogs.PhotoUnderModerationDialog;
import bingo.dialogs.SuspendedDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.main.bingo.models.SwipeableUser;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import pl.privozo.sympatia.utils.views.swipecards.SwipeFlingAdapterView;

public class BingoPlayFragment extends BaseFragment {

    /**
     * Tag of this class's simple name.
     */
    public static final String TAG = BingoPlayFragment.class.getSimpleName();
    public UserStatusManager userStatusManager;
    public SessionCounters photoRepository;
    public BingoMatchDialog dataPresenter;
    public UserStatusFields preferences;

    /**
     * Plain users behind the current cards; it is what gets saved and restored, and initViews
     * rebuilds the adapter from it.
     */
    public ArrayList<User> users;
    public CardAdapter cardAdapter;

    public View limitView;
    public View progressView;
    public TextView descriptionView;
    public TextView titleView;
    public Button actionButton;
    public SwipeFlingAdapterView cardsView;

    /**
     * Identifier passed with every play-list request.
     */
    public String md5;
    /**
     * Last card voted on, handed back to the adapter when the stack is rebuilt.
     */
    public SwipeableUser lastUser;
    /**
     * Set when the stack starts empty or a pending prompt is handled; no code here reads it back.
     */
    public boolean shouldRefresh;
    public boolean canLoadMoreData;
    public int pageIndex;
    /**
     * Number of users asked for per play-list request.
     */
    public int pageSize;
    /**
     * Chooses the limit texts over the plain no-result texts in showNoResultState.
     */
    public boolean voteLimitReached;

    public BingoTutorialState filterPager;
    public boolean shouldShowModerationDialog;
    public boolean shouldShowNoPhotoDialog;
    /**
     * Both flags make showStatusDialogIfNeeded return true without showing a pending prompt.
     */
    public boolean paused;
    public boolean attached;

    public BingoPlayFragment() {
        canLoadMoreData = false;
        users = new ArrayList<>();
        pageSize = 60;
        pageIndex = 0;
        voteLimitReached = false;
        shouldShowModerationDialog = false;
        shouldShowNoPhotoDialog = false;
    }

    /**
     * Account states come first: banned, then frozen, then status N each show their dialog and
     * return false. Without one of these, true is returned when nothing is pending or the fragment
     * is paused or detached. Otherwise a pending moderation flag shows its dialog, or a pending
     * no-photo flag posts a PayloadH event, and false is returned. Neither flag is cleared here.
     */
    public static boolean showStatusDialogIfNeeded(BingoPlayFragment fragment) {
        boolean noDialogNeeded = !fragment.shouldShowNoPhotoDialog && !fragment.shouldShowModerationDialog;
        if (fragment.userStatusManager.isBanned()) {
            BannedDialog bannedDialog = new BannedDialog();
            bannedDialog.setArguments(new Bundle());
            bannedDialog.show(fragment.getChildFragmentManager(), BannedDialog.TAG);
        } else if (fragment.userStatusManager.isFreezed()) {
            SuspendedDialog suspendedDialog = new SuspendedDialog();
            suspendedDialog.setArguments(new Bundle());
            suspendedDialog.show(fragment.getChildFragmentManager(), BannedDialog.TAG);
        } else if (fragment.userStatusManager.getCurrentStatus() == UserStatusManager.Status.N) {
            AboutMeDialog aboutMeDialog = new AboutMeDialog();
            aboutMeDialog.setArguments(new Bundle());
            aboutMeDialog.show(fragment.getChildFragmentManager(), AboutMeDialog.TAG);
        } else if (noDialogNeeded || fragment.paused || !fragment.attached) {
            return true;
        } else {
            fragment.shouldRefresh = true;
            if (fragment.shouldShowModerationDialog) {
                PhotoUnderModerationDialog.newInstance().show(fragment.getChildFragmentManager(), PhotoUnderModerationDialog.TAG);
            } else if (fragment.shouldShowNoPhotoDialog) {
                EventBus.getDefault().post(new PayloadH());
            }
        }
        return false;
    }

    public final void applyCardScale(View view, float offset) {
        // Shrinks by six times the offset and clamps at zero: offset 0.1 gives 0.4, and any offset
        // of 1/6 or more gives 0.
        float scale = 1.0f - Math.abs(offset) * 6.0f;
        if (scale >= 0.0f) {
            view.setScaleY(scale);
            view.setScaleX(scale);
            return;
        }
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
    }

    /**
     * Both lists are emptied and the adapter's last user dropped, with no notify; callers that
     * need a redraw notify themselves. The null check covers calls before initViews has built the
     * adapter.
     */
    public final void resetCards() {
        this.users.clear();
        CardAdapter cardAdapter = this.cardAdapter;
        if (cardAdapter != null) {
            cardAdapter.users.clear();
            cardAdapter.lastUser = null;
        }
    }

    /**
     * Wraps each user in order; duplicates are kept.
     */
    public final Collection<SwipeableUser> toSwipeableUsers(List<User> list) {
        ArrayList<SwipeableUser> arrayList = new ArrayList<>();
        for (User user : list) {
            arrayList.add(new SwipeableUser(user));
        }
        return arrayList;
    }

    /**
     * Only texts are filled in here and the panel stays hidden; showNoResultState makes it
     * visible. initViews calls this before the adapter exists, so nothing here touches it.
     */
    public final void showVoteLimitState() {
        limitView.setVisibility(View.GONE);
        actionButton.setText(getString(R.string.bingo_filter_no_result_button));
        actionButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ourPink));
        if (userStatusManager.isMale()) {
            titleView.setText(getString(R.string.bingo_filter_vote_limit_title_male));
        } else {
            titleView.setText(getString(R.string.bingo_filter_vote_limit_title_female));
        }
        descriptionView.setText(R.string.bingo_filter_vote_limit_description);
        limitView.findViewById(R.id.tv_user_profile_before_user).setVisibility(View.GONE);
        limitView.findViewById(R.id.tv_user_profile_next_user).setVisibility(View.GONE);
    }

    public final void showNoResultState() {
        // Skipped once the views are gone, since limitView is null then.
        if (limitView != null) {
            if (voteLimitReached) {
                showVoteLimitState();
            } else {
                descriptionView.setText(getString(R.string.bingo_filter_no_result));
                if (userStatusManager.isMale()) {
                    titleView.setText(getString(R.string.bingo_filter_no_result_title_male));
                } else {
                    titleView.setText(getString(R.string.bingo_filter_no_result_title_female));
                }
                actionButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ourPink));
            }
            // The panel replaces the stack: cards are cleared from the adapter and the card view
            // hidden.
            limitView.setVisibility(View.VISIBLE);
            cardAdapter.users.clear();
            cardAdapter.notifyDataSetChanged();
            cardsView.setVisibility(View.GONE);
        }
    }

    public final void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    public ImagePropertiesBuilder.ImagePropertyMap getPhotoSize() {
        // Asks for square photos whose side is the card size.
        return ImagePropertiesBuilder.build().size(getSmallestDimension(), getSmallestDimension()).createProperty();
    }

    /**
     * Tablets in landscape use three fifths of the shorter screen side, e.g. 1200×1920 gives 1200
     * * 3 / 5 = 720. Other devices use the shorter side less 50 run through
     * ImageUtils.convertDpToPixel, truncated to an int.
     */
    public int getSmallestDimension() {
        if (DeviceQualifiers.isTabletDevice(getContext()) && DeviceQualifiers.isLandscape(getContext())) {
            return Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 3 / 5;
        }
        return (int) (((float) Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels)) - ImageUtils.convertDpToPixel(50.0f, getContext()));
    }

    /**
     * Builds the adapter and fling handling, restores saved cards, then asks for the first page
     * (offset 0). Results go to BingoPlayListConsumer and errors to HideViewConsumer. It runs on
     * every view creation and again after a profile vote.
     */
    public void initViews() {
        filterPager = new BingoTutorialState(getContext(), getChildFragmentManager());
        showVoteLimitState();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cardAdapter = new CardAdapter(getContext(), inflater, new ArrayList(), getSmallestDimension(), new CardCallback(this) {
            private UserStatusManager userStatusManager;

            @Override
            public void onAnimation(float progress, float expand) {
            }

            @Override
            public void onUserLimitReached() {
                // Setting the flag first makes showNoResultState pick the limit texts.
                BingoPlayFragment.this.voteLimitReached = true;
                BingoPlayFragment.this.showNoResultState();
            }

            @Override
            public void onEmptyCards() {
                BingoPlayFragment.this.showNoResultState();
            }

            @Override
            public void onBufferStatus(boolean loading) {
            }

            @Override
            public boolean shouldLoadImagePreviews() {
                // The status manager is fetched lazily once and cached in the callback. Previews
                // load for every status except N.
                if (this.userStatusManager == null) {
                    this.userStatusManager = CachedUserStatusManager.getInstance_(getContext());
                }
                return this.userStatusManager.getCurrentStatus() != UserStatusManager.Status.N;
            }
        });
        cardsView.setAdapter(this.cardAdapter);
        PhotoGallery photoGallery = new PhotoGallery();
        cardsView.setOnItemClickListener(new SwipeCardsListener(this, photoGallery, inflater));
        cardsView.setFlingListener(new SwipeFlingAdapterView.FlingListener() {
            // False until the first fling finishes, so the first exit is not forwarded to the top
            // card.
            public boolean flingEnabled = false;

            @Override
            public void onLeftCardExit(Object dataObject) {
                // Exits are only forwarded to the top card after the first completed fling (a
                // card already leaving is not sent again). The card that left is voted on.
                if (this.flingEnabled) {
                    cardsView.getTopCardListener().selectLeft();
                }
                vote((SwipeableUser) dataObject, false);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                if (this.flingEnabled) {
                    cardsView.getTopCardListener().selectRight();
                }
                vote((SwipeableUser) dataObject, true);
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
            }

            @Override
            public void onScroll(float y) {
                View topCard = cardsView.getSelectedView();
                // Needs a top card and at least two children. Child 0 gets the container width as
                // offset, so any width of 1 pixel or more scales it to 0. The second card and the
                // container shrink by the fraction the top card has moved, e.g. x = -54 in a 1080
                // width gives 0.05 and a scale of 0.7.
                if (cardsView.getChildCount() >= 2 && topCard != null) {
                    applyCardScale(cardsView.getChildAt(0), (float) cardsView.getWidth());
                    float offset = Math.abs(topCard.getX()) / (float) cardsView.getWidth();
                    applyCardScale(cardsView.getChildAt(1), offset);
                    applyCardScale(cardsView, offset);
                }
            }

            @Override
            public void onFlingFinished() {
                flingEnabled = true;
            }
        });
        // With no saved users the stack starts empty. Otherwise the saved cards are added back,
        // duplicates dropped and the last voted card restored.
        if (this.users.size() == 0) {
            this.shouldRefresh = true;
        } else {
            CardAdapter adapter = this.cardAdapter;
            Collection<SwipeableUser> swipeableUsers = toSwipeableUsers(this.users);
            adapter.users.addAll(swipeableUsers);
            // drop duplicate cards while keeping their order
            List<SwipeableUser> items = adapter.users;
            // A LinkedHashSet keeps the first of each card as equals decides, in list order. The
            // adapter's own list is refilled, so the same list object stays in use.
            LinkedHashSet<SwipeableUser> uniqueItems = new LinkedHashSet<>(items);
            items.clear();
            items.addAll(uniqueItems);
            adapter.users = items;
            this.cardAdapter.setLastUser(this.lastUser);
            this.cardAdapter.notifyDataSetChanged();
        }
        // Fewer than two cards counts as loading until the first page arrives.
        if (this.cardAdapter == null || this.cardAdapter.getCount() < 2) {
            showProgress();
        }
        disposables.add(reactiveRequestFactory.getBingoPlayList(pageSize, md5, getPhotoSize(), 0).subscribe(new BingoPlayListConsumer(this), new HideViewConsumer(this)));
    }

    /**
     * Sticky, so a profile vote posted while paused is delivered on the next register. Removing it
     * stops it from being delivered again, and the stack is then rebuilt from scratch.
     */
    @Subscribe(sticky = true)
    public void onBingoVotedFromProfile(PayloadA payload) {
        EventBus.getDefault().removeStickyEvent(payload);
        resetCards();
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PromotionEventJ event) {
        // Only with a moderation prompt pending is the main photo fetched again; its errors are
        // ignored.
        if (shouldShowModerationDialog) {
            disposables.add(reactiveRequestFactory.getMainPhoto().subscribe(new MainPhotoConsumer(this), IgnoreErrorConsumer.INSTANCE));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Unregistering while paused keeps events off the stopped screen; sticky ones wait for
        // onResume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // EventBus throws if a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(BingoFilterParams params) {
        EventBus.getDefault().removeStickyEvent(params);
        boolean male = params.male;
        int ageFrom = params.ageFrom;
        int ageTo = params.ageTo;
        resetCards();
        this.cardAdapter.notifyDataSetChanged();
        CardAdapter cardAdapter = this.cardAdapter;
        // After resetCards the count is zero, so progress shows whenever the adapter exists.
        if (cardAdapter == null || cardAdapter.getCount() < 2) {
            showProgress();
        }
        this.cardsView.setVisibility(View.VISIBLE);
        this.disposables.add(this.reactiveRequestFactory.getBingoPlayList(this.pageSize, this.md5, getPhotoSize(), 0, male, ageFrom, ageTo).subscribe(new BingoPlayListConsumer(this), new HideViewConsumer(this)));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainPhotoModerationClickListener event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Only raises the flag; showStatusDialogIfNeeded and the PromotionEventJ handler act on
        // it.
        shouldShowModerationDialog = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached = false;
    }

    /**
     * The top card left the stack, to the right for yes: it is kept for undo and the vote is
     * sent. The answer to a yes may show the match dialog; the first vote of each kind shows its
     * tutorial.
     */
    public void vote(SwipeableUser user, boolean like) {
        // The card leaves both the adapter and the saved list before the count check below, so
        // voting on the last card shows the empty state.
        cardAdapter.users.remove(user);
        users.remove(user.user);
        lastUser = user;
        cardAdapter.setLastUser(user);
        cardAdapter.notifyDataSetChanged();
        Single<Responses.GetVoteResponse> request = reactiveRequestFactory.getBingoVote(user.getMd5(), like);
        // Likes are handled by VoteConsumer, which gets the card; dislikes go to
        // VoteResponseConsumer. Errors of both are ignored.
        disposables.add(like ? request.subscribe(new VoteConsumer(this, user), IgnoreErrorConsumer.INSTANCE)
                : request.subscribe(new VoteResponseConsumer(this), IgnoreErrorConsumer.INSTANCE));
        if (cardAdapter.getCount() == 0) {
            cardAdapter.listener.onEmptyCards();
        }
    }

    /** The card stack may be flung while it shows a top card. */
    public static boolean isSwipeEnabled(BingoPlayFragment fragment) {
        // Also false once the view is destroyed, since cardsView is null then.
        return fragment.cardsView != null && fragment.cardsView.getTopCardListener() != null;
    }

    /** Counts a page view, as the start of the fragment does. */
    public void trackGemius() {
        if (canTrackGemius()) {
            // The page name is the runtime class, so it is the subclass name when a subclass is in
            // use.
            GemiusTracker.getInstance().trackPartialPage(getClass().getName());
        }
    }

    /** The listener of the card adapter; the card buttons reach the fragment through it. */
    public abstract static class CardCallback implements CardAdapter.CardListener {
        /**
         * Fragment given at construction; initViews passes this.
         */
        public final BingoPlayFragment fragment;

        public CardCallback(BingoPlayFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    @Override
    public String getGaScreenName() {
        // Fixed analytics screen name.
        return "Bingo_Play";
    }
}
