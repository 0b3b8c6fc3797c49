/*
 * Adds intent-extra injection, saved-state handling, view binding and a launch builder on top of
 * ChatActivity. In onCreate the activity makes its own notifier current, registers itself as a
 * listener, copies extras into fields and then restores saved state, all before the superclass
 * runs. Each setContentView override then fires the notifier, so onViewChanged binds the toolbar
 * only after a layout exists. ChatActivityBuilder builds the intent and starts the activity from a
 * fragment, an activity or any other context.
 */
package pl.privozo.sympatia.messenger.chat.activities;

import app.resources.drawable.ViewIds;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class ChatActivity_ extends ChatActivity implements HasViews, OnViewChangedListener {

	public static final int DEFAULT_VALUE;
	/**
	 * Holds the listener registered in onCreate; the setContentView overrides fire it so
	 * onViewChanged runs once views are present.
	 */
	public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	static {
		DEFAULT_VALUE = 0;
	}

	public ChatActivity_() {
		new HashMap<>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Make this activity's notifier current while the superclass builds its views
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Extras are read before saved state, so on recreation the saved values of
		// afterRegistration, gaSpecialEvents and gaSource replace those from the intent, while
		// title and subtitle come only from saved state.
		injectExtras();
		if (savedInstanceState != null) {
			pendingFlag = savedInstanceState.getBoolean("afterRegistration");
			title = savedInstanceState.getCharSequence("currentTittle");
			subtitle = savedInstanceState.getCharSequence("currentParent");
			analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
			text = savedInstanceState.getString("gaSource");
		}
		// The superclass runs while this notifier is current, so listeners registered during its
		// onCreate join this activity's notifier.
		super.onCreate(savedInstanceState);
		// Putting the previous notifier back stops this one from collecting listeners registered
		// after creation.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Notifying after the layout is set lets the lookups in onViewChanged find their views.
		notifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		notifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		notifier.notifyViewChanged(this);
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Re-reading extras makes fields follow the new intent; keys the new intent lacks keep
		// their earlier values.
		injectExtras();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match those read in onCreate, or the values are lost across recreation.
		outState.putBoolean("afterRegistration", pendingFlag);
		outState.putCharSequence("currentTittle", title);
		outState.putCharSequence("currentParent", subtitle);
		outState.putParcelableArrayList("gaSpecialEvents", analyticsEvents);
		outState.putString("gaSource", text);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		hasViews.internalFindViewById(ViewIds.v_status_bar_background);
		// The toolbar field must be assigned before setToolbar and setActionBarColor, which run
		// next.
		toolbar = hasViews.internalFindViewById(ViewIds.toolbar);
		setToolbar();
		setActionBarColor();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends View> T internalFindViewById(int viewId) {
		// The cast is unchecked, so asking for the wrong view type fails with ClassCastException
		// at the caller.
		return (T) findViewById(viewId);
	}

	public final void injectExtras() {
		// A field changes only when its key is present, so missing extras leave the current values
		// in place.
		Bundle extras_ = getIntent().getExtras();
		if (extras_ != null) {
			if (extras_.containsKey("afterRegistration")) {
				pendingFlag = extras_.getBoolean("afterRegistration");
			}
			if (extras_.containsKey("gaSpecialEvents")) {
				analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
			}
			if (extras_.containsKey("gaSource")) {
				text = extras_.getString("gaSource");
			}
			if (extras_.containsKey("username")) {
				username = extras_.getString("username");
			}
			if (extras_.containsKey("md5")) {
				md5 = extras_.getString("md5");
			}
			if (extras_.containsKey("age")) {
				age = extras_.getInt("age");
			}
			if (extras_.containsKey("onlineStatus")) {
				isOnline = extras_.getBoolean("onlineStatus");
			}
			if (extras_.containsKey("exitOnProfile")) {
				exitOnProfile = extras_.getBoolean("exitOnProfile");
			}
		}
	}

	public static class ChatActivityBuilder extends ActivityIntentBuilder<ChatActivityBuilder> {

		/**
		 * Set only by the fragment constructor; it stays null when the builder is made from a
		 * context.
		 */
		public Fragment fragment;

		public ChatActivityBuilder(Context context) {
			super(context, ChatActivity_.class);
		}

		public ChatActivityBuilder(Fragment fragment) {
			// The fragment's activity becomes the context, so the fragment has to be attached when
			// the builder is made.
			super(fragment.getActivity(), ChatActivity_.class);
			this.fragment = fragment;
		}

		@Override
		public PostActivityStarter startForResult(int requestCode) {
			// A fragment takes priority so its own onActivityResult gets the result; an activity
			// context gets the result itself; any other context can only start the activity, and
			// requestCode is dropped.
			if (fragment != null) {
				fragment.startActivityForResult(intent, requestCode);
			} else if (context instanceof Activity) {
				ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
			} else {
				context.startActivity(intent, null);
			}
			return new PostActivityStarter(context);
		}

	}

}
