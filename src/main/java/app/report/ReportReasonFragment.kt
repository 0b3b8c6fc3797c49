/*
 * Provides the shared logic for choosing a report reason. When a reason button is chosen,
 * nextScreen waits 400 ms and then, on the main thread, replaces the container with a
 * ReportUserAdditionalInfoFragment. That fragment's arguments carry the button text, the referrer,
 * the reported username and the blacklist checkbox state. Views are found through an id-to-view
 * map that is filled lazily and cleared when the view is destroyed.
 */
package app.report

import android.view.View
import android.widget.CompoundButton
import app.base.handlers.BaseFragment
import pl.privozo.sympatia.base.BaseActivity
import pl.privozo.sympatia.views.MaterialCheckbox
import java.util.concurrent.TimeUnit
import pl.privozo.sympatia.R

open class ReportReasonFragment : BaseFragment() {

    override fun getGaScreenName(): String {
        return "Abuse_Reason"
    }

    override fun getFragmentTitle(): Int {
        return R.string.title_activity_report_user
    }


    /**
     * The timer subscription is added to disposables, and the failure path goes to
     * ErrorLoggingConsumer.
     */
    internal fun nextScreen(button: CompoundButton) {
        disposables.add(io.reactivex.rxjava3.core.Single.timer(400, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({

                    val fragmentManager = (activity as BaseActivity).supportFragmentManager
                    // A transaction committed after state is saved would throw, so in that case
                    // the navigation is silently dropped.
                    if (fragmentManager.isStateSaved) return@subscribe
                    val transaction = fragmentManager.beginTransaction()
                    val builder = ReportUserAdditionalInfoFragment.ReportUserAdditionalInfoBuilder()
                    builder.args().putString("reason", button.text.toString())
                    builder.args().putString("gaSource", screenReferrer)
                    builder.args().putString("reportedUsername", reportedUsername)
                    // If the checkbox cannot be found, for example when the view is gone, the
                    // blacklist flag defaults to true.
                    builder.args().putBoolean("addToBlacklist",
                            (`_$_findCachedViewById`(R.id.materialCheckbox) as MaterialCheckbox?)?.isChecked
                                    ?: true)
                    val fragment = ReportUserAdditionalInfoFragment()
                    fragment.arguments = builder.args()
                    // The back stack entry lets Back return to the reason list.
                    transaction.replace(R.id.container, fragment)
                            .addToBackStack(ReportReasonFragment::class.java.toString())
                            .commit()

                }, ErrorLoggingConsumer))
    }

    /**
     * Must be set before nextScreen's timer fires, because reading an unset lateinit property
     * throws.
     */
    lateinit var reportedUsername: String

    var cachedViews: HashMap<Int, View?>? = null

    companion object {
        val defaultFlag = 0;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the map stops views from the destroyed hierarchy from being returned after the
        // view is recreated.
        cachedViews?.clear()
    }

    /**
     * Returns the cached view for id, or finds it under the current root view and stores it. It
     * returns null while there is no view. A null lookup result is stored, but it reads as a miss,
     * so it is looked up again on the next call.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        var cachedView = cachedViews!![id]
        if (cachedView == null) {
            val root = view ?: return null
            cachedView = root.findViewById(id)
            cachedViews!![id] = cachedView
        }
        return cachedView
    }
}
