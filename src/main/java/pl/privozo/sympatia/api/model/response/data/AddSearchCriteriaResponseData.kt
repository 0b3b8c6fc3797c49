/*
 * Gson fills inserId from the JSON key of the same name in the response to adding search criteria.
 */
package pl.privozo.sympatia.api.model.response.data

import com.google.gson.annotations.SerializedName

data class AddSearchCriteriaResponseData(
    @SerializedName("inserId") val inserId: Int
) : AbstractResponseData()
