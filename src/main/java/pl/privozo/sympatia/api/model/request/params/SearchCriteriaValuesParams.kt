/*
 * Gson-serialized search criteria values, with a companion build function that turns a UserFilter
 * into this shape by mapping booleans to string or 0/1 flags and packing the age bounds into a
 * list.
 */
package pl.privozo.sympatia.api.model.request.params

import com.google.gson.annotations.SerializedName
import pl.privozo.sympatia.api.model.UserFilter

/**
 * Yes/no options travel as "Y"/"N" strings or 0/1 integers rather than JSON booleans.
 */
data class SearchCriteriaValuesParams(
    @SerializedName("sex") val sex: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("geoId") val geoId: Int?,
    @SerializedName("geoName") val geoName: String?,
    @SerializedName("geolocationRange") val geolocationRange: Int?,
    @SerializedName("distance") val distance: Int?,
    @SerializedName("ageRange") val ageRange: List<Int>,
    @SerializedName("newUsers") val newUsers: Int,
    @SerializedName("religion") val religion: List<String>,
    @SerializedName("relationshipStatus") val relationshipStatus: List<String>,
    @SerializedName("childrenHave") val childrenHave: String?,
    @SerializedName("education") val education: List<String>,
    @SerializedName("heightFrom") val heightFrom: Int,
    @SerializedName("heightTo") val heightTo: Int,
    @SerializedName("bodyType") val bodyType: List<String>,
    @SerializedName("withMainPhoto") val withMainPhoto: Int,
    @SerializedName("zodiac") val zodiac: List<String>
) {
    /**
     * Because the companion is named, callers can reach build as SearchCriteriaValuesParams.build
     * or through CreateFromUserFilter.
     */
    companion object CreateFromUserFilter {
        /**
         * sex is "m" only when isMaleOnly is set, otherwise "k"; distance is always 0; a null
         * childrenHave becomes "N"; ageFrom 25 and ageTo 35 give ageRange [25, 35].
         */
        fun build(userFilter: UserFilter) = SearchCriteriaValuesParams(
            sex = if (userFilter.isMaleOnly) "m" else "k",
            country = userFilter.country,
            geoId = userFilter.geoId,
            geoName = userFilter.geoName,
            geolocationRange = userFilter.geolocationRange,
            distance = 0,
            ageRange = arrayListOf(userFilter.ageFrom, userFilter.ageTo),
            newUsers = if (userFilter.isNewUsersOnly) 1 else 0,
            religion = userFilter.religion,
            relationshipStatus = userFilter.relationshipStatus,
            childrenHave = if (userFilter.childrenHave == true) "Y" else "N",
            education = userFilter.education,
            heightFrom = userFilter.heightFrom,
            heightTo = userFilter.heightTo,
            bodyType = userFilter.bodyType,
            withMainPhoto = if (userFilter.isWithMainPhoto) 1 else 0,
            zodiac = userFilter.zodiac
        )
    }
}
