/*
 * Gson signal payload whose fields all default to null, so one type can carry an SDP with its
 * type, an ICE candidate or a renegotiate flag.
 */
package pl.privozo.sympatia.videocalls.models

import com.google.gson.annotations.SerializedName

data class SignalModel(@SerializedName("type") val type: String? = null,
                       @SerializedName("sdp") val sdp: String? = null,
                       @SerializedName("candidate") val candidate: IceCandidateModel? = null,
                       @SerializedName("renegotiate") val renegotiate: Boolean? = null)
