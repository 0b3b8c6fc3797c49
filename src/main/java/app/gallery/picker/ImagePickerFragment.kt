/*
 * Shows one album's thumbnails in a three-column grid and returns the user's selection to the
 * hosting activity. onCreate reads flags from the arguments and registers the fragment with its
 * own view-change notifier. onViewCreated fires that notifier, and onViewChanged then binds the
 * toolbar and calls onManagedViewsReady, which builds the adapter from a provider chosen by album
 * type. The Next menu item finishes the activity with the selected thumbnails under "list" and the
 * album type under "type", the extras that PhotoIntentResolver.startPhotoEditor reads.
 */
package app.gallery.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.ids.MenuIds
import pl.privozo.sympatia.R
import app.gallery.ids.ViewIds
import app.gallery.picker.adapter2.ThumbnailAdapter
import app.gallery.picker.provider.LocalThumbnailProvider
import app.gallery.picker.provider.PhotoThumbnailProvider
import androidx.recyclerview.widget.RecyclerView
import org.androidannotations.api.builder.FragmentBuilder
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier
import pl.privozo.sympatia.gallery.model.AlbumType

class ImagePickerFragment : PickerFragment(), HasViews, OnViewChangedListener {

    private var rootView: View? = null
    /**
     * Each fragment has its own notifier, so only this fragment's onViewChanged runs when its view
     * is created.
     */
    private val viewChangedNotifier = OnViewChangedNotifier()

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Runs only after onViewChanged has found the toolbar. With no album held, it returns after
     * setting the layout manager, leaving the grid without an adapter.
     */
    private fun onManagedViewsReady() {
        setToolbar()
        val gridLayoutManager = GridLayoutManager(context, 3)
        internalFindViewById<RecyclerView>(ViewIds.recyclerView)!!.layoutManager = gridLayoutManager
        val albumType = albumHolder?.album ?: return
        // LOCAL albums read from device storage, and every other album type uses
        // PhotoThumbnailProvider.
        val thumbnailProvider = if (albumType.albumType == AlbumType.LOCAL) LocalThumbnailProvider() else PhotoThumbnailProvider()
        val listOfThumbnails = thumbnailProvider.provideThumbnailWrappers(albumType)
        // The active flag comes from the "multiMode" argument, so the adapter learns whether more
        // than one thumbnail may be selected.
        val thumbnailAdapter = ThumbnailAdapter(listOfThumbnails, active)
        internalFindViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter = thumbnailAdapter
        // The callbacks are set after the adapter is attached, so any selection event raised
        // before that has no receiver.
        thumbnailAdapter.pickerCallbacks = this
    }

    override fun onCreate(bundle: Bundle?) {
        // Route view-change callbacks to this fragment's notifier while it is being created
        val previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier)
        // This must come after replaceNotifier, so that registration goes to this fragment's
        // notifier and not to the one it replaced.
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        val args = arguments
        if (args != null) {
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure")
            }
            if (args.containsKey("viewPagerTracking")) {
                trackingSuppressed = args.getBoolean("viewPagerTracking")
            }
            if (args.containsKey("shouldRefreshActionBar")) {
                args.getBoolean("shouldRefreshActionBar")
            }
            if (args.containsKey("usePublishButton")) {
                showPublishMenu = args.getBoolean("usePublishButton")
            }
            if (args.containsKey("gaSource")) {
                screenReferrer = args.getString("gaSource")
            }
            if (args.containsKey("multiMode")) {
                active = args.getBoolean("multiMode")
            }
        }
        // A saved "gaSource" from onSaveInstanceState takes precedence over the one from the
        // arguments.
        if (bundle != null) {
            screenReferrer = bundle.getString("gaSource")
        }
        setHasOptionsMenu(true)
        super.onCreate(bundle)
        // Restoring the previous notifier keeps later fragments from registering with this one.
        OnViewChangedNotifier.replaceNotifier(previousNotifier)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.menu_next, menu)
        // The Next item is kept in the inherited item field for use elsewhere in the picker.
        item = menu.findItem(ViewIds.next)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Inflation happens only when the superclass supplies no view.
        rootView = super.onCreateView(layoutInflater, viewGroup, bundle)
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_image_picker, viewGroup, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these fields drops references to the destroyed view, and internalFindViewById
        // returns null until a new view exists.
        rootView = null
        toolbar = null
        appBarLayout = null
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == ViewIds.next) {
            // This relies on onManagedViewsReady having attached a ThumbnailAdapter, which does
            // not happen when no album was held.
            val adapter = internalFindViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter
            val selectedThumbnails = (adapter as ThumbnailAdapter).getSelectedThumbnails()
            activity?.let {
                // The result goes to the activity, not to a target fragment, and the activity is
                // closed right after.
                it.setResult(Activity.RESULT_OK, Intent().putExtra("list", selectedThumbnails).putExtra("type", albumHolder?.album?.albumType))
                it.finish()
            }
            // Returning true consumes the click even when no activity is attached and no result is
            // set.
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Pairs with the restore in onCreate, so the referrer survives recreation.
        bundle.putString("gaSource", screenReferrer)
    }

    override fun onViewChanged(viewFinder: HasViews) {
        toolbar = viewFinder.internalFindViewById(ViewIds.toolbar)
        appBarLayout = viewFinder.internalFindViewById(ViewIds.app_bar_layout)
        onManagedViewsReady()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Notifying here, after the view exists, is what triggers onViewChanged and the grid
        // setup.
        viewChangedNotifier.notifyViewChanged(this)
    }

    override fun <T : View?> internalFindViewById(id: Int): T? {
        // All view lookups go through rootView, so they return null before onCreateView and after
        // onDestroyView.
        return rootView?.findViewById(id)
    }

    open class ImagePickerFragmentBuilder : FragmentBuilder<ImagePickerFragmentBuilder, PickerFragment>() {
        /**
         * The builder's accumulated args become the fragment's arguments, which onCreate reads.
         */
        override fun build(): PickerFragment {
            val fragment = ImagePickerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
