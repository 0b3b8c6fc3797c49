package pl.privozo.sympatia.videocalls.models

import o6.b_2

/**
 * One ICE candidate. sdpMLineIndex is a non-null Int.
 */
data class IceCandidateModel(
    @b_2("sdpMLineIndex") val sdpMLineIndex: Int,
    @b_2("sdpMid") val sdpMid: String,
    @b_2("candidate") val candidate: String
)
