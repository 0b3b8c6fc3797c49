/*
 * Sets up SuspendAccountFragment from its arguments and saved state, inflates the suspend-account
 * layout and, once its views exist, fills in the texts for either suspending or reactivating the
 * account. The isFreezed argument picks the mode. False shows the suspend texts; true shows the
 * activate texts and moves focus to the password field after a short delay. onCreate registers the
 * fragment with a notifier that is current only during superclass creation, and onViewCreated
 * fires it to call onViewChanged. Both modes share one button and one password field, which get
 * their click listener and text watcher in either case.
 */
package app.resources.drawable2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import pl.privozo.sympatia.base.BaseActivity
import pl.privozo.sympatia.R
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener

class SuspendAccountFragment_ : SuspendAccountFragment(), HasViews, OnViewChangedListener {
    private val cache: HashMap<Any, Any> = HashMap()

    /**
     * Returns null unless it is called between onCreateView and onDestroyView.
     */
    override fun <T : View> internalFindViewById(id: Int): T? {
        return rootView?.findViewById(id)
    }

    var rootView: View? = null
    private val viewChangedHelper: org.androidannotations.api.view.OnViewChangedNotifier = org.androidannotations.api.view.OnViewChangedNotifier()

    companion object {
        const val UNSET = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // install this fragment's notifier while the base class is created, then restore the previous one
        val previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedHelper)

        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this)
        // Each key is read only when present, so missing keys keep the superclass defaults.
        arguments?.let {
            if (it.containsKey("flagSecure")) {
                // value is read but not stored
                it.getBoolean("flagSecure")
            }
            if (it.containsKey("viewPagerTracking")) {
                trackingSuppressed = it.getBoolean("viewPagerTracking")
            }
            if (it.containsKey("shouldRefreshActionBar")) {
                // value is read but not stored
                it.getBoolean("shouldRefreshActionBar")
            }
            if (it.containsKey("usePublishButton")) {
                showPublishMenu = it.getBoolean("usePublishButton")
            }
            if (it.containsKey("gaSource")) {
                screenReferrer = it.getString("gaSource")
            }
            // Selects the mode used by onViewChanged; without the key, isFreeze keeps its default.
            if (it.containsKey("isFreezed")) {
                isFreeze = it.getBoolean("isFreezed")
            }
        }
        // The saved gaSource overrides the argument value; a bundle without the key sets
        // screenReferrer to null.
        savedInstanceState?.let {
            screenReferrer = it.getString("gaSource")
        }
        super.onCreate(savedInstanceState)
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = null
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_suspend_account, container, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed view; onViewChanged sets toolbar and appBarLayout
        // again for the next one.
        rootView = null
        this.toolbar = null
        this.appBarLayout = null
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate after the fragment is recreated.
        outState.putString("gaSource", this.screenReferrer)
    }

    /**
     * Runs from onViewCreated through viewChangedHelper, so requireView() returns the inflated
     * layout here. toolbar and appBarLayout must be assigned before setToolbar.
     */
    override fun onViewChanged(finder: HasViews) {
        this.toolbar = finder.internalFindViewById<Toolbar>(ViewIds.toolbar)
        this.appBarLayout = finder.internalFindViewById<AppBarLayout>(ViewIds.app_bar_layout)
        setToolbar()
        (activity as BaseActivity).apply {
            this.setActionBarTitle(getString(fragmentTitle))
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        if (!isFreeze) {
            requireView().findViewById<TextView>(ViewIds.tv_title).text =
                    getString(StringIds.settings_suspend_account_title)
            requireView().findViewById<TextView>(ViewIds.tv_wazne_desc).text =
                    getString(StringIds.settings_suspend_account_wazne_desc)
            requireView().findViewById<TextView>(ViewIds.tv_desc).text = getString(StringIds.settings_suspend_account_desc)
            requireView().findViewById<Button>(ViewIds.btn_save_changes).text = getString(StringIds.settings_suspend_account)
        } else {
            requireView().findViewById<TextView>(ViewIds.tv_title).text = getString(StringIds.settings_activate_account_title)
            requireView().findViewById<TextView>(ViewIds.tv_wazne_desc).text =
                    getString(StringIds.settings_activate_account_wazne_desc)
            requireView().findViewById<TextView>(ViewIds.tv_desc).text = getString(StringIds.settings_activate_account_desc)
            requireView().findViewById<Button>(ViewIds.btn_save_changes).text =
                    getString(StringIds.settings_activate_account)
            requireView().findViewById<EditText>(ViewIds.et_password).apply {
                // In activate mode only, PasswordFocusRunnable runs 200 ms later on the password
                // field's message queue.
                postDelayed(PasswordFocusRunnable(this@SuspendAccountFragment_), 200)
            }
        }

        // The listener and the watcher are attached in both modes, and each is handed this
        // fragment.
        requireView().findViewById<Button>(ViewIds.btn_save_changes).setOnClickListener(SuspendClickListener(this))
        requireView().findViewById<EditText>(ViewIds.et_password).addTextChangedListener(PasswordTextWatcher(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Triggers onViewChanged after the superclass has handled the new view.
        viewChangedHelper.notifyViewChanged(this)
    }
    open class Factory : org.androidannotations.api.builder.FragmentBuilder<Factory, SuspendAccountFragment>() {
        override fun build(): SuspendAccountFragment {
            val fragment = SuspendAccountFragment_()
            // The builder's args bundle becomes the arguments that onCreate reads.
            fragment.arguments = args
            return fragment
        }
    }
}
