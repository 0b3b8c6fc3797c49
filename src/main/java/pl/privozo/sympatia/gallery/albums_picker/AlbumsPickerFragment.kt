/*
 * Shows the albums a user can pick photos from: local device albums, which need the storage write
 * permission, and a Facebook main-photo album loaded in the background, next to a Sympatia photos
 * group. Each source hides its view group when it fails or is empty, and checkIfShowEmptyView
 * shows the no-photo view once all three groups are gone. A picked Facebook album goes straight
 * back to the host activity. Any other album opens the image picker, whose result is passed on
 * with isMain added as "main".
 */
package pl.privozo.sympatia.gallery.albums_picker

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import pl.privozo.sympatia.gallery.image_picker.ImagePickerActivity_
import pl.privozo.sympatia.gallery.model.Album
import pl.privozo.sympatia.gallery.model.AlbumType

import app.common.core.gallery.R
import app.common.core.gallery.data.local.LocalAlbumsLoader
import app.common.core.gallery.databinding.AlbumsPickerBinding
import app.common.core.gallery.picker.albums.AlbumPickedListener
import app.common.core.gallery.picker.albums.AlbumsAdapter
import app.base.handlers.BaseFragment
import app.common.core.utils.FbMainPhotoCallable
import app.util.PermissionUtils

class AlbumsPickerFragment : BaseFragment(), AlbumPickedListener {
    lateinit var fragmentBinding: AlbumsPickerBinding
    @JvmField
    var isMain: Boolean = false

    override fun onStoragePermissionGranted() {
        setupLocalAlbums()
    }

    /**
     * Without the permission, it shows the permission group and makes the settings text request
     * the permission again, leaving the list null so no adapter is set. With the permission, the
     * loaded albums get an adapter even when there are none, and an empty list then hides the
     * local and permission groups.
     */
    fun setupLocalAlbums() {
        val localAlbumsList = fragmentBinding.root.context?.let {
            if (PermissionUtils.isWriteExtStoragePermissionGranted(it)) {
                requireView().findViewById<Group>(R.id.g_permission).visibility = View.GONE
                LocalAlbumsLoader.getListOfLocalAlbums(it)

            } else {
                requireView().findViewById<Group>(R.id.g_permission).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_settings).setOnClickListener {
                    requestExternalStorageWritePermission()
                }
                null
            }
        }

        localAlbumsList?.let { localAlbumsList ->
            requireView().findViewById<RecyclerView>(R.id.rvAlbumsLocal).adapter = AlbumsAdapter(localAlbumsList, this)
            if (localAlbumsList.isEmpty()) {
                requireView().findViewById<Group>(R.id.g_local).visibility = View.GONE
                requireView().findViewById<Group>(R.id.g_permission).visibility = View.GONE
            }
        }
    }

    /**
     * Shows the no-photo view only when the Sympatia, local and Facebook groups are all GONE.
     * Nothing here hides it again.
     */
    fun checkIfShowEmptyView() {
        if (requireView().findViewById<Group>(R.id.g_sympatia).visibility == View.GONE &&
            (requireView().findViewById<Group>(R.id.g_local).visibility == View.GONE) && requireView().findViewById<Group>(R.id.g_fb).visibility == View.GONE) {
            requireView().findViewById<Group>(R.id.g_no_photo).visibility = View.VISIBLE
        }
    }

    override fun getFragmentTitle() = 0

    /**
     * Runs FbMainPhotoCallable on the io scheduler and handles its result on the main thread,
     * keeping the subscription in disposables. Errors go to onFbError.
     */
    fun loadFbMainPhoto() {
        disposables.add(
            Single.fromCallable(FbMainPhotoCallable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mainPhoto ->
                    if (mainPhoto.isNoPhoto) {
                        requireView().findViewById<Group>(R.id.g_fb).visibility = View.GONE
                        requireView().findViewById<View>(R.id.clFbAlbum).visibility = View.GONE
                        requireView().findViewById<Group>(R.id.g_permission_fb).visibility = View.GONE
                    } else {
                        requireView().findViewById<View>(R.id.clFbAlbum).visibility = View.VISIBLE
                        // This is a one-item album: the main photo is both the cover and the only
                        // item, so size is 1.
                        val fbMainPhotoAlbum = Album(
                            tag = getString(R.string.album_fb_main_photo),
                            size = 1,
                            coverUrl = mainPhoto.url,
                            type = AlbumType.FACEBOOK,
                            items = ArrayList()
                        ).apply {
                            items.add(mainPhoto)
                        }
                        fragmentBinding.fbAlbum?.let {
                            // binding variable 1 of the included layout holds the album
                            it.setVariable(1, fbMainPhotoAlbum)
                            it.executePendingBindings()
                            it.root.setOnClickListener { onAlbumPicked(fbMainPhotoAlbum) }
                        }
                        checkIfShowEmptyView()
                    }
                }, { onFbError(it) })
        )
    }

    fun onFbError(throwable: Throwable) {
        requireView().findViewById<Group>(R.id.g_fb).visibility = View.GONE
        requireView().findViewById<View>(R.id.clFbAlbum).visibility = View.GONE
        checkIfShowEmptyView()
    }

    /**
     * Dispatches only on type. FACEBOOK albums are returned at once, and every other type goes to
     * the image picker.
     */
    override fun onAlbumPicked(album: Album) {
        when (album.type) {
            AlbumType.FACEBOOK -> onFacebookAlbumPicked(album)
            else -> onLocalAlbumPicked(album)
        }
    }

    /**
     * Puts the album's items under "list" together with the type and isMain, then sets RESULT_OK
     * and finishes the activity if one is attached.
     */
    private fun onFacebookAlbumPicked(items: Album) {
        val data = Intent()
            .putExtra("main", isMain)
            .putExtra("type", AlbumType.FACEBOOK)
            .putExtra("list", items.items)
        val act = activity
        act?.setResult(Activity.RESULT_OK, data)
        act?.finish()
    }

    /**
     * Opens the image picker in multi mode for the given album. Its answer comes back through
     * onActivityResult under IMAGE_PICKER_REQUEST_CODE.
     */
    private fun onLocalAlbumPicked(album: Album) {
        ImagePickerActivity_.intent(this)
            .extra("multiMode", true)
            .extra("album", album)
            .startForResult(IMAGE_PICKER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, so the activity stays open. The
        // picker's data is reused as this activity's result with "main" added, and a null data
        // gives a result with no extras.
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_PICKER_REQUEST_CODE) {
            data?.putExtra("main", isMain)
            activity?.run {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val IMAGE_PICKER_REQUEST_CODE = 951
    }
}
