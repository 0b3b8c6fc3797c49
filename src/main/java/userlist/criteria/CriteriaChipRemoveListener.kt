/*
 * Handles a click on a search-criteria chip's remove control. When the outer slide view has a
 * closeActionListener, it resets the filter field that matches the chip's filterType on the value
 * returned by deepCopy. It writes that value back to the slide view, resets the fragment
 * presenter's paging and starts a new request with a UserFilter built from it. Whether or not that
 * listener exists, the chip's entries are removed from the adapter items and the adapter is
 * notified.
 */
package userlist.criteria

import android.view.View
import app.di.Injector
import androidx.fragment.app.FragmentManager
import app.weltelix.WelteLixFragment
import app.res.ids.ViewIds
import app.search.criteria.SearchCriteriaModel
import app.ui.bingo.contract.BaseUserListFragment
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import pl.privozo.sympatia.api.model.UserFilter
import pl.privozo.sympatia.userlist.views.SearchCriteriaSlideView
import pl.privozo.sympatia.userlist.views.SearchCriteriaSlideView.FilterType as CriteriaType

/**
 * position is fixed when the listener is built and is passed unchanged to notifyItemRemoved.
 */
class CriteriaChipRemoveListener(
    val adapter: SearchCriteriaSlideView.CriteriaAdapter,
    val criteriaModel: SearchCriteriaModel,
    val position: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        // Without a closeActionListener, only the adapter update at the end runs.
        adapter.outerView.closeActionListener?.let { resultListener ->
                    val fragment = FragmentManager.findFragment<WelteLixFragment>(adapter.outerView)
                    // Edits go to the value returned by deepCopy and reach the slide view only
                    // through setCriteria and the assignment after the when.
                    val searchData = fragment.requireView().findViewById<SearchCriteriaSlideView>(ViewIds.sc_slide_view).searchFilters.deepCopy()
                    val formData = fragment.requireView().findViewById<SearchCriteriaSlideView>(ViewIds.sc_slide_view).formData
                    // Reset the filter that belongs to the removed criteria chip
                    when (criteriaModel.filterType) {
                        CriteriaType.HEIGHT -> {
                            searchData?.heightFrom = 0
                            searchData?.heightTo = 0
                        }
                        // Resets age to a window of ±4 around the user's age, clamped to 16..99.
                        // Age 18 gives 16..22, and age 97 gives 93..99.
                        CriteriaType.AGE -> {
                            val userStatusManager = Injector.obtainBaseComponent().userStatusManager
                            val age = userStatusManager.age
                            searchData?.ageFrom = max(age - 4, 16)
                            searchData?.ageTo = min(age + 4, 99)
                        }
                        // Clearing the city also zeroes geolocationRange along with the geo
                        // fields.
                        CriteriaType.CITY -> {
                            searchData?.city = null
                            searchData?.geoId = -1
                            searchData?.geoName = null
                            searchData?.geolocationRange = 0
                        }
                        CriteriaType.LOCATION_RANGE -> {
                            searchData?.geolocationRange = 0
                        }
                        CriteriaType.REGION -> {
                            // Region is cleared with empty strings, not null.
                            searchData?.region = ""
                            searchData?.regionName = ""
                        }
                        CriteriaType.ONLY_NEW -> {
                            searchData?.newUsers = false
                        }
                        CriteriaType.WITH_PHOTO -> {
                            searchData?.withMainPhoto = false
                        }
                        // Finds the form key whose label, lowercased and prefixed with "szuka ",
                        // equals the chip text. If nothing matches, remove is called with null.
                        CriteriaType.LOOKING_FOR -> {
                            val lookingFor = searchData?.lookingFor
                            val lookingForPosition = formData.lookingFor
                            lookingFor?.remove(lookingForPosition.entries.firstOrNull { entry ->
                                val found = "szuka ${entry.value.lowercase(
                                    Locale.getDefault()
                                )}" == criteriaModel.text
                                found
                            }?.key)
                        }
                        CriteriaType.BODY_TYPE -> {
                            val bodyType = searchData?.bodyType
                            val bodyTypePosition = formData.bodyType
                            // formData.bodyType is nullable here. Labels containing "podam
                            // później" are compared with the "budowa ciała: " prefix added, and
                            // the others are compared lowercased only.
                            val bodyTypeKey = bodyTypePosition?.entries?.firstOrNull { entry ->
                                val editedEntry =  if (entry.value.lowercase(Locale.getDefault()).contains("podam później")){
                                    "budowa ciała: ${entry.value}".lowercase(Locale.getDefault())
                                } else {
                                    entry.value.lowercase(Locale.getDefault())
                                }
                                val found = editedEntry == criteriaModel.text
                                found
                            }?.key
                            bodyType?.remove(bodyTypeKey)
                        }
                        CriteriaType.RELATIONSHIP_STATUS -> {
                            val relationship = searchData?.relationshipStatus
                            val relationshipPosition =  formData.relationshipStatus
                            // Matches the lowercased label against the chip text and removes that
                            // key from the relationship status set.
                            relationship?.remove(relationshipPosition.entries.firstOrNull { entry ->
                                val found = entry.value.lowercase(Locale.getDefault()) == criteriaModel.text
                                found
                            }?.key)
                        }
                        CriteriaType.RELIGION -> {
                            val religion = searchData?.religion
                            val religionPosition = formData.religion
                            // Matches religion the same way, by lowercased label equal to the chip
                            // text.
                            religion?.remove(religionPosition.entries.firstOrNull { entry ->
                                val found = entry.value.lowercase(Locale.getDefault())  == criteriaModel.text
                                found
                            }?.key)
                        }
                        CriteriaType.CHILDREN -> {
                            // Children is reset by setting it to null rather than editing a
                            // collection.
                            searchData?.childrenHave = null
                        }
                        CriteriaType.EDUCATION -> {
                            val educationPosition = formData.education
                            // The education map and list are both accessed null-safely, so a
                            // missing map removes nothing.
                            val educationKey = educationPosition?.entries?.firstOrNull { entry ->
                                val found = entry.value.lowercase(Locale.getDefault()) == criteriaModel.text
                                found
                            }?.key
                            searchData?.education?.remove(educationKey)
                        }
                        CriteriaType.ZODIAC -> {
                            val zodiac = searchData?.zodiac
                            val zodiacPosition = formData.zodiac
                            zodiac?.remove(zodiacPosition.entries.firstOrNull { entry ->
                                val found = entry.value == criteriaModel.text
                                found
                            }?.key)
                        }
                        else -> {
                        }
                    }
                    fragment.requireView().findViewById<SearchCriteriaSlideView>(ViewIds.sc_slide_view).setCriteria(searchData, formData)
                    fragment.requireView().findViewById<SearchCriteriaSlideView>(ViewIds.sc_slide_view).searchFilters = searchData

                    val presenter = fragment.presenter
                    // Page 0 and hasMore true make the new results start again from the first
                    // page.
                    presenter.pageNumber = 0
                    presenter.hasMore = true

                    // The shimmer is shown only if it was already flagged visible. The cast throws
                    // if the presenter's view is not a BaseUserListFragment.
                    if (presenter.shimmerVisible) {
                        presenter.view?.let { view -> view as BaseUserListFragment
                            view.requireView().findViewById<ShimmerRecyclerView>(ViewIds.asset_grid)?.showShimmerAdapter()
                        }
                    }
                    // isLoading is set before initRequest starts the new query.
                    presenter.isLoading = true
                    val userFilter = UserFilter()
                    userFilter.setFilterSettings(searchData)
                    presenter.initRequest(userFilter)
            }
        // Both the chip text and the filter type's string form are removed, since either may be
        // the stored entry.
        adapter.items.remove(criteriaModel.text)
        adapter.items.remove(criteriaModel.filterType.toString())
        // Notifies removal at the position captured at construction.
        adapter.notifyItemRemoved(position)
    }
}
