/*
 * Turns a picker result Intent into a launch of the photo editor, and reads the editor's returned
 * Uri back out. When the extras hold "list" and "type", only the first picked entry is used. Local
 * entries open the editor directly. Facebook and own-album photos are first downloaded through
 * ImageLoader into a save target, which starts the editor itself. Without a list, a "URI" extra is
 * opened directly. Every editor launch uses request code 9845.
 */
package app.editor.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import app.base.handlers.BaseFragment
import app.core.ImageLoader
import pl.privozo.sympatia.api.model.Photo
import pl.privozo.sympatia.gallery.model.AlbumType
import pl.privozo.sympatia.gallery.model.LocalAlbumEntry
import pl.privozo.sympatia.gallery.photo_editor.PhotoEditorActivity_
import pl.privozo.sympatia.model.FbMainPhoto
import java.io.File

class PhotoIntentResolver {

    companion object

    fun getUriFromPhotoEditor(intent: Intent?): Uri? {
        // Yields null when the intent or its extras are missing, or when no "URI" entry exists.
        return intent?.extras?.getParcelable("URI")
    }

    fun startPhotoEditor(mainPhoto: Boolean,
                         data: Intent,
                         fragment: BaseFragment,
                         cacheDir: File) {
        if (data.extras != null && data.extras!!.containsKey("list")) {
            data.extras?.getBoolean("main")
            // A missing "type", or one that is not an AlbumType, makes the method return silently
            // without logging.
            val albumType: AlbumType = data.extras?.getSerializable("type") as? AlbumType ?: return
            val listOfThumbnails = data.extras?.get("list") as? List<*>
            when (albumType) {
                AlbumType.LOCAL -> {
                    // Any entries after the first are ignored, and a first entry of the wrong
                    // class does nothing.
                    if (checkSingleThumbnailAvailability(listOfThumbnails) && listOfThumbnails?.get(0) is LocalAlbumEntry) {
                        val photoEntry: LocalAlbumEntry = listOfThumbnails[0] as LocalAlbumEntry

                        val uri = File(photoEntry.uri).let {
                            Uri.fromFile(it)
                        }

                        uri.let {
                            PhotoEditorActivity_.IntentBuilder(fragment).run {
                                get().putExtra("mainPhoto", mainPhoto)
                                uri(it)
                                startForResult(9845)
                            }
                        }
                    }
                }
                AlbumType.FACEBOOK -> {
                    if (checkSingleThumbnailAvailability(listOfThumbnails) && listOfThumbnails?.get(0) is FbMainPhoto) {
                        val photoUrl: String = (listOfThumbnails[0] as FbMainPhoto).url

                        // The load is asynchronous, so this method returns before the editor
                        // opens, and FbPhotoFileSaveTarget launches it once the bitmap arrives.
                        ImageLoader.with(fragment)
                                .asBitmap()
                                .load(photoUrl)
                                .into(FbPhotoFileSaveTarget(cacheDir, fragment, mainPhoto))
                    }
                }
                AlbumType.SYMPATIA -> {
                    if (checkSingleThumbnailAvailability(listOfThumbnails) && listOfThumbnails?.get(0) is Photo) {
                        val photoUrl: String = (listOfThumbnails[0] as Photo).getPhotoPath()

                        ImageLoader.with(fragment)
                                .asBitmap()
                                .load(photoUrl)
                                .into(PhotoFileSaveTarget(cacheDir, fragment, mainPhoto))
                    }
                }
            }
        } else {
            // This is the fallback for results that carry a single Uri instead of a list. A "URI"
            // value that is not a Uri makes the cast throw.
            if (data.extras != null && data.extras!!.containsKey("URI")) {
                val uri = File((data.extras?.get("URI") as Uri).path).let {
                    Uri.fromFile(it)
                }

                uri.let {
                    PhotoEditorActivity_.IntentBuilder(fragment).run {
                        uri(it)
                        get().putExtra("mainPhoto", mainPhoto)
                        startForResult(9845)
                    }
                }
            } else {
                Log.e("PhotoIntentResolver", "unable to find photo from local storage")
            }
        }
    }

    // True when the list holds at least one entry
    private fun checkSingleThumbnailAvailability(listOfThumbnails: List<*>?): Boolean {

        return listOfThumbnails != null && listOfThumbnails.isNotEmpty()
    }
}
