/*
 * Shows the first report screen, where the user taps one of five reason buttons. Tapping radio1 to
 * radio5 calls the inherited nextScreen, which navigates to the additional-info screen after its
 * delay. Tapping the report title toggles the blacklist checkbox. The home item closes the
 * activity. As in the additional-info screen, onCreate installs this fragment's notifier so that
 * notifyViewChanged in onViewCreated reaches onViewChanged, which wires the listeners and the
 * toolbar.
 */
package app.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import pl.privozo.sympatia.base.BaseActivity
import pl.privozo.sympatia.views.MaterialCheckbox
import pl.privozo.sympatia.R

class ReportUserSelectionFragment : ReportReasonFragment(), org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Searches only under rootView, so it returns null before the view is created and after it is
     * destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? {
        return rootView?.findViewById(id)
    }

    val viewChangeHelper = org.androidannotations.api.view.OnViewChangedNotifier()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Make this fragment's notifier current while it is being created, then restore the previous one
        val existingViewChangeListener = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeHelper)
        // Registered while viewChangeHelper is the current notifier, so the later
        // notifyViewChanged calls this fragment's onViewChanged.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this)

        arguments?.run {
            if (containsKey("flagSecure")) {
                val flagSecure = getBoolean("flagSecure")
            }
            if (containsKey("viewPagerTracking")) {
                trackingSuppressed = getBoolean("viewPagerTracking")
            }
            if (containsKey("shouldRefreshActionBar")) {
                val shouldRefreshActionBar = getBoolean("shouldRefreshActionBar")
            }
            if (containsKey("usePublishButton")) {
                showPublishMenu = getBoolean("usePublishButton")
            }
            if (containsKey("gaSource")) {
                screenReferrer = getString("gaSource")
            }
            if (containsKey("reportedUsername")) {
                // A null value is skipped because reportedUsername is non-null. If the key is
                // absent, the property stays unset and reading it in nextScreen would throw.
                getString("reportedUsername")?.let { reportedUsername = it }
            }
        }
        savedInstanceState?.run {
            // A saved referrer replaces the argument value on recreation, even when the saved
            // value is null.
            screenReferrer = getString("gaSource")
        }
        super.onCreate(savedInstanceState)
        // The previous notifier is put back only after super.onCreate has run.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(existingViewChangeListener)
    }


    var rootView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view supplied by the superclass is kept; otherwise the selection layout is inflated
        // without attaching it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_report_user_selection, container, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the references to the destroyed views; the superclass call also clears the
        // lookup map.
        rootView = null
        toolbar = null
        appBarLayout = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home closes the hosting activity instead of popping a back stack entry.
            activity?.finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("gaSource", screenReferrer)
    }

    override fun onViewChanged(finder: org.androidannotations.api.view.HasViews) {
        toolbar = finder.internalFindViewById(R.id.toolbar)
        appBarLayout = finder.internalFindViewById(R.id.app_bar_layout)

        // The cast is non-null, so a missing checkbox throws on tap. The safe calls on the finder
        // leave any missing button without a listener.
        finder.internalFindViewById<View>(R.id.report_title)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (`_$_findCachedViewById`(R.id.materialCheckbox) as MaterialCheckbox).toggle()
            }
        })
        // Each reason button passes itself as a CompoundButton, and its text becomes the reason
        // argument for the next screen.
        finder.internalFindViewById<View>(R.id.radio1)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                nextScreen(v as CompoundButton)
            }
        })
        finder.internalFindViewById<View>(R.id.radio2)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                nextScreen(v as CompoundButton)
            }
        })
        finder.internalFindViewById<View>(R.id.radio3)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                nextScreen(v as CompoundButton)
            }
        })
        finder.internalFindViewById<View>(R.id.radio4)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                nextScreen(v as CompoundButton)
            }
        })
        finder.internalFindViewById<View>(R.id.radio5)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                nextScreen(v as CompoundButton)
            }
        })
        // The toolbar is set up after the views are found, and then the home indicator is replaced
        // with a close icon.
        setToolbar()
        (activity as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the view wiring in onViewChanged now that rootView is available.
        viewChangeHelper.notifyViewChanged(this)
    }
    private val viewCache = HashMap<Int, View>()

    companion object {
        val defaultFlag = 0;
    }

    // Collects the arguments for a new fragment instance
    open class ReportUserSelectionBuilder : org.androidannotations.api.builder.FragmentBuilder<ReportUserSelectionBuilder, ReportReasonFragment>() {
        /**
         * Applies the builder's collected arguments and returns the new fragment typed as
         * ReportReasonFragment.
         */
        override fun build(): ReportReasonFragment {
            val fragment = ReportUserSelectionFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
