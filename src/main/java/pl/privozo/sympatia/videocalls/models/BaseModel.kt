package pl.privozo.sympatia.videocalls.models

import o6.b_2

/**
 * Sender and recipient are required. Signal and status default to null when absent.
 */
data class BaseModel(@b_2("from") val from: String,
                     @b_2("to") val to: String,
                     @b_2("signal") val signal: SignalModel? = null,
                     @b_2("status") val status: Boolean? = null)
