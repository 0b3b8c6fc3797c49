/*
 * Hosts the albums picker fragment with the mainPhoto flag as a fragment argument, and hands a
 * camera result back to its caller with that flag added. It also provides a thumbnail drawable for
 * the local album named "Camera", which it finds by scanning local albums when write-storage
 * permission is granted.
 */
package pl.privozo.sympatia.gallery.albums_picker;

import org.androidannotations.api.builder.FragmentBuilder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.assistant.camera.AssistantCameraFragment;
import app.gallery.ids.ViewIds;
import app.gallery.albums.AlbumsPickerFragment;
import app.gallery.album.AlbumLoader;
import app.picker.mvp.Presenter;
import app.util.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView;
import pl.privozo.sympatia.gallery.model.Album;
import pl.privozo.sympatia.gallery.model.AlbumType;

public class AlbumsPickerActivity extends BaseAnimatedActivityView implements AssistantCameraFragment.AssistantCameraCallbacks {
  /**
   * onActivityResult matches this request code. Results with any other code only reach the base
   * class.
   */
  private static final int REQUEST_CODE_CAMERA = 951;
  /**
   * The subclass fills this from the launch extra before onCreate runs. It defaults to false.
   */
  public boolean mainPhoto;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The fragment is added only on first creation, because after recreation the fragment manager
    // restores it.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      int container = ViewIds.container;
      int defaultValue = AlbumsPickerFragment.DEFAULT_VALUE;
      FragmentBuilder builder = new AlbumsPickerFragment.Builder();
      builder.args().putBoolean("mainPhoto", mainPhoto);
      Fragment fragment = new AlbumsPickerFragment();
      fragment.setArguments(builder.args());
      transaction.add(container, fragment).commit();
    }

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful result with this request code is forwarded. A cancelled result or a
    // different code leaves the picker open.
    if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
      if (data != null) {
        // Adds the mainPhoto flag under "main". A null data intent is still passed on, but without
        // the flag.
        data.putExtra("main", mainPhoto);
      }
      setResult(RESULT_OK, data);
      finish();
    }
  }

  @Override public Presenter getPresenter() {
    return null;
  }

  /**
   * Returns null when the permission is missing, when no LOCAL album is named exactly "Camera", or
   * when the preview file cannot be decoded.
   */
  public Drawable provideCameraAlbumThumbnail() {
    if (PermissionUtils.isWriteExtStoragePermissionGranted(this)) {
      Album cameraAlbum = null;
      // The first matching album is used and the loop stops there.
      for (Album album : AlbumLoader.Companion.getListOfLocalAlbums(this)) {
        if (album.albumType == AlbumType.LOCAL && Intrinsics.areEqual(album.name, "Camera")) {
          cameraAlbum = album;
          break;
        }
      }
      if (cameraAlbum != null) {
        return Drawable.createFromPath(cameraAlbum.previewUri);
      }
    }
    return null;
  }
}
