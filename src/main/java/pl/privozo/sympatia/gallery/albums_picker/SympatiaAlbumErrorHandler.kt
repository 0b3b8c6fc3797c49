/*
 * Acts as a function reference to the fragment's onError, with the fragment as the bound receiver:
 * a failed Sympatia photo load hides the Sympatia group, then checkIfShowEmptyView decides on the
 * no-photo view.
 */
package pl.privozo.sympatia.gallery.albums_picker

import android.view.View

import androidx.constraintlayout.widget.Group

import app.common.core.gallery.R
import app.gallery.albums.AlbumsPickerFragment

import kotlin.jvm.internal.FunctionReferenceImpl

class SympatiaAlbumErrorHandler(fragment: AlbumsPickerFragment) : FunctionReferenceImpl(
    1, fragment, AlbumsPickerFragment::class.java, "onError",
    "onError(Ljava/lang/Throwable;)V", 0
), (Throwable) -> Any? {
    override fun invoke(error: Throwable) {
        val `this` = receiver as AlbumsPickerFragment

        `this`.requireView()
            .findViewById<Group>(R.id.g_sympatia)!!.visibility = View.GONE
        `this`.checkIfShowEmptyView()
    }
}
