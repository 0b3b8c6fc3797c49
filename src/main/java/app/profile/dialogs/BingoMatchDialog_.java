/*
 * Subclass that fills BingoMatchDialog's fields from its arguments bundle and supports view lookup
 * through a view-change notifier. onCreate copies up to four argument keys into fields and fetches
 * the user status manager before the base onCreate runs, with this fragment's notifier installed
 * meanwhile. The inflated view is cached from onCreateView until onDestroyView. onViewCreated
 * tells registered listeners that views can now be looked up, and Builder writes photo, username
 * and male into a new instance's arguments.
 */
package app.profile.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;

import app.userstatus.CachedUserStatusManager;

public final class BingoMatchDialog_ extends BingoMatchDialog implements HasViews {

    public final OnViewChangedNotifier viewChangeDispatcher = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.view;
        return view == null ? null : view.findViewById(id);
    }

    public View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is the current one while the base class is created
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        Bundle args = this.getArguments();
        // Only keys that are present are copied, so a missing key keeps the field's current value.
        // For example, a bundle holding only username and male leaves isFromProfile and photoUrl
        // unchanged.
        if (args != null) {
            if (args.containsKey("bingo")) {
                this.isFromProfile = args.getBoolean("bingo");
            }
            if (args.containsKey("username")) {
                this.userName = args.getString("username");
            }
            if (args.containsKey("male")) {
                this.isMale = args.getBoolean("male");
            }
            if (args.containsKey("photo")) {
                this.photoUrl = args.getString("photo");
            }
        }
        this.userStatusManager = CachedUserStatusManager.getInstance_(getActivity());
        // Fields are assigned before the base onCreate, so it already sees the argument values.
        super.onCreate(savedInstanceState);
        // The notifier that was current before onCreate is put back once base creation has
        // finished.
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.view = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.view = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangeDispatcher.notifyViewChanged(this);
    }

    public BingoMatchDialog_() {
        new HashMap<>();
    }

    public static class Builder extends FragmentBuilder<BingoMatchDialog_.Builder, BingoMatchDialog> {

        @Override
        public BingoMatchDialog build() {
            // Each build returns a new instance carrying this builder's arguments bundle.
            BingoMatchDialog_ fragment = new BingoMatchDialog_();
            fragment.setArguments(args);
            return fragment;
        }

        public BingoMatchDialog_.Builder photo(String photo) {
            this.args.putString("photo", photo);
            return this;
        }

        public BingoMatchDialog_.Builder username(String username) {
            this.args.putString("username", username);
            return this;
        }

        public BingoMatchDialog_.Builder male(boolean male) {
            this.args.putBoolean("male", male);
            return this;
        }
    }
}
