package app.gallery.albums

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.assistant.camera.CameraFragment
import app.resources.drawable2.ViewIds

class ShowAlbumClickListener(private val fragment: LocalAlbumsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val supportActionBar = (fragment.activity as AppCompatActivity).supportActionBar
        supportActionBar?.hide()
        val supportFragmentManager = fragment.activity?.supportFragmentManager ?: return
        val beginTransaction = supportFragmentManager.beginTransaction() ?: return
        // Only the builder's args bundle is used; the fragment itself is created below and given
        // that bundle.
        val builder = CameraFragment.CameraFragmentBuilder().apply {
            args().putBoolean("showAlbum", true)
            args().putBoolean("mainPhoto", fragment.isMainPhoto)
        }
        val cameraFragment = CameraFragment()
        cameraFragment.arguments = builder.args()
        // replace swaps whatever is in ViewIds.container and adds no back stack entry, so
        // Back does not return to the albums list.
        beginTransaction.replace(ViewIds.container, cameraFragment)?.commit()
    }
}
