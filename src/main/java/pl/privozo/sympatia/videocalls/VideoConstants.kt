/*
 * Shared keys for video calls: notification channel ids, intent action names and extras, and
 * integer notification and request codes, all distinct from one another.
 */
package pl.privozo.sympatia.videocalls

class VideoConstants {

    companion object {
        const val CHANNEL_ID = "video_chat"
        const val CHANNEL_INCALL_ID = "video_incall"
        const val KEY_INCOMING_PUSH = "push"

        const val CALL_ANSWER = "answer_call"
        const val CALL_DECLINE = "decline_call"
        const val CALL_MUTE = "mute_microphone"
        const val KEY_ACTION = "action"
        const val CALL_NOTIFICATION_ID = 379
        const val CALL_DECLINE_REQUEST = 454
        const val CALL_ANSWER_REQUEST = 453
        const val CALL_FULL_SCREEN_INTENT = 455

        const val CALL_ONGOING_DECLINE_REQUEST = 445
        const val CALL_ONGOING_MUTE_REQUEST = 446
    }
}
