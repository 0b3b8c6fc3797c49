package pl.privozo.sympatia.videocalls.models

import o6.b_2

/**
 * Wraps a single id string.
 */
data class DataIdModel(@b_2("id") val id: String)
