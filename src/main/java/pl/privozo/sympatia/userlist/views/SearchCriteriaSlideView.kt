/*
 * A horizontal list of search-filter chips that can slide in and out above another view.
 * setCriteria turns the stored filters and form labels into models held in the inner adapter's
 * map, where each key keeps one entry and a later write with the same key replaces the earlier
 * one. The adapter reads the map's values in insertion order for the count, the view type and
 * binding, and wires each close icon to a CriteriaChipRemoveListener. animateView reuses one
 * ValueAnimator to move this view's translationY and the other view's top margin together, and the
 * animating flag rejects calls made while a run is in progress.
 */
package pl.privozo.sympatia.userlist.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.drawable2.ResourceIds
import app.di.CoreComponentImpl
import app.di.Injector
import pl.privozo.sympatia.R
import app.res.ids.StringIds
import app.res.ids.ViewIds
import app.search.criteria.SearchCriteriaModel
import pl.privozo.sympatia.api.ReactiveRequestFactory
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter
import pl.privozo.sympatia.api.model.response.data.SearchFilters
import pl.privozo.sympatia.userlist.items.SearchCriteriaRowView
import userlist.criteria.CriteriaChipRemoveListener
import android.util.AttributeSet

/**
 * Slide view with criteria filter list
 *
 */
