/*
 * Subclass of ProfileGalleryActivity that loads resources, launch extras and saved state, starts
 * fetching the named user's photos, and then binds the grid once the layout is set. onCreate
 * subscribes to the photo request before super.onCreate, before any view exists, and hands results
 * and errors to consumer objects that receive this activity. onViewChanged binds the grid,
 * progress bar and jump-to-top button, creates the navigator used by item clicks, and attaches the
 * adapter and this activity as the scroll listener. onSaveInstanceState writes the same keys that
 * onCreate restores, including showFirst.
 */
package pl.privozo.sympatia.main.profile;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import app.navigation.navigator.ModuleNavigator;
import app.profile.gallery.listeners.HideProgressRunnable;
import app.profile.gallery.listeners.PhotosLoadedConsumer;
import app.profile.gallery.listeners.ProfileGalleryErrorConsumer;
import photo.gallery.adapter.EditPhotoGalleryAdapter;
import photo.gallery.adapter.PhotoGalleryAdapter;

import java.util.HashMap;
import java.util.Objects;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.base.BaseActivity;

public final class ProfileGalleryActivity_
        extends ProfileGalleryActivity
        implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    public ProfileGalleryActivity_() {
        new HashMap<>();
    }


    /**
     * Maps each known extra onto its field; missing keys, or an Intent with no extras, leave the
     * fields unchanged.
     */
    public final void injectIntentExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                pendingFlag = (extras_.getBoolean("afterRegistration"));
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = (extras_.getParcelableArrayList("gaSpecialEvents"));
            }
            if (extras_.containsKey("gaSource")) {
                text = (extras_.getString("gaSource"));
            }
            if (extras_.containsKey("userName")) {
                userName = (extras_.getString("userName"));
            }
            if (extras_.containsKey("showFirst")) {
                showFirst = (extras_.getBoolean("showFirst"));
            }
        }
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "TypeParameterUnusedInFormals"
    })
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(
                viewNotifier_);
        // Strings, sizes and the column count are read before super.onCreate, so they are set when
        // the parent's onCreate runs.
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        photoCountFew = resources_.getString(R.string.photo_count_few);
        photoCountOne = resources_.getString(R.string.photo_count_one);
        photoCountZero = resources_.getString(R.string.photo_count_zero);
        photoCountOther = resources_.getString(R.string.photo_count_other);
        // Pixel threshold that onScroll uses to ignore small movements.
        scrollThreshold = (resources_.getDimensionPixelSize(R.dimen.user_feed_grid_scroll_offset));
        resources_.getDimensionPixelSize(R.dimen.user_feed_grid_horizontal_spacing);
        resources_.getDimensionPixelSize(R.dimen.user_feed_grid_vertical_spacing);
        columnCount = (resources_.getInteger(R.integer.column_no));
        {
            // The adapter is created before any view exists, with null as its second argument; it
            // is attached to the grid in onViewChanged.
            adapter = ((PhotoGalleryAdapter) new EditPhotoGalleryAdapter(this, null));
        }
        injectIntentExtras_();
        // Saved values are applied after the extras and so override them; showFirst is restored
        // here but userName is not.
        if (savedInstanceState!= null) {
            pendingFlag = (savedInstanceState.getBoolean("afterRegistration"));
            title = ((CharSequence) savedInstanceState.getCharSequence("currentTittle"));
            subtitle = ((CharSequence) savedInstanceState.getCharSequence("currentParent"));
            BaseActivity.analyticsEvents = (savedInstanceState.getParcelableArrayList("gaSpecialEvents"));
            text = (savedInstanceState.getString("gaSource"));
            showFirst = (savedInstanceState.getBoolean("showFirst"));
        }
        // Request factory taken from the application's component
        ReactiveRequestFactory factory = ((CoreComponentImpl) ((AppComponentImpl) AppComponentHolder.instance.component).coreComponent).getReactiveRequestFactory();
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable component method");
        reactiveRequestFactory = factory;
        // Per-column width in pixels: the screen width divided by the column count. For example,
        // 1080 px over 3 columns gives 360.
        int screenWidth = getResources().getDisplayMetrics().widthPixels / columnCount;
        // maxSize is the shorter screen side. On a 1080 by 1920 screen it is 1080, and the third
        // requested size below becomes 1620.
        int maxSize = Math.min(getResources().getDisplayMetrics().widthPixels, getResources
                ().getDisplayMetrics().heightPixels);
        // Requests three square image sizes: one column wide, the shorter screen side, and 1.5
        // times the shorter side.
        ImagePropertiesBuilder.ImagePropertyMap photoProperty = ImagePropertiesBuilder.build()
                .size(screenWidth, screenWidth)
                .size(maxSize, maxSize)
                .size(((int) (maxSize * 1.5)), ((int) (maxSize * 1.5)))
                .createProperty();
        // The request starts before the layout exists, and its subscription is kept in
        // subscriptions; userName is null if the Intent did not supply it.
        subscriptions.add(reactiveRequestFactory.getUserPhotos(userName, photoProperty).subscribe(new PhotosLoadedConsumer(this), new ProfileGalleryErrorConsumer(this)));
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Inflating the layout triggers onViewChanged, which binds the grid and attaches the
        // adapter.
        setContentView(R.layout.activity_photo_grid);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity directly instead of going through back handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", pendingFlag);
        outState.putCharSequence("currentTittle", title);
        outState.putCharSequence("currentParent", subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", text);
        // Keys mirror those read back in onCreate.
        outState.putBoolean("showFirst", showFirst);
    }

    @Override
    public void onViewChanged(
            HasViews hasViews) {
        hasViews.internalFindViewById(R.id.v_status_bar_background);
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        gridView = ((GridView) hasViews.internalFindViewById(R.id.gv_gallery));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar));
        fastScrollButton = ((ImageButton) hasViews.internalFindViewById(R.id.ib_fastScroll));
        if (fastScrollButton != null) {
            fastScrollButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Scrolls smoothly to the first item, then runs HideProgressRunnable with this
                    // activity after 500 ms.
                    ProfileGalleryActivity_.this.gridView.smoothScrollToPositionFromTop(0, 0);
                    ProfileGalleryActivity_.this.gridView.postDelayed(new HideProgressRunnable(ProfileGalleryActivity_.this), 500L);
                }

            }

            );
        }
        if (gridView != null) {
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens the pager through navigator at the tapped index into photos, with
                    // false as the last argument.
                    ProfileGalleryActivity_.this.navigator.showGalleryViewPager(ProfileGalleryActivity_.this.photos, position, false);
                }

            }

            );
        }
        setToolbar();
        setActionBarColor();
        FragmentManager childFragmentManager = getSupportFragmentManager();
        int frameId = -1;
        // Built here, after the views are bound, so item clicks above can use it.
        navigator = new ModuleNavigator(this, childFragmentManager, frameId);
        // Image height equals screen width divided by column count, the same value requested as
        // the smallest photo size in onCreate.
        adapter.imageHeight = getResources().getDisplayMetrics().widthPixels / columnCount;
        gridView.setAdapter(adapter);
        // Scroll events go to the inherited onScroll, which shows or hides fastScrollButton.
        gridView.setOnScrollListener(this);
        adapter.notifyDataSetChanged();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectIntentExtras_();
    }

}
