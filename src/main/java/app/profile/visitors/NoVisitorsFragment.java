/*
 * Fills a fixed screen with a title, a description and a button that posts the MEET_THEIRS menu
 * event. Arguments and any saved state are copied into base-class fields in onCreate, and
 * onCreateView inflates the layout. Once the view exists, onViewCreated makes viewChangeHelper
 * call onViewChanged, which looks up the views and sets their content. The title depends on
 * whether the cached user status reports male. onDestroyView drops every view reference, and the
 * next onViewChanged sets them again.
 */
package app.profile.visitors;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.userlist.R;
import app.userstatus.CachedUserStatusManager;

public final class NoVisitorsFragment extends NoVisitorsFragmentBase implements HasViews, OnViewChangedListener {

    /**
     * Holds the listeners registered while it was the current notifier; onViewCreated uses it to
     * call onViewChanged on this fragment.
     */
    public final OnViewChangedNotifier viewChangeHelper = new OnViewChangedNotifier();

    public View rootView;

    public NoVisitorsFragment() {
        // The map is created but never kept.
        new HashMap<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Making the helper current before registering ensures this fragment is added to
        // viewChangeHelper rather than another notifier; the returned previous notifier is put
        // back at the end of onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangeHelper);

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        // Fragment arguments; some are read without being stored.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                this.showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                this.screenReferrer = arguments.getString("gaSource");
            }
        }

        this.userStatusManager = CachedUserStatusManager.getInstance_(getActivity());

        // Saved state wins over the argument value, and Bundle.getString returns null when the key
        // is absent, so a saved bundle without "gaSource" clears the referrer.
        if (savedInstanceState != null) {
            this.screenReferrer = savedInstanceState.getString("gaSource");
        }

        super.onCreate(savedInstanceState);

        // Restored only after super.onCreate, so the helper stays current for the whole base
        // setup.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A view from the base class is used when there is one; otherwise the layout is inflated
        // without attaching, because the fragment manager adds the returned view itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_visitors_no_users, container, false);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Runs after super so the base setup is finished before views are looked up and filled.
        viewChangeHelper.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed hierarchy is not held; onViewChanged sets these again when a
        // new view is created.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.titleView = null;
        this.descriptionView = null;
        this.meetButton = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the fragment is recreated.
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView.
        return rootView == null ? null : rootView.findViewById(id);
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id must exist in the layout: a null titleView, descriptionView or meetButton would
        // throw below.
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        appBarLayout = hasViews.internalFindViewById(R.id.app_bar_layout);
        titleView = hasViews.internalFindViewById(R.id.tv_title);
        descriptionView = hasViews.internalFindViewById(R.id.tv_description);
        meetButton = hasViews.internalFindViewById(R.id.button);

        setToolbar();

        int titleRes;
        // For example, a male user gets visitors_noone_fragment_title_male and any other user gets
        // the female title.
        if (userStatusManager.isMale()) {
            titleRes = R.string.visitors_noone_fragment_title_male;
        } else {
            titleRes = R.string.visitors_noone_fragment_title_female;
        }

        titleView.setText(getString(titleRes));
        descriptionView.setText(getString(R.string.visitors_noone_fragment_description));

        Button copy = meetButton;
        Context context = meetButton.getContext();
        copy.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryButtonColor));
        // The shared singleton listener is stateless, so reusing it across fragments is harmless.
        copy.setOnClickListener(MeetTheirsClickListener.INSTANCE);
        copy.setText(getString(R.string.user_profile_content_meet_new_button));
        copy.setVisibility(View.VISIBLE);
    }
}
