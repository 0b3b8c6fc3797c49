package app.job

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import v1.a.r1.b

/** A [Job] backed by [deferred] that also carries a [channel]. */
class ChannelJob(
    val channel: b = b(),
    val deferred: CompletableDeferred<Boolean> = CompletableDeferred()
) : Job by deferred
