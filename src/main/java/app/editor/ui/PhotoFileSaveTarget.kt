/*
 * Glide target that saves a loaded bitmap to a fixed cache JPEG, then starts the photo editor on
 * that file for a result. It passes the mainPhoto flag and uses request code 9845, the same as the
 * local-file paths in PhotoIntentResolver.
 */
package app.editor.ui

import android.graphics.Bitmap
import android.net.Uri
import app.base.handlers.BaseFragment
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import pl.privozo.sympatia.gallery.photo_editor.PhotoEditorActivity_
import util.AnswerBinder
import java.io.File

class PhotoFileSaveTarget(private val cacheDir: File, private val fragment: BaseFragment,
                          private val mainPhoto: Boolean) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        // This path is shared with FbPhotoFileSaveTarget, so a later load replaces the file the
        // editor may still be reading.
        val file = File(cacheDir.toString() + "/sympatiaalbum.jpg")
        AnswerBinder.storeImage(file, resource)
        Uri.fromFile(file).let {
            PhotoEditorActivity_.IntentBuilder(fragment).run {
                mainPhoto(mainPhoto)
                uri(it)
                startForResult(9845)
            }
        }
    }
}
