/*
 * Gson form of an ICE candidate: media line index, media id and candidate string, all declared
 * non-null.
 */
package pl.privozo.sympatia.videocalls.models

import com.google.gson.annotations.SerializedName

data class IceCandidateModel(
    @SerializedName("sdpMLineIndex") val sdpMLineIndex: Int,
    @SerializedName("sdpMid") val sdpMid: String,
    @SerializedName("candidate") val candidate: String
)
