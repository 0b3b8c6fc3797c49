/*
 * Gson body that holds a single string under the JSON key to.
 */
package pl.privozo.sympatia.videocalls.models

import com.google.gson.annotations.SerializedName

data class DataToModel(@SerializedName("to") val to: String)
