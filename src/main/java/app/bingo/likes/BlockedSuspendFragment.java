/*
 * A fragment for a blocked or suspended account that inflates its layout, finds the toolbar, app
 * bar and account status bar, and binds the status bar to the hosting activity. onCreate installs
 * this fragment's OnViewChangedNotifier while it reads arguments, onCreateView inflates the
 * layout, and onViewCreated fires the notifier so onViewChanged can look views up through
 * internalFindViewById. Builder creates the fragment with the collected arguments, and
 * screenReferrer is carried across re-creation through the saved state.
 */
package app.bingo.likes;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import app.res.ids.ViewIds;
import org.androidannotations.api.view.OnViewChangedNotifier;
import pl.privozo.sympatia.views.UserAccountStatusBar;

public final class BlockedSuspendFragment extends HotOrNotBaseFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Each instance owns its notifier; onViewCreated fires it so onViewChanged runs once the
     * content view exists.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BlockedSuspendFragment() {
        new HashMap<>();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The static current notifier is swapped for this fragment's during init_ and
        // super.onCreate, then the previous one is put back so outer notifiers are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        onViewChangedNotifier_.registerOnViewChangedListener(this);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public android.view.View contentView_;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // A view from the superclass wins; only when it returns null is fragment_blocked_suspend
        // inflated, without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_blocked_suspend, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references makes internalFindViewById return null and keeps destroyed views
        // from being held after the view is gone.
        contentView_ = null;
        toolbar = null;
        appBarLayout = null;
        accountStatusBar = null;
    }

    private void init_(android.os.Bundle savedInstanceState) {
        // Each key is applied only when present, so a missing argument leaves the field at its
        // current value.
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
        }
        // Saved state overrides the gaSource argument; a saved bundle without that key sets
        // screenReferrer to null, since Bundle.getString returns null for missing keys.
        if (savedInstanceState!= null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with init_, which reads this key back on re-creation.
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));
        appBarLayout = ((AppBarLayout) hasViews.internalFindViewById(ViewIds.app_bar_layout));
        accountStatusBar = ((UserAccountStatusBar) hasViews.internalFindViewById(ViewIds.account_status_bar));
        setToolbar();
        // The status bar is bound only when the activity implements the listener; otherwise it
        // stays unbound.
        if (getActivity() instanceof UserAccountStatusBar.BlockedButtonActionListener) {
            accountStatusBar.bind(((UserAccountStatusBar.BlockedButtonActionListener) getActivity()));
        }
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass so the view is in place when onViewChanged looks up its
        // children.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class Builder
        extends org.androidannotations.api.builder.FragmentBuilder<Builder, HotOrNotBaseFragment>
    {


        @Override
        public BlockedSuspendFragment build() {
            BlockedSuspendFragment fragment_ = new BlockedSuspendFragment();
            // The builder's accumulated arguments become the fragment's arguments, which init_
            // reads in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
