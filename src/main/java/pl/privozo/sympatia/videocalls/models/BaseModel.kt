/*
 * Gson-mapped message with from and to strings, plus an optional signal payload and status that
 * stay null when absent.
 */
package pl.privozo.sympatia.videocalls.models

import com.google.gson.annotations.SerializedName

data class BaseModel(@SerializedName("from") val from: String,
                     @SerializedName("to") val to: String,
                     @SerializedName("signal") val signal: SignalModel? = null,
                     @SerializedName("status") val status: Boolean? = null)
