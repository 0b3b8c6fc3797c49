/*
 * Wires PhotoActivity to its layout, intent extras and menu, and supplies a builder to launch it.
 * onCreate injects extras, including photoPath, restores shared saved state, runs the superclass,
 * then sets the photo layout. That setContentView fires onViewChanged, which binds the views,
 * makes the action bar a transparent bar with a close icon, and starts loading photoPath as a
 * bitmap into the photo view. The options menu closes the screen or starts a save or share, asking
 * for storage permission when it is missing.
 */
package pl.privozo.sympatia.messenger.chat.activities;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.PermissionUtils;
import app.resources.drawable.DrawableResources;
import app.resources.drawable.ViewIds;
import pl.privozo.sympatia.R;
import app.resources.drawable.MenuIds;
import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.messenger.photo.PhotoLoadListener;

import java.util.HashMap;

public final class PhotoActivity_ extends PhotoActivity implements HasViews, OnViewChangedListener {

	public static final int DEFAULT_VALUE;
	public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	static {
		DEFAULT_VALUE = 0;
	}

	public PhotoActivity_() {
		new HashMap<>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Make this activity's notifier current while the superclass builds its views
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		// The listener goes into this activity's notifier because that notifier was made current
		// on the line above.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		injectExtras();
		if (savedInstanceState != null) {
			pendingFlag = savedInstanceState.getBoolean("afterRegistration");
			title = savedInstanceState.getCharSequence("currentTittle");
			subtitle = savedInstanceState.getCharSequence("currentParent");
			analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
			text = savedInstanceState.getString("gaSource");
		}
		// The previous notifier is put back before the layout is set, but the setContentView
		// override fires the notifier field directly, where this listener is registered, so
		// onViewChanged still runs on the next line.
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_photo);
	}

	public final void injectExtras() {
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
			// photoPath comes only from the intent and is not saved in outState; after recreation
			// it is read again from the intent.
			if (extras_.containsKey("photoPath")) {
				photoPath = extras_.getString("photoPath");
			}
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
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
		injectExtras();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match the ones read in onCreate.
		outState.putBoolean("afterRegistration", pendingFlag);
		outState.putCharSequence("currentTittle", title);
		outState.putCharSequence("currentParent", subtitle);
		outState.putParcelableArrayList("gaSpecialEvents", analyticsEvents);
		outState.putString("gaSource", text);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		hasViews.internalFindViewById(ViewIds.v_status_bar_background);
		toolbar = hasViews.internalFindViewById(ViewIds.toolbar);
		// Both lookups must succeed, since progressBar is used straight away and photoView is the
		// target of the load.
		photoView = hasViews.internalFindViewById(ViewIds.iv_photo);
		progressBar = hasViews.internalFindViewById(ViewIds.pb_loader);
		setToolbar();
		setActionBarColor();
		// The loader is shown while the photo loads.
		progressBar.setVisibility(View.VISIBLE);
		// An empty title leaves only the close icon on the transparent bar.
		setActionBarTitle("");
		// getSupportActionBar depends on setToolbar having run earlier in this method.
		getSupportActionBar()
				.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(DrawableResources.ic_close_white_24dp);
		// Load the photo as a bitmap; the listener receives the result
		ImageRequestBuilder requestBuilder = ImageLoader.with(this).asBitmap();
		requestBuilder.load(photoPath);
		PhotoLoadListener photoLoadListener = new PhotoLoadListener(this);
		requestBuilder.listener(null);
		requestBuilder.addListener(photoLoadListener);
		// into() comes last, after the source and listener are set, and hands the bitmap to
		// photoView.
		requestBuilder.into(photoView);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends View> T internalFindViewById(int viewId) {
		return (T) findViewById(viewId);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuIds.menu_photo_activity, menu);
		// The photo menu is inflated first, then the superclass adds its own items and decides the
		// return value.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int selectedItemId = item.getItemId();
		if (selectedItemId == ViewIds.photo_options_item_download) {
			// shareRequested is cleared first so that a later permission grant resumes a save;
			// with no bitmap, nothing happens and no permission is requested.
			shareRequested = false;
			if (photoBitmap != null) {
				if (PermissionUtils.isWriteExtStoragePermissionGranted(this)) {
					saveImage(photoBitmap);
				} else {
					PermissionUtils.requestExternalStorageWritePermission(this);
				}
			}
			return true;
		} else if (selectedItemId == android.R.id.home) {
			finish();
			return true;
		}  else if (selectedItemId == ViewIds.photo_options_item_send) {
			// Permission is checked before the bitmap here, so unlike download it is requested
			// even before the photo loads; after the grant the callback skips a null bitmap.
			shareRequested = true;
			if (PermissionUtils.isWriteExtStoragePermissionGranted(this)) {
				if (photoBitmap != null) {
					shareImage(photoBitmap);
				}
			} else {
				PermissionUtils.requestExternalStorageWritePermission(this);
			}
			return true;
		}
		// Items not handled here go to the superclass.
		return super.onOptionsItemSelected(item);
	}

	public static class PhotoActivityBuilder extends ActivityIntentBuilder<PhotoActivityBuilder> {

		public PhotoActivityBuilder(Context context) {
			super(context, PhotoActivity_.class);
		}

		@Override
		public PostActivityStarter startForResult(int requestCode) {
			// This builder has no fragment form, so the only choice is between an activity
			// context, which can get a result, and any other context, which ignores requestCode.
			if (context instanceof Activity) {
				ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
			} else {
				context.startActivity(intent, null);
			}
			return new PostActivityStarter(context);
		}

	}

}
