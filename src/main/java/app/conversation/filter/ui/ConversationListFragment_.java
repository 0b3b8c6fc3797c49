/*
 * Subclass of ConversationListFragment that wires the parent's fields to the fragment lifecycle.
 * onCreate copies arguments and saved state into parent fields and registers this fragment with
 * its own view-change notifier. onCreateView inflates the conversation list layout. onViewCreated
 * then fires that notifier, which looks up the toolbar and app bar and calls setToolbar. The
 * options menu supplies the mark-all-as-read and filter items, and the nested Base builder creates
 * this subclass with its arguments.
 */
package app.conversation.filter.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import pl.privozo.sympatia.R;
import app.resources.drawable.MenuIds;
import app.resources.drawable.StringResources;
import app.resources.drawable.ViewIds;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.appbar.AppBarLayout;

import app.util.PreferenceEditor;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Conversation list fragment that binds its views, arguments and options menu.
 */

public final class ConversationListFragment_ extends ConversationListFragment implements HasViews, OnViewChangedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null for every id.
     */
    public View rootView;
    /**
     * Holds the listeners registered during onCreate and calls them once, from onViewCreated, when
     * the view exists.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    public static final int NO_FLAGS = 0;

    public ConversationListFragment_() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        return view != null ? (T)view.findViewById(id) : null;
    }

    @Override
    public void onViewChanged(HasViews view) {
        // Runs only after onViewCreated, so both views can be found; setToolbar is called after
        // both fields are filled.
        this.toolbar = (Toolbar) view.internalFindViewById(ViewIds.toolbar);
        this.appBarLayout = (AppBarLayout) view.internalFindViewById(ViewIds.app_bar_layout);
        this.setToolbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier notifier = this.viewChangedNotifier;
        // The notifier is swapped in only for the duration of onCreate
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        Resources resources = this.getActivity().getResources();
        // Registers with the notifier installed two lines up, so onViewChanged is later fired by
        // viewChangedNotifier and not by another fragment's notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        // Default header, which a saved "header" replaces when the fragment is recreated.
        this.header = resources.getString(StringResources.title_all_messages);

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }

            // The "viewPagerTracking" argument sets trackingSuppressed.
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

            if (arguments.containsKey("userToOpenChat")) {
                this.pendingUsername = arguments.getString("userToOpenChat");
            }
        }

        // Saved state is read after the arguments, so on recreation it wins; Bundle.getString
        // returns null for a missing key, which can clear an argument's gaSource.
        if (savedInstanceState != null) {
            this.screenReferrer = savedInstanceState.getString("gaSource");
            this.header = savedInstanceState.getString("header");
            this.loading = savedInstanceState.getBoolean("skeletonShown");
        }

        // Must precede super.onCreate so onCreateOptionsMenu and onOptionsItemSelected below are
        // called.
        this.setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before this fragment, so later registrations do
        // not reach this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = null;
        if (0 == 0) {
            this.rootView = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the destroyed hierarchy go; onViewChanged fills the
        // view fields again for the next view.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.conversation_list_with_filters, menu);

        this.markAllAsReadMenuItem = menu.findItem(ViewIds.menu_conversation_mark_all_as_read);

        // filterMenuItem refers to the mark-delete item, the one that starts action mode below.
        this.filterMenuItem = menu.findItem(ViewIds.menu_conversations_mark_delete);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The mark-delete item starts action mode; any id other than mark-all-as-read goes to the
        // parent.
        if (id == ViewIds.menu_conversations_mark_delete) {
            this.startActionMode();
            return true;
        } else if (id != ViewIds.menu_conversation_mark_all_as_read) return super.onOptionsItemSelected(item);

        Context context = this.getContext();
        // Without a context no dialog appears, yet the click still counts as handled by returning
        // true.
        if (context != null) {
            MaterialDialog.Builder builder = PreferenceEditor.createDialogBuilder(context, this.getResources());
            builder.content(StringResources.dialog_mark_all_as_read);
            MaterialDialog.Builder confirmBuilder = builder.negativeText(StringResources.cancel);
            confirmBuilder.positiveText(StringResources.mark_all_confirm);
            // Marking all as read runs only on the positive button; cancel just closes the dialog.
            confirmBuilder.onPositive(new MarkAllReadClickListener(this));
            confirmBuilder.show();
        }

        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("gaSource", this.screenReferrer);
        outState.putString("header", this.header);
        outState.putBoolean("skeletonShown", this.loading);
    }

    public static class Base extends FragmentBuilder<ConversationListFragment_.Base, ConversationListFragment> {
        @Override
        public ConversationListFragment build() {
            // Builds the subclass rather than ConversationListFragment so the wiring above runs;
            // args are the arguments gathered by FragmentBuilder.
            ConversationListFragment fragment_ = new ConversationListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }
}
