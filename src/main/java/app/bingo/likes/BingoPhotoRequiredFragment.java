/*
 * Fragment for the photo-required screen, following the same lifecycle as the limited view.
 * onCreate reads the arguments and registers with its own notifier. onCreateView inflates
 * fragment_bingo_photo_required when the base class gives no view. onViewCreated triggers
 * onViewChanged, which finds the views, makes the add-photo parts visible, colours the button and
 * routes its clicks to BingoSettingsClickListener, which starts the edit-photos screen.
 */
package app.bingo.likes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import app.res.ids.ViewIds;
import pl.privozo.sympatia.userlist.fragments.bingo.views.MainPhotoRequiredBingoItemView;

public final class BingoPhotoRequiredFragment extends BingoMainPhotoFragmentBase implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Notifier that delivers onViewChanged to this fragment once its view exists.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier changedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Null before onCreateView and after onDestroyView.
     */
    public View rootView;

    public BingoPhotoRequiredFragment() {
        new HashMap<>();
    }

    @Override // org.androidannotations.api.view.HasViews
    public final <T extends View> T internalFindViewById(int i) {
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(i);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier viewChangeDispatcher = this.changedNotifier;
        // The previous current notifier is saved here and put back after super.onCreate, so later
        // registrations elsewhere do not reach this fragment.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        // This fragment's notifier is the current one while it registers
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                // Each argument is applied only when its key is present; absent keys keep the
                // field's current value.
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
        // On recreation the saved gaSource overrides the one from the arguments.
        if (bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated only when the base class returns no view; attachToRoot is false
        // because the fragment manager attaches it.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = onCreateView;
        if (onCreateView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_bingo_photo_required, viewGroup, false);
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Clears every view reference after super.onDestroyView; onViewChanged assigns them again
        // for a new view.
        super.onDestroyView();
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.photoRequiredView = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Written here and read back in onCreate, so gaSource survives recreation.
        bundle.putString("gaSource", this.screenReferrer);
    }

    @Override // org.androidannotations.api.view.OnViewChangedListener
    public final void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(ViewIds.toolbar);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(ViewIds.app_bar_layout);
        this.photoRequiredView = (MainPhotoRequiredBingoItemView) viewFinder.internalFindViewById(ViewIds.main_photo_required_view);
        // setToolbar is called only after toolbar and appBarLayout hold the new view's widgets.
        setToolbar();
        MainPhotoRequiredBingoItemView mainPhotoRequiredBingoItemView = this.photoRequiredView;
        // The listener keeps this fragment and later calls getActivity on it, so clicks after
        // detaching would find no activity.
        BingoSettingsClickListener bingoSettingsClickListener = new BingoSettingsClickListener(this);
        // The add-photo container and photo view are shown on every bind.
        mainPhotoRequiredBingoItemView.addPhotoContainer.setVisibility(View.VISIBLE);
        mainPhotoRequiredBingoItemView.photoView.setVisibility(View.VISIBLE);
        mainPhotoRequiredBingoItemView.button.setOnClickListener(bingoSettingsClickListener);
        // The button colour is set from R.color.ourPink on every bind.
        mainPhotoRequiredBingoItemView.button.setBackgroundColor(ContextCompat.getColor(mainPhotoRequiredBingoItemView.getContext(), R.color.ourPink));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged only once the view exists.
        this.changedNotifier.notifyViewChanged(this);
    }

    /**
     * Builds a BingoPhotoRequiredFragment carrying the builder's arguments, typed as the base
     * class.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, BingoMainPhotoFragmentBase> {
        @Override
        public BingoMainPhotoFragmentBase build() {
            BingoMainPhotoFragmentBase fragment_ = new BingoPhotoRequiredFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
