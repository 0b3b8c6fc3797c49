/*
 * Acts as a function reference to the fragment's onSympatiaAlbumLoaded. It turns a my-photos
 * response into one SYMPATIA album and binds that album to the fragment's album item layout.
 */
package pl.privozo.sympatia.gallery.albums_picker

import android.view.View

import androidx.constraintlayout.widget.Group

import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.gallery.model.Album
import pl.privozo.sympatia.gallery.model.AlbumType

import app.common.core.gallery.R
import app.gallery.albums.AlbumsPickerFragment

import kotlin.jvm.internal.FunctionReferenceImpl

class SympatiaAlbumLoadedHandler(fragment: AlbumsPickerFragment) : FunctionReferenceImpl(1, fragment, AlbumsPickerFragment::class.java, "onSympatiaAlbumLoaded", "onSympatiaAlbumLoaded(Lpl/privozo/sympatia/api/model/response/Responses\$GetMyPhotosResponse;)V", 0),
    (Responses.GetMyPhotosResponse) -> Any? {
    override fun invoke(response: Responses.GetMyPhotosResponse) {
        val `this` = receiver as AlbumsPickerFragment

        // No data or an empty list hides the Sympatia group and rechecks the empty view instead.
        if (!response.hasData() || response.data.isEmpty()) {
            `this`.requireView().findViewById<Group>(R.id.g_sympatia)!!
                .visibility = View.GONE
            `this`.checkIfShowEmptyView()
            return
        }
        // Size is the photo count and the cover is the first path of the first photo, so three
        // photos give size 3 with path 0 of photo 0 as the cover. That first photo's path array
        // must not be empty.
        val sympatiaAlbum = Album(
            `this`.getString(R.string.album_sympatia_photos),
            response.data.size,
            response.data[0].photoPathArray[0],
            AlbumType.SYMPATIA,
            response.data.toCollection(ArrayList())
        )
        `this`.binding.albumItem?.let {
            it.setAlbum(sympatiaAlbum)
            it.executePendingBindings()
            it.root.setOnClickListener { `this`.onAlbumPicked(sympatiaAlbum) }
        }
    }
}
