/*
 * Handles socket events for a VideoSignalingClient, with the selector fixing which event this
 * listener serves. Most branches turn the event into a SignalEvent pushed to messageSubject.
 * Branches 1 and 2 store the local and remote data ids parsed from the JSON payload. Branches 2
 * and 4 emit connect or accept messages carrying remoteDataId, and branch 4 sends whatever that
 * field holds when it runs.
 */
package unnamed

import app.chat.signaling.VideoSignalingClient
import app.call.signaling.DataIdModel
import app.call.signaling.DataToModel
import app.call.signaling.SignalEvent
import app.call.signaling.SignalMessage
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * Socket event handler for call signals
 */
class SocketEventListener(@JvmField val selector: Int, @JvmField val owner: Any) : Emitter.Listener {

    override fun call(vararg args: Any) {
        val that = owner as VideoSignalingClient
        when(selector) {
            0 -> that.messageSubject.onNext(SignalEvent.Disconnected())
            // With no arguments, yourDataId keeps its previous value.
            1 -> if (args.isNotEmpty()) {
                val data = that.gson.fromJson((args.first() as JSONObject).toString(),
                    DataIdModel::class.java)
                that.yourDataId = data.id
            }
            2 -> if (args.isNotEmpty()) {
                val jsonObject = (args.first() as JSONObject)
                val data = that.gson.fromJson(jsonObject.toString(), DataIdModel::class.java)
                that.remoteDataId = data.id
                // Comparing with true means a null remoteTrackState does not send the connect
                // request.
                if (that.remoteTrackState == true) {
                    that.socket.emit("video:connectTo",
                        JSONObject(that.gson.toJson(DataToModel(that.remoteDataId))))
                }
            }
            3 -> if (args[0] is JSONObject) {
                // Parse and cast failures are caught and printed, so a malformed signal never
                // reaches messageSubject.
                try {
                    val signalMessage = that.gson.fromJson((args.first() as JSONObject).toString(),
                                                       SignalMessage::class.java)
                    val messageEvent = signalMessage.signal
                    val signalType = messageEvent?.type
                    val candidate = messageEvent?.candidate
                    // A signal with a type wins: offer and answer are published, and any other
                    // type is dropped. Only signals without a type fall through to the candidate
                    // and renegotiate checks.
                    if (messageEvent != null && signalType != null) {
                        when(signalType) {
                            "offer" -> that.messageSubject.onNext(SignalEvent.SignalReceived(messageEvent))
                            "answer" -> that.messageSubject.onNext(SignalEvent.SignalSent(messageEvent))
                        }
                    } else if (candidate != null) {
                        that.messageSubject.onNext(SignalEvent.CandidateReceived(candidate))
                    } else if (messageEvent?.renegotiate == true) {
                        that.messageSubject.onNext(SignalEvent.Rejected())
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
            4 -> {
                // Connected is published only when remoteTrackState is exactly false, but the
                // accept message is always sent.
                if (that.remoteTrackState == false) {
                    that.messageSubject.onNext(SignalEvent.Connected())
                }
                that.socket.emit("video:acceptConnection",
                    JSONObject(that.gson.toJson(DataToModel(that.remoteDataId))))
            }
            5 -> that.messageSubject.onNext(SignalEvent.Connected())
            6 -> that.messageSubject.onNext(SignalEvent.Ended())
            // getBoolean throws a JSONException if status is missing or is not a boolean.
            7 -> if (args[0] is JSONObject) {
                that.messageSubject.onNext(
                    SignalEvent.MuteToggled(
                        (args[0] as JSONObject).getBoolean("status")
                    )
                )
            }
            8 -> if (args[0] is JSONObject) {
                that.messageSubject.onNext(
                    SignalEvent.SpeakerToggled(
                        (args[0] as JSONObject).getBoolean("status")
                    )
                )
            }
            else -> throw KotlinNullPointerException()
        }
    }

}
