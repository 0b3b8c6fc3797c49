/*
 * Binds the play screen to the Android Annotations view and builder protocol. onCreate reads
 * fragment arguments and saved state into the inherited fields and fetches the status and counter
 * singletons. onCreateView inflates the layout, and onViewCreated fires this class's notifier,
 * which calls onViewChanged to look up the views, wire the action button, set the toolbar and run
 * initViews. onSaveInstanceState writes the same keys onCreate reads back, and onDestroyView drops
 * every view reference. FragmentBuilder creates instances of this subclass with the builder's
 * arguments.
 */
package app.bingo.play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.Objects;

import app.navigation.session.SharedSessionCounters;
import app.prefs.FirstUsingAppPrefs;
import app.userstatus.CachedUserStatusManager;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.greenrobot.eventbus.EventBus;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.bingo.models.SwipeableUser;
import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.utils.views.swipecards.SwipeFlingAdapterView;

public final class BingoPlayFragmentViews extends BingoPlayFragment implements HasViews, OnViewChangedListener {
    public View rootView;
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public BingoPlayFragmentViews() {
        new HashMap();
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        View view = rootView;
        return view == null ? null : view.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in so the registration below attaches to it. The
        // previous one is put back after super.onCreate.
        OnViewChangedNotifier previousDispatcher = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        new FirstUsingAppPrefs(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("flagSecure")) {
                bundle.getBoolean("flagSecure");
            }
            if (bundle.containsKey("viewPagerTracking")) {
                trackingSuppressed = bundle.getBoolean("viewPagerTracking");
            }
            if (bundle.containsKey("shouldRefreshActionBar")) {
                bundle.getBoolean("shouldRefreshActionBar");
            }
            if (bundle.containsKey("usePublishButton")) {
                showPublishMenu = bundle.getBoolean("usePublishButton");
            }
            if (bundle.containsKey("gaSource")) {
                screenReferrer = bundle.getString("gaSource");
            }
            // md5 from the arguments is sent with every play-list request.
            if (bundle.containsKey("md5")) {
                md5 = bundle.getString("md5");
            }
        }
        userStatusManager = CachedUserStatusManager.getInstance_(getActivity());
        photoRepository = SharedSessionCounters.getInstance_(getActivity());
        // Keys must match onSaveInstanceState. Note that the moderation flag is stored as
        // "shouldShowPhotoUnderModerationDialog".
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
            canLoadMoreData = savedInstanceState.getBoolean("canLoadMoreData");
            users = savedInstanceState.getParcelableArrayList("users");
            lastUser = (SwipeableUser) savedInstanceState.getParcelable("lastUser");
            shouldRefresh = savedInstanceState.getBoolean("shouldRefresh");
            shouldShowModerationDialog = savedInstanceState.getBoolean("shouldShowPhotoUnderModerationDialog");
            shouldShowNoPhotoDialog = savedInstanceState.getBoolean("shouldShowNoPhotoDialog");
        }
        // Fields are filled before super.onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousDispatcher);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is used as is; the layout is inflated only when it returns
        // null.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        rootView = onCreateView;
        if (onCreateView == null) {
            rootView = inflater.inflate(R.layout.fragment_bingo_play, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the views null, showProgress and showNoResultState do nothing and isSwipeEnabled
        // returns false until views are bound again.
        rootView = null;
        toolbar = null;
        appBarLayout = null;
        cardsView = null;
        progressView = null;
        limitView = null;
        actionButton = null;
        descriptionView = null;
        titleView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", screenReferrer);
        outState.putBoolean("canLoadMoreData", canLoadMoreData);
        // The saved list is what initViews turns back into cards after recreation.
        outState.putParcelableArrayList("users", users);
        outState.putParcelable("lastUser", lastUser);
        outState.putBoolean("shouldRefresh", shouldRefresh);
        outState.putBoolean("shouldShowPhotoUnderModerationDialog", shouldShowModerationDialog);
        outState.putBoolean("shouldShowNoPhotoDialog", shouldShowNoPhotoDialog);
    }

    @Override
    public void onViewChanged(HasViews host) {
        toolbar = (Toolbar) host.internalFindViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) host.internalFindViewById(R.id.app_bar_layout);
        cardsView = (SwipeFlingAdapterView) host.internalFindViewById(R.id.frame);
        progressView = host.internalFindViewById(R.id.progress);
        limitView = host.internalFindViewById(R.id.bingo_limit_view);
        actionButton = (Button) host.internalFindViewById(R.id.button);
        descriptionView = (TextView) host.internalFindViewById(R.id.tv_description);
        titleView = (TextView) host.internalFindViewById(R.id.tv_title);
        Button button = actionButton;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus instance_ = EventBus.getDefault();
                    Objects.requireNonNull(BingoPlayFragmentViews.this);
                    // The action button on the no-result panel posts MenuPosition.MEET_THEIRS on
                    // the default bus.
                    instance_.post(MenuPosition.MEET_THEIRS);
                }
            });
        }
        setToolbar();
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged for this fragment.
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static class FragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<BingoPlayFragmentViews.FragmentBuilder, BingoPlayFragment> {
        @Override
        public BingoPlayFragment build() {
            // Returns this subclass typed as the base fragment, with the builder's arguments set
            // before it is returned.
            BingoPlayFragment fragment_ = new BingoPlayFragmentViews();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
