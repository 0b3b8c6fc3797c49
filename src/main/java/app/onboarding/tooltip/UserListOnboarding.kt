/*
 * Shows a one-time onboarding tooltip over the user grid for the first visible user whose
 * isOpenMail is true. The flag in prefs is read first and set before anything is shown. Then
 * touches on the list are blocked and the list scrolls. After 400 ms a timer on the main thread
 * creates OnboardingTooltipHelper and calls accept(Unit). The timer is held in the caller's
 * compositeDisposable.
 */
package app.onboarding.tooltip

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.ViewIds
import app.userlist.feed.UserFeedAdapter
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Single

class UserListOnboarding {

    companion object {

        /**
         * Set on each call of checkUserListOnBoarding; reading it before the first call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var prefs: SharedPreferences
        @JvmField
        val onboardingSubject = PublishSubject.create<Boolean>()
        const val PREFS_NAME = "sympatia.onboarding.userlist.prefs"

        const val ONBOARDING_OPEN_MAIL_KEY = "wasOnboardingOpenmail"
        const val CRITERIA_OPEN_MAIL_KEY = "wasCriteriaOpenmail"

        fun checkUserListOnBoarding(context: Context?, asset_grid: RecyclerView, adapter: UserFeedAdapter, compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable){
                if (context == null) return
                prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

                // Runs only while the flag is missing or false, so the tooltip appears at most
                // once per install of these prefs.
                if (!prefs.getBoolean(ONBOARDING_OPEN_MAIL_KEY, false)) {
                    // Throws ClassCastException if the grid uses a layout manager other than
                    // GridLayoutManager.
                    val firstPosition = (asset_grid.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    val lastPosition = (asset_grid.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                    // Returns when nothing is visible (-1) or when the last visible row is the
                    // final item. With size 10 and last visible 9, 9 + 1 >= 10 returns, so the
                    // scroll target below always stays inside the list.
                    if (firstPosition == -1 || lastPosition == -1 || lastPosition + 1 >= adapter.users.size ) return
                    // subList's end is exclusive, hence lastPosition + 1.
                    val visibleUserList = adapter.users.subList(firstPosition, lastPosition + 1)
                    val firstOpenmail = visibleUserList.find {
                        it.user?.isOpenMail ?: false
                    }
                    firstOpenmail?.let {
                        val userPosition = visibleUserList.indexOf(firstOpenmail)
                        // The flag is saved before the delayed tooltip, so a failed or disposed
                        // timer still counts as shown.
                        prefs.edit().putBoolean(ONBOARDING_OPEN_MAIL_KEY, true).apply()
                        // Consume every touch on the list
                        asset_grid.setOnTouchListener { v, event ->
                            true
                        }
                        // Targets the item after the found user. If first visible is 4 and the
                        // user is at index 2 in the window, it scrolls to 7.
                        asset_grid.smoothScrollToPosition(firstPosition + userPosition + 1)
                        // Disposing compositeDisposable within the 400 ms cancels the timer, and
                        // no tooltip is created.
                        compositeDisposable.add(
                                Single.timer(400, TimeUnit.MILLISECONDS)
                                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe({
                                            OnboardingTooltipHelper<Any>(
                                                    userPosition +1,
                                                    visibleUserList,
                                                    firstOpenmail,
                                                    firstPosition,
                                                    context,
                                                    asset_grid,
                                                    adapter,
                                                    compositeDisposable).accept(Unit)
                                        }, {
                                            // Errors are only logged. The touch-blocking listener
                                            // set above stays in place.
                                            Log.e("error", "error in timer", it)
                                        })
                        )
                    }
                }
        }
    }
}
