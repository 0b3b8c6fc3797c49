/*
 * Gson body that holds a single string under the JSON key id.
 */
package pl.privozo.sympatia.videocalls.models

import com.google.gson.annotations.SerializedName

data class DataIdModel(@SerializedName("id") val id: String)
