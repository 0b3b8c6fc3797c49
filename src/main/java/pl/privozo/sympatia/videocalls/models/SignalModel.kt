package pl.privozo.sympatia.videocalls.models

import o6.b_2

/**
 * Every field defaults to null, so any subset may be present.
 */
data class SignalModel(@b_2("type") val type: String? = null,
                       @b_2("sdp") val sdp: String? = null,
                       @b_2("candidate") val candidate: IceCandidateModel? = null,
                       @b_2("renegotiate") val renegotiate: Boolean? = null)
