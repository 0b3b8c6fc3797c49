/*
 * Gson wrapper that maps the JSON key candidate onto a SignalModel field named signal.
 */
package pl.privozo.sympatia.videocalls.models

import com.google.gson.annotations.SerializedName

data class CandidateModel(@SerializedName("candidate") val signal: SignalModel)
