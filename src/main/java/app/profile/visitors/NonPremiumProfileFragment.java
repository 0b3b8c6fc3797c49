/*
 * Shows a premium button and a row of circular visitor photos fetched from the server. onCreate
 * reads photo size, margin and column count from resources and copies arguments and saved state
 * into fields. After the layout is inflated, onViewCreated fires viewChangeHelper, and
 * onViewChanged binds the views, wires the button to payments and starts the visitors request. The
 * request's photo size comes from ProfilePhotoFragment.getPhotoSize, which divides the screen
 * width by columnCount. FragmentBuilder_ creates the fragment with its arguments.
 */
package app.profile.visitors;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.userlist.R;

public final class NonPremiumProfileFragment extends ProfilePhotoFragment implements
		HasViews, OnViewChangedListener {

	public final OnViewChangedNotifier viewChangeHelper = new OnViewChangedNotifier();

	public View rootView;

	public NonPremiumProfileFragment() {
		// The map is created but never kept.
		new HashMap<>();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The helper is made current so the registration below targets it; the previous notifier
		// is restored at the end of onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeHelper);

		// getActivity() must be non-null here, which holds while onCreate runs on an attached
		// fragment.
		Resources res = getActivity().getResources();

		OnViewChangedNotifier.registerOnViewChangedListener(this);

		// These sizes are used by createPhotoView, and columnCount becomes the divisor in
		// getPhotoSize, so it must not be zero.
		photoMargin = res.getDimensionPixelSize(R.dimen.bingoPhotoMargin);
		photoHeight = res.getDimensionPixelSize(R.dimen.bingo_circular_photo_size);
		photoWidth = res.getDimensionPixelSize(R.dimen.bingo_circular_photo_size);
		columnCount = res.getInteger(R.integer.column_no);

		// Fragment arguments; some are read without being stored.
		Bundle arguments = getArguments();
		if (arguments != null) {
			if (arguments.containsKey("flagSecure")) {
				arguments.getBoolean("flagSecure");
			}
			if (arguments.containsKey("viewPagerTracking")) {
				trackingSuppressed = arguments.getBoolean("viewPagerTracking");
			}
			if (arguments.containsKey("shouldRefreshActionBar")) {
				arguments.getBoolean("shouldRefreshActionBar");
			}
			if (arguments.containsKey("usePublishButton")) {
				showPublishMenu = arguments.getBoolean("usePublishButton");
			}
			if (arguments.containsKey("gaSource")) {
				screenReferrer = arguments.getString("gaSource");
			}
		}

		// A saved value replaces the argument; a saved bundle without the key sets the referrer to
		// null.
		if (savedInstanceState != null) {
			screenReferrer = savedInstanceState.getString("gaSource");
		}
		super.onCreate(savedInstanceState);

		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			// Inflated without attaching, since the fragment manager adds the returned view.
			rootView = inflater.inflate(R.layout.fragment_non_premium_profile, container, false);
		}

		return rootView;
	}

	@Override
	public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		// Triggers onViewChanged, which binds views and starts the request.
		viewChangeHelper.notifyViewChanged(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops view references so the destroyed hierarchy can be collected; onViewChanged sets
		// them again later.
		this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.premiumButton = null;
        this.photoContainer = null;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("gaSource", screenReferrer);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return rootView == null ? null : rootView.findViewById(id);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		toolbar = hasViews.internalFindViewById(R.id.toolbar);
		appBarLayout = hasViews.internalFindViewById(R.id.app_bar_layout);
		premiumButton = hasViews.internalFindViewById(R.id.button_premium);
		photoContainer = hasViews.internalFindViewById(R.id.ll_photo_container);

		setToolbar();
        premiumButton.setOnClickListener(new PaymentsClickListener(this));
		// The Disposable from subscribe is added to disposables; results go to
		// VisitorsListConsumer and errors to VisitorsErrorConsumer.
		disposables.add(reactiveRequestFactory.getUserVisitorsNonPremium(10, getPhotoSize(), 0).subscribe(new VisitorsListConsumer(this), VisitorsErrorConsumer.INSTANCE));
	}

	/**
	 * build() creates a NonPremiumProfileFragment and attaches the arguments collected by the base
	 * builder.
	 */
	public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, ProfilePhotoFragment> {
	    @Override
	    public ProfilePhotoFragment build() {
	        ProfilePhotoFragment fragment_ = new NonPremiumProfileFragment();
	        fragment_.setArguments(args);
	        return fragment_;
	    }
	}
}
