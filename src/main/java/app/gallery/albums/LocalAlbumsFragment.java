/*
 * Lists the device's albums in a RecyclerView when storage write permission is granted, and
 * otherwise shows a permission prompt whose tv_settings view requests it. Picking an album stores
 * it in the shared AlbumHolder and opens the image picker in multi mode with request code 951. An
 * OK result with that code gets a main flag and becomes the host activity's result before the
 * activity finishes. View lookups go through _$_findCachedViewById, whose per-id cache is emptied
 * in onDestroyView; the held album is cleared in onDestroy.
 */
package app.gallery.albums;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.base.handlers.BaseFragment;
import app.gallery.album.AlbumLoader;
import app.gallery.ids.ViewIds;
import app.gallery.picker.adapter.AlbumAdapter;
import app.gallery.picker.adapter.AlbumPickedListener;
import app.gallery.picker.album.AlbumHolder;
import app.gallery.picker.binding.GalleryFragmentBinding;
import app.util.PermissionUtils;

import java.util.HashMap;
import java.util.List;

import pl.privozo.sympatia.gallery.image_picker.ImagePickerActivity_;
import pl.privozo.sympatia.gallery.model.Album;

/**
 * Fragment listing the albums to pick photos from.
 */
public class LocalAlbumsFragment extends BaseFragment implements AlbumPickedListener {

  /**
   * Binding.
   */
  public GalleryFragmentBinding binding;

  /**
   * Flag for main photo.
   */
  public boolean isMainPhoto;

  /**
   * View cache.
   */
  public HashMap viewCache;

  @Override
  public int getFragmentTitle() {
    return 0;
  }

  @Override
  public void onAlbumPicked(@NonNull final Album album) {
    // The album goes into the shared holder, not the intent; a null holder skips this, and
    // onDestroy clears it again.
    AlbumHolder holder = AlbumHolder.Companion.instance();
    if (holder != null) {
      holder.album = album;
    }
    ImagePickerActivity_.IntentBuilder_ intentBuilder = new ImagePickerActivity_.IntentBuilder_(this);
    intentBuilder.get().putExtra("multiMode", true);
    // request code of the image picker
    intentBuilder.startForResult(951);
  }

  /**
   * Sets up local albums.
   */
  public void setupLocalAlbums() {
    // binding must already be set, as the subclass does in onViewChanged; a null binding throws
    // here.
    Context context = binding.getRoot().getContext();
    if (context == null) {
      return;
    }
    if (PermissionUtils.isWriteExtStoragePermissionGranted(context)) {
      ((Group) _$_findCachedViewById(ViewIds.g_permission)).setVisibility(View.GONE);

      List<Album> listOfLocalAlbums = AlbumLoader.Companion.getListOfLocalAlbums(context);
      ((RecyclerView) _$_findCachedViewById(ViewIds.rvAlbumsLocal))
          .setAdapter(new AlbumAdapter(listOfLocalAlbums, this));

      // With no albums, both the local group and the permission group are hidden, so
      // checkIfShowEmptyView counts the local group as empty.
      if (listOfLocalAlbums.isEmpty()) {
        ((Group) _$_findCachedViewById(ViewIds.g_local)).setVisibility(View.GONE);
        ((Group) _$_findCachedViewById(ViewIds.g_permission)).setVisibility(View.GONE);
      }
    } else {
      ((Group) _$_findCachedViewById(ViewIds.g_permission)).setVisibility(View.VISIBLE);
      ((TextView) _$_findCachedViewById(ViewIds.tv_settings))
          .setOnClickListener(v -> requestExternalStorageWritePermission());
    }
  }

  @Override
  public void onStoragePermissionGranted() {
    setupLocalAlbums();
  }

  public void checkIfShowEmptyView() {
    // INVISIBLE does not count as hidden, and this method only shows g_no_photo, never hides it
    // again.
    if (_$_findCachedViewById(ViewIds.g_sympatia).getVisibility() == View.GONE
        && _$_findCachedViewById(ViewIds.g_local).getVisibility() == View.GONE
        && _$_findCachedViewById(ViewIds.g_fb).getVisibility() == View.GONE) {
      ((Group) _$_findCachedViewById(ViewIds.g_no_photo)).setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final android.content.Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK for request 951 finishes the host activity; e.g. a cancelled picker leaves
    // this screen open. Null data is passed on as is.
    if (resultCode == Activity.RESULT_OK && requestCode == 951) {
      if (data != null) {
        data.putExtra("main", isMainPhoto);
      }

      Activity context = getActivity();
      if (context != null) {
        context.setResult(Activity.RESULT_OK, data);
        context.finish();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    AlbumHolder holder = AlbumHolder.Companion.instance();
    if (holder != null) {
      holder.album = null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptied with the view so a later view is not handed views from the old hierarchy out of the
    // cache.
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  /**
   * Finds a view by id, caching the result.
   *
   * @param i view id
   * @return view or null when the fragment has no view
   */
  public View _$_findCachedViewById(final int i) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(i);
    // A missing id is stored as null, so it is searched for again on every call; e.g. two calls
    // for an id the layout lacks mean two findViewById searches.
    if (view == null) {
      final View fragmentView = getView();
      if (fragmentView == null) {
        // Without a view, null is returned and nothing is cached.
        return null;
      }
      view = fragmentView.findViewById(i);
      viewCache.put(i, view);
    }
    return view;
  }

  /**
   * Companion.
   */
  public static final class Companion {

    /**
     * Constructor.
     */
    private Companion() {
    }
  }
}
