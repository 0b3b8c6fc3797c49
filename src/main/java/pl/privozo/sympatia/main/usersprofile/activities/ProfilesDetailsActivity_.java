/*
 * Connects the profile viewer to Android. It copies launch extras into the inherited fields, saves
 * and restores part of that state across recreation, and adds the pager fragment once the content
 * view exists. In onCreate, init_ registers this object for view changes and loads the extras,
 * then super.onCreate runs. After that, setContentView fires notifyViewChanged, which calls
 * onViewChanged, so the fragment arguments see the loaded values. IntentBuilder builds the intent
 * that opens this screen.
 */
package pl.privozo.sympatia.main.usersprofile.activities;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.profile.details.listeners.ProfileDetailsPagerFragment;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.enums.ListType;

public final class ProfilesDetailsActivity_ extends ProfilesDetailsActivity
		implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	public static final int DEFAULT_VALUE = 0;

	public ProfilesDetailsActivity_() {
		new HashMap<>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The current notifier points at this activity's notifier only while init_ and super.onCreate run, so
		// registrations made then go to onViewChangedNotifier_. The previous value is restored
		// afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Runs after the notifier is restored, yet the listener registered in init_ still sits in
		// onViewChangedNotifier_, so the overridden setContentView below reaches onViewChanged.
		setContentView(R.layout.activity_container_profile);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		loadExtras();
		// Saved state is applied after loadExtras, so where both hold a key the saved value wins.
		// pausedTime comes back from "timeWhenPutToBackground", so the twenty-minute check in
		// onResume survives recreation.
		if (savedInstanceState!= null) {
			pendingFlag = savedInstanceState.getBoolean("afterRegistration");
			title = ((java.lang.CharSequence)savedInstanceState.getCharSequence("currentTittle"));
			subtitle = ((java.lang.CharSequence)savedInstanceState.getCharSequence("currentParent"));
			analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
			text = savedInstanceState.getString("gaSource");
			pausedTime = savedInstanceState.getLong("timeWhenPutToBackground");
		}
		// Android requires window features to be requested before content is set, and
		// setContentView only runs later in onCreate.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	private void loadExtras() {
		final Bundle extras_ = getIntent().getExtras();
		// A field is assigned only when its key is present, so a missing key leaves the field at
		// its default, for example mine stays false.
		if (extras_!= null) {
			if (extras_.containsKey("afterRegistration")) {
				pendingFlag = extras_.getBoolean("afterRegistration");
			}
			if (extras_.containsKey("gaSpecialEvents")) {
				analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
			}
			if (extras_.containsKey("gaSource")) {
				text = extras_.getString("gaSource");
			}
			if (extras_.containsKey("usersIdArray")) {
				users = extras_.getParcelableArrayList("usersIdArray");
			}
			if (extras_.containsKey("userPosition")) {
				userPosition = extras_.getInt("userPosition");
			}
			if (extras_.containsKey("listType")) {
				listType = ((ListType) extras_.getSerializable("listType"));
			}
			if (extras_.containsKey("userName")) {
				userName = extras_.getString("userName");
			}
			if (extras_.containsKey("mine")) {
				mine = extras_.getBoolean("mine");
			}
			if (extras_.containsKey("isDeleted")) {
				isDeleted = extras_.getBoolean("isDeleted");
			}
			if (extras_.containsKey("parentView")) {
				parentView = extras_.getString("parentView");
			}
			if (extras_.containsKey("isStartedFromConversation")) {
				isStartedFromConversation = extras_.getBoolean("isStartedFromConversation");
			}
			if (extras_.containsKey("boolean isStartedFromBingoMatch;")) {
				isStartedFromBingoMatch = extras_.getBoolean("boolean isStartedFromBingoMatch;");
			}
			if (extras_.containsKey("userFilter")) {
				userFilter = extras_.getParcelable("userFilter");
			}
		}
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Only the fields are refreshed; a pager fragment that was already added keeps the
		// arguments it was built with.
		loadExtras();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys mirror the ones read in init_; the user list and the other launch values are
		// not saved here and are read again from the intent extras.
		outState.putBoolean("afterRegistration", pendingFlag);
		outState.putCharSequence("currentTittle", title);
		outState.putCharSequence("currentParent", subtitle);
		outState.putParcelableArrayList("gaSpecialEvents", analyticsEvents);
		outState.putString("gaSource", text);
		outState.putLong("timeWhenPutToBackground", pausedTime);
	}

	@Override
	public void setContentView(int layoutResId) {
		super.setContentView(layoutResId);
		// Every setContentView overload notifies, so onViewChanged runs each time the content
		// changes.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
		hasViews.internalFindViewById(R.id.v_status_bar_background);
		toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
		container = ((FrameLayout) hasViews.internalFindViewById(R.id.container));
		setToolbar();
		setActionBarColor();
		FragmentManager fragmentManager = getSupportFragmentManager();
		// After recreation, the FragmentManager restores the tagged fragment, so this lookup finds
		// it and a second pager is not added.
		Fragment fragment = fragmentManager.findFragmentByTag(ProfileDetailsPagerFragment.class.getSimpleName());
		if (fragment == null) {
			ProfileDetailsPagerFragment.Builder builder_ = new ProfileDetailsPagerFragment.Builder();
			// Several argument keys differ from the extra names: usersIdArray becomes users,
			// userName becomes username, userPosition becomes startingPosition and isDeleted
			// becomes deleted.
			builder_.args().putParcelableArrayList("users", users);
			builder_.args().putSerializable("listType", listType);
			builder_.args().putString("username", userName);
			builder_.args().putBoolean("mine", mine);
			builder_.args().putInt("startingPosition", userPosition);
			builder_.args().putBoolean("deleted", isDeleted);
			builder_.args().putParcelable("userFilter", userFilter);
			builder_.args().putString("parentView", parentView);
			builder_.args().putString("gaSource", text);
			builder_.args().putBoolean("isStartedFromBingoMatch", isStartedFromBingoMatch);
			builder_.args().putBoolean("isStartedFromConversation", isStartedFromConversation);
			Fragment fragment_ = new ProfileDetailsPagerFragment();
			fragment_.setArguments(builder_.args());
			// container must already be bound from the layout above, because its id is the
			// fragment's parent.
			fragmentManager.beginTransaction().add(container.getId(), fragment_, ProfileDetailsPagerFragment.class.getSimpleName()).commit();
		}
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// The cast is unchecked, so the caller's expected type must match the view that was found.
		return ((T) findViewById(id));
	}

	public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder> {

		public IntentBuilder(Context context) {
			super(context, ProfilesDetailsActivity_.class);
		}

		@Override
		public PostActivityStarter startForResult(int requestCode) {
			Context context = this.context;
			if (context instanceof Activity) {
				ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, null);
			} else {
				context.startActivity(intent, null);
			}
			return new PostActivityStarter(this.context);
		}

		public IntentBuilder userName(String userName) {
			intent.putExtra("userName", userName);
			return this;
		}

	}

}
