/*
 * Handles an accepted incoming-call notification by reading the PushIncomingCall from the intent
 * extra, or from saved state. It sets IncomingCallWorker.cancelled and asks the server to
 * initialise the video call for the push's room. On a successful response that carries data, it
 * opens VideoStreamActivity in a new task and finishes. Any other outcome shows a generic error
 * toast and leaves this activity open.
 */
package pl.privozo.sympatia.videocalls.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import pl.privozo.sympatia.api.model.response.Responses
import app.resources.strings.StringResources
import pl.privozo.sympatia.notifications.model.PushIncomingCall
import pl.privozo.sympatia.videocalls.work.IncomingCallWorker

import app.di.CoreComponent
import app.di.Injector

class VideoNotificationResponseActivityApi31 : AppCompatActivity() {

    private var pushIncomingCall: PushIncomingCall? = null

    companion object {
        private const val PARAM_PUSH_INCOMING_CALL = "pushIncomingCall"

        /**
         * A null push is allowed, but prepare then does nothing and the activity simply stays
         * open.
         */
        fun createIntent(context: Context, pushIncomingCall: PushIncomingCall?): Intent {
            val intent = Intent(context, VideoNotificationResponseActivityApi31::class.java)
            intent.putExtra(PARAM_PUSH_INCOMING_CALL, pushIncomingCall)
            return intent
        }

        /**
         * The activity is passed in explicitly. The response and the error are checked
         * independently, so if both were non-null, both paths would run.
         */
        private fun onAnswerVideoCallResult(
            activity: VideoNotificationResponseActivityApi31,
            pushIncomingCall: PushIncomingCall,
            response: Responses.InitVideoCallResponse?,
            error: Throwable?
        ) {
            // A response without data shows the generic error. An error, if any, is shown as a toast.
            if (response != null) {
                val roomId = pushIncomingCall.data.roomId
                val username = pushIncomingCall.data.username
                activity.handleAcceptVideoCallResponse(response, roomId, username)
            }
            error?.let { activity.handleException(it) }
        }
    }

    /**
     * The result callback runs on whatever thread the request stream emits on, since no scheduler
     * is chosen here.
     */
    private fun answerVideoCall(pushIncomingCall: PushIncomingCall) {
        (Injector.obtainBaseComponent() as CoreComponent).reactiveRequestFactory
            .initVideoCall(pushIncomingCall.data.roomId)
            .subscribe { response, error ->
                onAnswerVideoCallResult(this, pushIncomingCall, response, error)
            }
    }

    private fun handleAcceptVideoCallResponse(
        response: Responses.InitVideoCallResponse,
        roomId: String,
        username: String
    ) {
        // Both isSuccess and hasData must hold. For example, a successful response with no data
        // still falls through to the error toast.
        if (response.isSuccess && response.hasData()) {
            val intent = VideoStreamActivity.createIntent(
                (Injector.obtainBaseComponent() as CoreComponent).context,
                username,
                roomId,
                null,
                response.data
            )
            // NEW_TASK is required because the start goes through the application context rather
            // than an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            (Injector.obtainBaseComponent() as CoreComponent).context.startActivity(intent)
            finish()
        } else {
            handleException(RuntimeException())
        }
    }

    private fun restoreInstance(savedState: Bundle) {
        // as? yields null when the key is missing or holds another type, and that null overwrites
        // the value read from the intent.
        pushIncomingCall = savedState.getSerializable(PARAM_PUSH_INCOMING_CALL) as? PushIncomingCall
    }

    /**
     * The exception itself is ignored, and the message is always the same. The application context
     * lets the toast outlive this activity.
     */
    fun handleException(exception: Throwable) {
        Toast
            .makeText(
                (Injector.obtainBaseComponent() as CoreComponent).context,
                StringResources.unexpected_error,
                Toast.LENGTH_LONG
            )
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        title = ""
        pushIncomingCall = intent?.extras?.getSerializable(PARAM_PUSH_INCOMING_CALL) as? PushIncomingCall
        super.onCreate(savedInstanceState)
        // A restored value replaces the one from the intent, and onRestoreInstanceState later
        // repeats the same assignment.
        savedInstanceState?.let { restoreInstance(it) }
        prepare()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        restoreInstance(savedInstanceState)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putSerializable(PARAM_PUSH_INCOMING_CALL, pushIncomingCall)
    }

    fun prepare() {
        // This runs from every onCreate, so a recreated activity sends initVideoCall again.
        if (pushIncomingCall != null) {
            // The flag is set before the request is made.
            IncomingCallWorker.cancelled = true
            answerVideoCall(pushIncomingCall!!)
        }
    }
}
