/*
 * Forwards a remote MediaStream to the VideoStreamActivity held as the view of a
 * SignalingEventConsumer. Selectors 0 and 1 do the same thing, and any other selector throws.
 */
package unnamed

import app.videocall.webrtc.SignalingEventConsumer
import org.webrtc.MediaStream
import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity

class RemoteStreamCallback(@JvmField val selector: Int, @JvmField val owner: Any) : Function1<MediaStream, Unit> {

    override fun invoke(mediaStream: MediaStream): Unit =
        when(selector) {
            0 -> ((owner as SignalingEventConsumer<*>).view as VideoStreamActivity).onRemoteStream(mediaStream)
            1 -> ((owner as SignalingEventConsumer<*>).view as VideoStreamActivity).onRemoteStream(mediaStream)
            else -> throw KotlinNullPointerException()
        }

}
