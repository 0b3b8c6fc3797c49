/*
 * Routes each ViewState from sending to the activity. Idle, loading and progress toggle the
 * progress bar. Success returns the serialized response to the caller and closes the activity, and
 * failure or error shows a message.
 */
package app.misatro.send.observers

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.di.Injector
import app.client.modules.messenger.R
import b2.b.a.s0.viewmodel.ErrorState
import b2.b.a.s0.viewmodel.FailureState
import b2.b.a.s0.viewmodel.IdleState
import b2.b.a.s0.viewmodel.LoadingState
import b2.b.a.s0.viewmodel.ProgressState
import b2.b.a.s0.viewmodel.SuccessState
import b2.b.a.s0.viewmodel.ViewState
import pl.privozo.sympatia.messenger.misatro.activities.SendMisatroActivity

class SendStateObserver<T>(private val activity: SendMisatroActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val state = value as ViewState
        // States not matched here do nothing; the cast throws if the value is not a ViewState.
        when (state) {
            is IdleState -> activity.hideProgressBar()
            is LoadingState -> activity.showProgressBar(false)
            is ProgressState -> activity.showProgressBar(false)
            is SuccessState -> {

                val resultIntent = Intent()
                // The response is stored as Gson JSON under the extra "data", so the caller must
                // parse it back with a matching type.
                resultIntent.putExtra("data", Injector.obtainBaseComponent().gson.toJson(state.response))

                activity.setResult(Activity.RESULT_OK,
                        resultIntent)
                activity.finish()
            }
            is FailureState -> {
                activity.showLoading(false)
                activity.showError(R.string.toast_connection_error)
            }
            is ErrorState -> {
                activity.showLoading(false)
                // A message starting with -75 shows the limit error; a null message or any other
                // text falls back to the connection error.
                if(state.throwable.message?.startsWith("-75") == true) {
                    activity.showError(R.string.error_limit_rached_iq)
                }
                else {
                    activity.showLoading(false)
                    activity.showError(R.string.toast_connection_error)
                }
            }
        }
    }
}
