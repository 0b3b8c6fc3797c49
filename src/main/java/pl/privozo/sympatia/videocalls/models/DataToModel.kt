package pl.privozo.sympatia.videocalls.models

import o6.b_2

/**
 * Carries only a recipient, without BaseModel's sender.
 */
data class DataToModel(@b_2("to") val to: String)
