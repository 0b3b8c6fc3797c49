/*
 * Closed set of call signalling events: offer and answer carry a SignalModel, candidate carries an
 * IceCandidateModel, and the remote video and audio toggles carry an on flag. Hangup, renegotiate,
 * connection-accepted and connected carry no data. The companion builds the two toggle events from
 * a JSON object's status field.
 */
package pl.privozo.sympatia.videocalls.models

import org.json.JSONObject

sealed class VideoMessageType {
    class OfferMessageType(val signalModel: SignalModel): VideoMessageType()
    class AnswerMessageType(val signalModel: SignalModel): VideoMessageType()
    class CandidateMessageType(val candidateModel: IceCandidateModel): VideoMessageType()
    class HangupMessageType: VideoMessageType()
    class RenegotiateMessageType: VideoMessageType()
    class RemoteVideoOnOff(val on: Boolean): VideoMessageType()
    class RemoteAudioOnOff(val on: Boolean): VideoMessageType()
    class ConnectionAcceptedMessageType: VideoMessageType()
    class ConnectedMessageType: VideoMessageType()

    companion object {
        /**
         * getBoolean throws JSONException when status is missing or is neither a boolean nor the
         * string true or false.
         */
        fun getRemoteVideoOnOff(json: JSONObject): RemoteVideoOnOff {
            return RemoteVideoOnOff(json.getBoolean("status"))
        }

        fun getRemoteAudioOnOff(json: JSONObject): RemoteAudioOnOff {
            return RemoteAudioOnOff(json.getBoolean("status"))
        }
    }
}
