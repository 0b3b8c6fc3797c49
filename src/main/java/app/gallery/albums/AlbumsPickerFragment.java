/*
 * Concrete albums screen built on LocalAlbumsFragment and driven by a view-change notifier.
 * onCreate copies launch arguments into inherited fields, and onCreateView inflates
 * fragment_albums_picker through data binding when the base class gives no view. onViewCreated
 * then fires onViewChanged, which looks up views, attaches the binding, sets up the toolbar,
 * camera button and local albums, and requests storage permission if it is missing. It then either
 * subscribes to getMyPhotos in the main-photo case or hides a group. onDestroyView drops the view
 * references, and Builder creates instances with an argument Bundle.
 */
package app.gallery.albums;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.PermissionUtils;
import pl.privozo.sympatia.R;
import app.gallery.ids.ViewIds;
import app.gallery.picker.binding.GalleryFragmentBinding;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.gallery.albums_picker.SympatiaAlbumLoadedHandler;
import pl.privozo.sympatia.gallery.albums_picker.SympatiaAlbumErrorHandler;

/**
 * Albums picker fragment wired to its views and arguments.
 */
public final class AlbumsPickerFragment extends LocalAlbumsFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * A blank final assigned in the static block, so unlike an inline constant it is not copied into
   * reading classes at compile time; it holds 0 once the class is initialized.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Root view.
   */
  public View rootView;

  /**
   * View data binding.
   */
  public ViewDataBinding viewDataBinding;

  /**
   * View change notifier.
   */
  public final org.androidannotations.api.view.OnViewChangedNotifier viewChangedDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();

  public AlbumsPickerFragment() {
    new HashMap<>();
  }

  @Override
  public <T extends View> T internalFindViewById(final int id) {
    // rootView is null before onCreateView and after onDestroyView, so lookups then return null
    // instead of throwing; the result is cast to the type the caller expects.
    if (rootView == null) {
      return null;
    }

    return rootView.findViewById(id);
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    // replaceNotifier makes viewChangedDelegate the current notifier and returns the previous one.
    // The registration below and any made during super.onCreate therefore go to this fragment's
    // delegate. The previous notifier is put back at the end.
    org.androidannotations.api.view.OnViewChangedNotifier cachedDelegate = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedDelegate);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);

    final Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey("flagSecure")) {
        args.getBoolean("flagSecure");
      }
      if (args.containsKey("viewPagerTracking")) {
        trackingSuppressed = args.getBoolean("viewPagerTracking");
      }
      if (args.containsKey("shouldRefreshActionBar")) {
        args.getBoolean("shouldRefreshActionBar");
      }
      if (args.containsKey("usePublishButton")) {
        showPublishMenu = args.getBoolean("usePublishButton");
      }
      if (args.containsKey("gaSource")) {
        screenReferrer = args.getString("gaSource");
      }
      if (args.containsKey("mainPhoto")) {
        isMainPhoto = args.getBoolean("mainPhoto");
      }
    }

    // A saved state overrides the gaSource argument; onSaveInstanceState always writes that key,
    // so after a restore screenReferrer takes the saved value even when it was null.
    if (savedInstanceState != null) {
      screenReferrer = savedInstanceState.getString("gaSource");
    }
    super.onCreate(savedInstanceState);

    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(cachedDelegate);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable
  final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // The layout is inflated here only when the base class returns no view, so viewDataBinding is
    // set only on this path.
    if (rootView == null) {
      viewDataBinding =
          DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
              R.layout.fragment_albums_picker, container, false);

      rootView = viewDataBinding.getRoot();
    }
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Called from onViewCreated, where getView() already returns the new view, which the cached
    // lookups in onViewChanged and setupLocalAlbums need.
    viewChangedDelegate.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(@NonNull final org.androidannotations.api.view.HasViews provider) {
    toolbar =
        (Toolbar) provider
            .internalFindViewById(ViewIds.toolbar);

    appBarLayout =
        (AppBarLayout) provider.internalFindViewById(ViewIds.app_bar_layout);
    // Must come before setupLocalAlbums, which reads binding.getRoot() for its context.
    binding = (GalleryFragmentBinding) viewDataBinding;
    setToolbar();
    final ImageView fabCamera = (ImageView) _$_findCachedViewById(ViewIds.fab_camera);
    if (fabCamera != null) {
      fabCamera.setOnClickListener(new ShowAlbumClickListener(AlbumsPickerFragment.this));
    }

    setupLocalAlbums();

    final Context context = getContext();
    // Requested only when a context exists and write permission is missing;
    // onStoragePermissionGranted then reruns setupLocalAlbums.
    if (context != null && !PermissionUtils.isWriteExtStoragePermissionGranted(context)) {
      requestExternalStorageWritePermission();
    }

    if (isMainPhoto) {
      // load the user's own photos, results go to the two handlers
      final SympatiaAlbumLoadedHandler onMyPhotos =
          new SympatiaAlbumLoadedHandler(this);
      final SympatiaAlbumErrorHandler onMyPhotosError =
          new SympatiaAlbumErrorHandler(this);
      // The subscription is added to disposables, and both handlers are wrapped so they act as the
      // success and error consumers.
      disposables.add(reactiveRequestFactory.getMyPhotos()
          .subscribe(new AlbumsFunctionListener(onMyPhotos), new AlbumsFunctionListener(onMyPhotosError)));
    } else {
      final Group sympatiaGroup = (Group) _$_findCachedViewById(ViewIds.g_sympatia);
      if (sympatiaGroup != null) {
        // Hiding this group counts toward checkIfShowEmptyView, which needs it and two other
        // groups all GONE.
        sympatiaGroup.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // super runs first, then the view, binding and toolbar references are cleared so nothing from
    // the destroyed hierarchy is kept.
    rootView = null;
    viewDataBinding.unbind();
    viewDataBinding = null;

    toolbar = null;
    appBarLayout = null;
  }

  @Override
  public void onSaveInstanceState(@NonNull final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Written even when null, so the restore in onCreate reads back exactly this value.
    outState.putString("gaSource", screenReferrer);
  }

  /**
   * Fragment builder.
   */
  public static class Builder
      extends org.androidannotations.api.builder.FragmentBuilder<Builder, LocalAlbumsFragment> {
    @Override
    public LocalAlbumsFragment build() {
      LocalAlbumsFragment fragment_ = new AlbumsPickerFragment();
      fragment_.setArguments(args);
      return fragment_;
    }
  }

}
