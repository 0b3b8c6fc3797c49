/*
 * A fragment for an empty likes or matches list that shows a title, a description and a play
 * button, or hides its root layout while the account is frozen or blocked. It follows the same
 * lifecycle as BlockedSuspendFragment: onCreate reads arguments under its own
 * OnViewChangedNotifier, onCreateView inflates fragment_visitors_no_users, and onViewCreated
 * triggers onViewChanged, which finds the views and fills them. The Builder's matchedVersion
 * setter stores the flag that init_ copies into the field before any view exists, so the title
 * choice is fixed by the time onViewChanged runs.
 */
package app.bingo.likes;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import app.res.ids.StringIds;
import app.res.ids.ViewIds;
import org.androidannotations.api.view.OnViewChangedNotifier;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import pl.privozo.sympatia.views.UserAccountStatusBar;

public final class VisitorsNoUsersFragment extends VisitorsBaseFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VisitorsNoUsersFragment() {
        new HashMap<>();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The notifier swap covers only init_ and super.onCreate; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        onViewChangedNotifier_.registerOnViewChangedListener(this);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public android.view.View contentView_;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The layout is inflated only when the superclass returns no view, and it is not attached
        // to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_visitors_no_users, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Every view reference set in onViewChanged is cleared here, so none points at a destroyed
        // view.
        super.onDestroyView();
        contentView_ = null;
        toolbar = null;
        appBarLayout = null;
        titleView = null;
        descriptionView = null;
        actionButton = null;
        accountStatusBar = null;
        rootLayout = null;
    }

    private void init_(android.os.Bundle savedInstanceState) {
        android.os.Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("flagSecure")) {
                args_.getBoolean("flagSecure");
            }
            if (args_.containsKey("viewPagerTracking")) {
                trackingSuppressed = args_.getBoolean("viewPagerTracking");
            }
            if (args_.containsKey("shouldRefreshActionBar")) {
                args_.getBoolean("shouldRefreshActionBar");
            }
            if (args_.containsKey("usePublishButton")) {
                showPublishMenu = args_.getBoolean("usePublishButton");
            }
            if (args_.containsKey("gaSource")) {
                screenReferrer = args_.getString("gaSource");
            }
            // Without this argument matchedVersion keeps its default of false, which selects the
            // likes title.
            if (args_.containsKey("matchedVersion")) {
                matchedVersion = args_.getBoolean("matchedVersion");
            }
        }
        // A saved bundle replaces the gaSource argument, even with null when the key is absent.
        if (savedInstanceState!= null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Null outside the span from onCreateView to onDestroyView, so lookups made then return
        // null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));
        appBarLayout = ((AppBarLayout) hasViews.internalFindViewById(ViewIds.app_bar_layout));
        titleView = ((TextView) hasViews.internalFindViewById(ViewIds.tv_title));
        descriptionView = ((TextView) hasViews.internalFindViewById(ViewIds.tv_description));
        actionButton = ((Button) hasViews.internalFindViewById(ViewIds.button));
        accountStatusBar = ((UserAccountStatusBar) hasViews.internalFindViewById(ViewIds.user_account_status_bar));
        rootLayout = ((RelativeLayout) hasViews.internalFindViewById(ViewIds.root));
        setToolbar();
        // Unlike BlockedSuspendFragment there is no instanceof check, so a host activity that does
        // not implement BlockedButtonActionListener throws ClassCastException here.
        accountStatusBar.bind(((UserAccountStatusBar.BlockedButtonActionListener) getActivity()));
        // The panel is hidden while the account is frozen or blocked.
        UserAccountStatusBar statusBar = accountStatusBar;
        // The status is read through the bar's userStatusManager, so the bar must be bound and
        // found in the layout before this line.
        boolean panelHidden = statusBar.userStatusManager.isFreezed()
                || statusBar.userStatusManager.getCurrentStatus() == UserStatusManager.Status.B;
        if (!panelHidden) {
            // For example, a fragment built with matchedVersion(true) on an active account shows
            // the no-new-matches title, while the description and button are the same as for
            // likes.
            if (matchedVersion) {
                titleView.setText(StringIds.bingo_no_new_matches_title);
            } else {
                titleView.setText(StringIds.bingo_no_new_likes_title);
            }
            descriptionView.setText(StringIds.bingo_no_new_likes_description);
            actionButton.setBackgroundColor( ContextCompat.getColor(getContext(), R.color.deep_carmine_pink));
            actionButton.setText(StringIds.bingo_play);
            // Every instance of this fragment shares the same click listener object.
            actionButton.setOnClickListener(BingoPostEventClickListener.instance);
            actionButton.setVisibility(android.view.View.VISIBLE);
        } else {
            // Only the root layout is hidden; the title, description and button keep their layout
            // defaults.
            rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass, so the inflated view is in place when onViewChanged looks up
        // its children.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class Builder
        extends org.androidannotations.api.builder.FragmentBuilder<Builder, VisitorsBaseFragment>
    {

        public Builder matchedVersion(boolean matchedVersion) {
            // Stored under the same key that init_ reads back when the fragment is created.
            args.putBoolean("matchedVersion", matchedVersion);
            return this;
        }

        @Override
        public VisitorsNoUsersFragment build() {
            VisitorsNoUsersFragment fragment_ = new VisitorsNoUsersFragment();
            // The arguments are set before the fragment is returned, so init_ can read them in
            // onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
