/*
 * Request parameters that pair a criteria name with its values; the token and the literal "andro"
 * go to the BaseRequestParams constructor.
 */
package pl.privozo.sympatia.api.model.request.params

import com.google.gson.annotations.SerializedName

data class AddSearchCriteriaParams(
    val accessToken: String,
    @SerializedName("name") val name: String,
    @SerializedName("criteria") val criteria: SearchCriteriaValuesParams
) : BaseRequestParams(accessToken, "andro")
