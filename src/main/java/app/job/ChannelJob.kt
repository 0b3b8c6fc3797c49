package app.job

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

/** A [Job] backed by [deferred] that also carries a [channel]. */
class ChannelJob(
    val channel: ConflatedBroadcastChannel<Any?> = ConflatedBroadcastChannel(),
    val deferred: CompletableDeferred<Boolean> = CompletableDeferred()
) : Job by deferred
