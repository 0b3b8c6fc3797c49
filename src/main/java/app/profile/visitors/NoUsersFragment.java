/*
 * Empty-state fragment shown when there are no users to list. It inflates a fixed layout and binds
 * its toolbar, texts and button once the views exist, and the button posts the meet-new-people
 * event through MeetClickListener. Binding runs through an OnViewChangedNotifier: onCreate
 * registers the fragment on its own notifier, onCreateView stores the root view, and onViewCreated
 * fires the notifier, which calls onViewChanged. A nested builder creates instances with their
 * arguments attached.
 */
package app.profile.visitors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import app.base.handlers.BaseFragment;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.mobile.main.feature.R;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NoUsersFragment extends BaseFragment
    implements HasViews,
    OnViewChangedListener {
    public static final int DEFAULT_VALUE;
    public final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView; internalFindViewById searches it, and onDestroyView sets it
     * back to null.
     */
    public View view;
    public TextView tvTitle;
    public TextView tvDescription;
    public Button button;

    public NoUsersFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no root view is held.
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final OnViewChangedNotifier viewHelper = this.viewHelper;
        // Swaps in this fragment's notifier so that the static register call attaches to it; the
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier originalViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        final Bundle extras = this.getArguments();
        if (extras != null) {
            // Only keys present in the arguments override the base-class fields; absent keys leave
            // those fields at their defaults.
            if (extras.containsKey("flagSecure")) {
                extras.getBoolean("flagSecure");
            }
            if (extras.containsKey("viewPagerTracking")) {
                trackingSuppressed = extras.getBoolean("viewPagerTracking");
            }
            if (extras.containsKey("shouldRefreshActionBar")) {
                extras.getBoolean("shouldRefreshActionBar");
            }
            if (extras.containsKey("usePublishButton")) {
                showPublishMenu = extras.getBoolean("usePublishButton");
            }
            if (extras.containsKey("gaSource")) {
                screenReferrer = extras.getString("gaSource");
            }
        }
        if (savedInstanceState != null) {
            // A restored gaSource replaces the one from the arguments, and onSaveInstanceState
            // writes it back each time.
            screenReferrer = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(originalViewHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the fixed layout only when the base class supplies no view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_visitors_no_users, container, false);

        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so it must follow onCreateView; otherwise internalFindViewById
        // would have no root to search.
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves screenReferrer so that onCreate can restore it after the fragment is recreated.
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(HasViews source) {
        toolbar = source.<Toolbar>internalFindViewById(R.id.toolbar);
        appBarLayout = source.<AppBarLayout>internalFindViewById(R.id.app_bar_layout);
        tvTitle = source.<TextView>internalFindViewById(R.id.tv_title);
        tvDescription = source.<TextView>internalFindViewById(R.id.tv_description);
        button = source.<Button>internalFindViewById(R.id.button);
        setToolbar();
        // These calls assume the layout contains every bound id; a missing id leaves its field
        // null, and the call here throws NullPointerException.
        tvTitle.setText(getString(R.string.visited_nobody_fragment_title));
        tvDescription.setText(getString(R.string.visited_nobody_fragment_description));
        button.setBackgroundColor(ContextCompat.getColor(button.getContext(), R.color.primaryButtonColor));
        button.setOnClickListener(MeetClickListener.INSTANCE);
        button.setText(getString(R.string.user_profile_content_meet_new_button));
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so the destroyed hierarchy is not held and internalFindViewById
        // returns null.
        view = null;
        toolbar = null;
        appBarLayout = null;
        tvTitle = null;
        tvDescription = null;
        button = null;
    }

    static {
        DEFAULT_VALUE = 0;
    }

    public static class FragmentBuilder_ extends FragmentBuilder<NoUsersFragment.FragmentBuilder_, BaseFragment> {
        @Override
        public BaseFragment build() {
            // Attaches the arguments gathered by the builder before returning the new fragment.
            BaseFragment fragment_ = new NoUsersFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