class SearchCriteriaSlideView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    /**
     * View type of an adapter item
     */
    enum class AdapterType {
        BUTTON,
        CRITERIA
    }

    /**
     * Kind of search filter shown by a criteria item
     */
    enum class FilterType {
        NONE,
        SEARCH_FOR,
        AGE,
        CITY,
        COUNTRY,
        LOCATION_RANGE,
        REGION,
        ONLY_NEW,
        WITH_PHOTO,

        HEIGHT,
        BODY_TYPE,
        RELATIONSHIP_STATUS,
        CHILDREN,
        EDUCATION,
        LOOKING_FOR,
        RELIGION,
        ZODIAC
    }

    /**
     * Resolved from the base component once, when the view is constructed.
     */
    val reactiveRequestFactory: ReactiveRequestFactory =
        Injector.obtainBaseComponent().reactiveRequestFactory

    /**
     * Assigned only by setCriteria, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchFilters: SearchFilters
    lateinit var formData: FormDataUserFilter
    var closeActionListener: CloseActionListener? = null

    /**
     * The slide distance in pixels, read from a dimension resource in init. It is the animator's
     * end value and the top margin the other view gets when the chips are fully shown.
     */
    var originalHeight: Float = 0f
    private lateinit var animator: ValueAnimator
    /**
     * Set true in onAnimationStart and false on end or cancel, so animateView does nothing while a
     * slide runs.
     */
    private var animating = false

    init {
        // Horizontal orientation lets the chips scroll sideways in a single row.
        layoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        this.adapter = CriteriaAdapter()
        originalHeight = context.resources.getDimension(R.dimen.search_criteria_slide_view_height)
        // Must come after originalHeight is read, or the range would be 0 to 0. Every later
        // animateView call reuses this animator instead of building a new one.
        animator = ValueAnimator.ofFloat(0f, originalHeight)
    }

    // ---------------------------------------------------------------------------------------------
    // --- Public Methods ----------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------

    /**
     * Animate view in visible container
     */
    public fun animateView(show: Boolean, recyclerView: View) {
        if (animating) {
            return
        }
        // A negative translationY means hidden. Showing therefore runs only from a hidden state,
        // and hiding only from translationY of zero or more. The view starts at 0, so it is first
        // treated as shown, and show=true at 0 does nothing.
        if (translationY < 0f && show || translationY >= 0f && !show) {
            // Listeners from the previous direction are dropped, so only the update logic below
            // applies to this run.
            animator.pause()
            animator.removeAllListeners()
            animator.removeAllUpdateListeners()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                }

                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }
            })
            animator.addUpdateListener {
                if (show) {
                    // With originalHeight 120 and value 60, translationY becomes -60 and the top
                    // margin 60. At 0 the view sits a full height up with margin 0, and at 120 it
                    // sits at 0 with margin 120.
                    translationY = -originalHeight + (it.animatedValue as Float)
                    val params = (recyclerView.layoutParams as ViewGroup.MarginLayoutParams)
                    // The cast throws ClassCastException unless the other view's layout params
                    // support margins.
                    params.setMargins(params.leftMargin, (it.animatedValue as Float).toInt(), params.rightMargin, params.bottomMargin)
                } else {
                    // Hiding mirrors showing. With height 120 and value 60, translationY is -60
                    // and the margin is 120 - 60 = 60, ending at -120 and margin 0.
                    translationY = -(it.animatedValue as Float)
                    val params = (recyclerView.layoutParams as ViewGroup.MarginLayoutParams)
                    params.setMargins(params.leftMargin, originalHeight.toInt() - (it.animatedValue as Float).toInt(), params.rightMargin, params.bottomMargin)
                }
                // Changing margins in place has no effect until a new layout pass is requested, so
                // this runs on every frame.
                recyclerView.requestLayout()
            }
            animator.start()
        }
    }


    /**
     * Set list of criteria for [searchFilters]
     */
    fun setCriteria(searchFilters: SearchFilters, formData: FormDataUserFilter) {
        this.searchFilters = searchFilters
        this.formData = formData
        (adapter as CriteriaAdapter).items.clear()
        (adapter as CriteriaAdapter).notifyDataSetChanged()

        // This local shadows the adapter property with the cast already applied.
        val adapter = (adapter as CriteriaAdapter)

        // Looking for

        if (searchFilters.isMale) {
            // A gender chip is always added, with closeable false so it shows no close icon.
            adapter.setItem(FilterType.SEARCH_FOR.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.SEARCH_FOR, context.getString(StringIds.looking_for_men_plural), false))
        } else {
            adapter.setItem(FilterType.SEARCH_FOR.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.SEARCH_FOR, context.getString(StringIds.looking_for_women_plural), false))
        }

        // Age
        if (searchFilters.ageFrom != 16 || searchFilters.ageTo != 99)
            // Added only when the range differs from 16 to 99. For ageFrom 18 and ageTo 99 the
            // chip reads 18-99.
            adapter.setItem(FilterType.AGE.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.AGE, "${searchFilters.ageFrom}-${searchFilters.ageTo}", true))

        // City
        if (!TextUtils.isEmpty(searchFilters.geoName))
            // TextUtils.isEmpty is true for null, so the !! is reached only with a non-empty name.
            adapter.setItem(FilterType.CITY.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.CITY, searchFilters.geoName!!, true))

        // Region
        if ((searchFilters.regionName?.length ?: 0) > 0)
            adapter.setItem(FilterType.REGION.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.REGION, searchFilters.regionName!!, true))

        // Ranges
        if (searchFilters.geolocationRange > 0) {
            val text = "okolice do ${searchFilters.geolocationRange} km"
            // Unlike the other single-value filters, the key is the display text itself, built
            // from the range number in km.
            adapter.setItem(text, SearchCriteriaModel(AdapterType.CRITERIA, FilterType.LOCATION_RANGE, text, true))
        }

        // Country: name from the values array at the index of the matching key, empty if none matches
        if (searchFilters.country != null) {
            val resources = context.resources
            val country = searchFilters.country
            val countryKeys = resources.getStringArray(ResourceIds.countries_keys)
            val countryValues = resources.getStringArray(ResourceIds.countries_values)
            var countryName = ""
            for (i in countryKeys.indices) {
                if (countryKeys[i].equals(country, ignoreCase = true)) {
                    countryName = countryValues[i]
                    break
                }
            }
            // Added even when no key matched, in which case the chip text is empty. It is not
            // closeable.
            adapter.setItem(FilterType.COUNTRY.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.COUNTRY, countryName, false))
        }

        // only with photo
        if (searchFilters.isWithMainPhoto) {
            // The resource label is lowercased to match the other chips.
            adapter.setItem(FilterType.WITH_PHOTO.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.WITH_PHOTO, context.getString(StringIds.only_with_photo).lowercase(), true))
        }

        // only new users
        if (searchFilters.isNewUsers) {
            adapter.setItem(FilterType.ONLY_NEW.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.ONLY_NEW, context.getString(StringIds.only_new_users).lowercase(), true))
        }

        //height (0-0)
        if ((searchFilters.heightFrom != 0 || searchFilters.heightTo != 0))
            // Either bound being non-zero is enough. For heightFrom 160 and heightTo 0 the chip
            // reads 160-0 cm.
            adapter.setItem(FilterType.HEIGHT.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.HEIGHT, "${searchFilters.heightFrom}-${searchFilters.heightTo} cm", true))


        // Each form option whose key appears among the selected values becomes one chip keyed by
        // its lowercased label, so options sharing a label collapse into one entry. A label
        // containing the phrase checked here is prefixed so the chip names its category.
        formData.bodyType?.entries?.forEach { body ->
            searchFilters.bodyType?.forEach { s ->
                if (body.key == s) {
                    val text: String? = if (body.value?.lowercase()?.contains("podam później") == true) {
                        "budowa ciała: ${body.value}"
                    } else {
                        body.value
                    }

                    text?.let {
                        adapter.setItem(it.lowercase(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.BODY_TYPE, it.lowercase(), true))
                    }

                }
            }
        }


        // Follows the same key-matching pattern as body type, without a prefix.
        formData.relationshipStatus?.entries?.forEach { body ->
            searchFilters.relationshipStatus?.forEach { s ->
                if (body.key == s) {
                    body.value?.let {
                        adapter.setItem(it.lowercase(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.RELATIONSHIP_STATUS, it.lowercase(), true))
                    }
                }
            }
        }



        // A null value adds no chip, while true and false each pick their own string under the
        // same key.
        searchFilters.getChildrenHave()?.let {
            if (it) {

                adapter.setItem(FilterType.CHILDREN.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.CHILDREN, context.getString(StringIds.children_have), true))
            } else {
                adapter.setItem(FilterType.CHILDREN.toString(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.CHILDREN, context.getString(StringIds.children_havent), true))
            }
        }



        formData.education?.entries?.forEach { body ->
            searchFilters.education?.forEach { s ->
                if (body.key == s) {
                    body.value?.let {
                        adapter.setItem(it.lowercase(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.EDUCATION, it.lowercase(), true))
                    }
                }
            }
        }


        formData.lookingFor?.entries?.forEach { body ->
            searchFilters.lookingFor?.forEach { s ->
                if (body.key == s) {
                    body.value?.let {
                        val key = "szuka ${it.lowercase()}"
                        // The prefix goes into both the key and the chip text, so these entries
                        // cannot collide with education or religion labels.
                        adapter.setItem(key, SearchCriteriaModel(AdapterType.CRITERIA, FilterType.LOOKING_FOR, key, true))
                    }
                }
            }
        }


        formData.religion?.entries?.forEach { body ->
            searchFilters.religion?.forEach { s ->
                if (body.key == s) {
                    body.value?.let {
                        adapter.setItem(it.lowercase(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.RELIGION, it.lowercase(), true))
                    }
                }
            }
        }


        formData.zodiac?.entries?.forEach { body ->
            searchFilters.zodiac?.forEach { s ->
                if (body.key == s) {
                    body.value?.let {
                        // The key is lowercased but the chip shows the label in its original case.
                        adapter.setItem(it.lowercase(), SearchCriteriaModel(AdapterType.CRITERIA, FilterType.ZODIAC, it, true))
                    }
                }
            }
        }

    }

    // ---------------------------------------------------------------------------------------------
    // --- Interfaces----------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------

    interface CloseActionListener {
        fun onResetButtonClick(view: View)

        fun onEditButtonClick(view: View)
    }

    // ---------------------------------------------------------------------------------------------
    // --- Adapter ------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------

    /**
     * Filter criteria list adapter
     */
    inner class CriteriaAdapter : Adapter<RecyclerView.ViewHolder>() {

        val outerView: SearchCriteriaSlideView get() = this@SearchCriteriaSlideView

        /**
         * mutableMapOf keeps insertion order, so adapter positions follow the order in which
         * setCriteria added entries.
         */
        val items: MutableMap<String, SearchCriteriaModel> = mutableMapOf()


        /**
         * Overwrites any model under the same key and does not notify the adapter.
         */
        fun setItem(text: String, criteria: SearchCriteriaModel) {
            items[text] = criteria
        }


        inner class CriteriaViewHolder(val searchCriteriaView: SearchCriteriaRowView) : RecyclerView.ViewHolder(searchCriteriaView)


        override fun getItemCount(): Int {
            return items.values.size
        }

        override fun getItemViewType(position: Int): Int {
            // The view type is the FilterType ordinal. Each call copies the values into a new list
            // before indexing.
            return items.values.toMutableList()[position].filterType.ordinal
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The position indexes a fresh snapshot of the map's values, the same ordering used by
            // getItemViewType.
            val model = items.values.toMutableList()[position]

            if (holder is CriteriaViewHolder) {
                holder.searchCriteriaView.apply {
                    findViewById<TextView>(ViewIds.tv_search_criteria).apply {
                        text = model.text
                    }
                    findViewById<ImageView>(ViewIds.iv_criteria_close).apply {

                        // Non-closeable entries, such as the gender and country chips, hide the
                        // remove icon.
                        visibility = if (model.closeable) VISIBLE else GONE

                        // The position is captured at bind time and handed to the remove listener
                        // together with the adapter and model.
                        setOnClickListener(CriteriaChipRemoveListener(this@CriteriaAdapter, model, position))

                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            // Every view type gets the same row view, so holders created here are always
            // CriteriaViewHolder and the type only separates recycling pools.
            return CriteriaViewHolder(SearchCriteriaRowView(parent.context))
        }
    }
}
