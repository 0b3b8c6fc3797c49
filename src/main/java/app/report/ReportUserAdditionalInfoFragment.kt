/*
 * Shows the second report screen, which shows the chosen reason and asks for additional details.
 * Arguments supply the reason, reported username, blacklist flag and referrer; on recreation, the
 * saved referrer replaces the argument value. onCreate installs this fragment's notifier and
 * registers the fragment on it. As a result, notifyViewChanged in onViewCreated calls
 * onViewChanged, which finds views through internalFindViewById over rootView. The report menu
 * item opens a confirmation dialog whose positive action is a ReportClickListener, and the home
 * item pops the back stack.
 */
package app.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import pl.privozo.sympatia.base.BaseActivity
import pl.privozo.sympatia.R

class ReportUserAdditionalInfoFragment : ReportUserFragment(), org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Searches only under rootView, so it returns null before onCreateView and after
     * onDestroyView.
     */
    override fun <T : View> internalFindViewById(id: Int): T? {
        return rootView?.findViewById(id)
    }

    val viewChangeHelper = org.androidannotations.api.view.OnViewChangedNotifier()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Make this fragment's notifier current while it is being created, then restore the previous one
        val existingViewChangeListener = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeHelper)
        // Registration follows the swap so that the listener is added to viewChangeHelper rather
        // than to the notifier that was current before.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this)

        arguments?.run {
            if (containsKey("flagSecure")) {
                getBoolean("flagSecure")
            }
            if (containsKey("viewPagerTracking")) {
                trackingSuppressed = getBoolean("viewPagerTracking")
            }
            if (containsKey("shouldRefreshActionBar")) {
                getBoolean("shouldRefreshActionBar")
            }
            if (containsKey("usePublishButton")) {
                showPublishMenu = getBoolean("usePublishButton")
            }
            if (containsKey("gaSource")) {
                screenReferrer = getString("gaSource")
            }

            if (containsKey("reason"))
                reason = getString("reason")
            if (containsKey("reportedUsername"))
                reportedUsername = getString("reportedUsername")

            if (containsKey("addToBlacklist"))
                isBlocked = getBoolean("addToBlacklist")
        }
        // Runs after the arguments are read, so a saved referrer, even a null one, wins over the
        // argument value.
        savedInstanceState?.run {
            screenReferrer = getString("gaSource")
        }
        // Without this call, onCreateOptionsMenu is not invoked and the report item never appears.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        // Restored only after super.onCreate, so anything registered during the superclass's
        // creation also goes to viewChangeHelper.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(existingViewChangeListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.report_user_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("gaSource", screenReferrer)
    }

    var rootView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view supplied by the superclass is used as is; only when there is none is the layout
        // inflated, without attaching it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_report_user_additional_info, container, false)
        }
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires onViewChanged once rootView is set, which is what the non-null lookups below rely
        // on.
        viewChangeHelper.notifyViewChanged(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references keeps the destroyed view hierarchy from being held by the
        // fragment.
        rootView = null
        toolbar = null
        appBarLayout = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.report -> {
                // With no context, no dialog is shown, but the item is still reported as handled.
                context?.let {

                    MaterialDialog.Builder(it)
                            .title(R.string.report_user_dialog_title)
                            .positiveText(R.string.report_user_dialog_positive_button)
                            .negativeText(R.string.cancel)
                            .positiveColor(ContextCompat.getColor(it, R.color.ourPink))
                            .onPositive(ReportClickListener(it, this))
                            .onNegative(DismissClickListener.INSTANCE)
                            .show()

                }
                return true
            }
            android.R.id.home -> {
                // The back stack is popped only when there is an entry to pop, and the pop runs
                // synchronously; either way, the item counts as handled.
                if ((activity as BaseActivity).supportFragmentManager.backStackEntryCount > 0) {
                    (activity as BaseActivity).supportFragmentManager.popBackStackImmediate()
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewChanged(finder: org.androidannotations.api.view.HasViews) {
        toolbar = finder.internalFindViewById(R.id.toolbar)
        appBarLayout = finder.internalFindViewById(R.id.app_bar_layout)
        setToolbar()
        (activity as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        // These non-null assertions require the layout to contain these ids; otherwise a
        // NullPointerException is thrown.
        internalFindViewById<TextView>(R.id.report_reason)!!.text = reason
        internalFindViewById<TextInputEditText>(R.id.et_additional_info)!!.requestFocus()
        // The keyboard task runs 200 ms after the focus request, on the field's message queue.
        internalFindViewById<TextInputEditText>(R.id.et_additional_info)!!.postDelayed(ShowKeyboardTask(this), 200)

    }

    private val viewCache = HashMap<Int, View>()

    companion object {
        val defaultCode = 0;
    }

    // Collects the arguments for a new fragment instance
    open class ReportUserAdditionalInfoBuilder : org.androidannotations.api.builder.FragmentBuilder<ReportUserAdditionalInfoBuilder, ReportUserFragment>() {
        /**
         * Applies the arguments gathered by the builder, returning the instance under the
         * ReportUserFragment type.
         */
        override fun build(): ReportUserFragment {
            val fragment = ReportUserAdditionalInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
