package pl.privozo.sympatia.videocalls.models

import o6.b_2

/**
 * The property is named signal, but its annotation names it candidate.
 */
data class CandidateModel(@b_2("candidate") val signal: SignalModel)
