/*
 * Glide target that, once a remote bitmap has loaded, writes it to a fixed JPEG file in the cache
 * directory and opens the photo editor on that file. The editor is started from the given fragment
 * with the mainPhoto flag, and its result comes back under request code 9845.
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

class FbPhotoFileSaveTarget(private val cacheDir: File, private val fragment: BaseFragment,
                          private val mainPhoto: Boolean) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        // The file name is fixed, so each load overwrites the previous image, and
        // PhotoFileSaveTarget writes to the same path.
        val fileImage = File(cacheDir.toString() + "/sympatiaalbum.jpg")
        AnswerBinder.storeImage(fileImage, resource)
        Uri.fromFile(fileImage).let {
            PhotoEditorActivity_.IntentBuilder(fragment).run {
                mainPhoto(mainPhoto)
                uri(it)
                startForResult(9845)
            }
        }
    }
}
