/*
 * Shows a call prompt with the caller's name and optional photo, built from the arguments that
 * create stores. parseArguments copies those arguments into fields in onCreate, and onViewCreated
 * binds the fields to the views. Accept sends initVideoCall for the room; a successful response
 * with data closes the dialog and starts VideoStreamActivity, while an error or unsuccessful
 * response shows a toast and closes it. Decline sends declineVideoCall and closes at once. The
 * request subscriptions are added to compositeDisposable.
 */
package pl.privozo.sympatia.videocalls.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import databinding.IncomingVideoCallBinding
import pl.privozo.sympatia.api.ReactiveRequestFactory
import pl.privozo.sympatia.api.model.response.Responses
import app.resources.strings.StringResources
import app.core.ImageLoader
import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity
import app.di.CoreComponent
import app.di.Injector
import io.reactivex.rxjava3.disposables.CompositeDisposable as a_2
import io.reactivex.rxjava3.disposables.Disposable

class IncomingVideoCallDialog : DialogFragment() {

    private var _binding: IncomingVideoCallBinding? = null
    /**
     * Non-null view of the binding that works only between onCreateView and onDestroyView; outside
     * that window it throws NullPointerException.
     */
    private val binding
        get() = _binding!!

    /**
     * These are overwritten from the arguments in onCreate, so the initial values remain only when
     * the fragment has no arguments.
     */
    private var username: String = "MyUser"
    private var userMd5: String = ""
    private var roomId: String = ""
    private var photoUrl: String? = null

    val compositeDisposable: a_2 =
        a_2()

    /**
     * Kept apart from compositeDisposable so that onDestroy can dispose a pending accept request.
     */
    private var acceptDisposable: Disposable? = null

    companion object {
        const val USERNAME_ARG = "username"
        const val USER_MD5_ARG = "userMd5"
        const val ROOM_ID_ARG = "roomId"
        const val PHOTO_URL_ARG = "photoUrl"

        /**
         * Values go into the arguments Bundle rather than fields, so the framework can restore
         * them when it re-creates the fragment.
         */
        @JvmStatic
        fun create(username: String, userMd5: String?, roomId: String, photoUrl: String?) =
            IncomingVideoCallDialog().apply {
                this.arguments = Bundle().apply {
                    this.putString(USERNAME_ARG, username)
                    this.putString(USER_MD5_ARG, userMd5)
                    this.putString(ROOM_ID_ARG, roomId)
                    this.putString(PHOTO_URL_ARG, photoUrl)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so onViewCreated already sees the parsed fields.
        parseArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only taps outside the dialog are blocked from closing it; isCancelable is not changed.
        dialog?.setCanceledOnTouchOutside(false)

        _binding = IncomingVideoCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        acceptDisposable?.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.userName.text = username

        // The photo is loaded only when a URL was passed.
        photoUrl?.let {
            ImageLoader.with(binding.userPhoto).load(it).into(binding.userPhoto)
        }

        binding.declineButton.setOnClickListener {
            endCall()
        }

        binding.acceptButton.setOnClickListener {
            acceptCall()
        }
    }

    private fun acceptCall() {
        // The cast to CoreComponent throws ClassCastException if the injector holds another
        // component type.
        val repository: ReactiveRequestFactory =
            (Injector.obtainBase().component as CoreComponent).reactiveRequestFactory
        compositeDisposable.add(
            repository.initVideoCall(roomId)
                .subscribe({response -> handleAcceptVideoCallResponse(response)}, {throwable -> handleException(throwable)})
                .also { acceptDisposable = it }
        )
    }

    private fun endCall() {
        val repository: ReactiveRequestFactory =
            (Injector.obtainBase().component as CoreComponent).reactiveRequestFactory
        // The result of declining is ignored; the dialog closes right away
        compositeDisposable.add(
            repository.declineVideoCall(userMd5, roomId)
                .subscribe({ }, { })
        )
        dismiss()
    }

    private fun handleAcceptVideoCallResponse(response: Responses.InitVideoCallResponse) {
        // A response needs both flags to count as success; anything else reaches handleException
        // with a synthetic RuntimeException, so the user sees the same toast as for a network
        // error.
        if (response.isSuccess && response.hasData()) {
            dismiss()
            // The caller comes from the response results, and the whole response data is passed on
            // to the stream screen.
            val intent = VideoStreamActivity.createIntent(requireContext(), response.data.results.caller, roomId, null, response.data)
            requireContext().startActivity(intent)

            return
        }
        handleException(RuntimeException())
    }

    /**
     * The throwable is not inspected, so every failure shows the same generic toast and then
     * closes the dialog.
     */
    fun handleException(exception: Throwable) {
        Toast.makeText(requireContext(), StringResources.unexpected_error, Toast.LENGTH_LONG).show()
        dismiss()
    }

    fun parseArguments() {
        arguments?.run {
            // getString with a default also replaces a stored null, so a null userMd5 from create
            // arrives as an empty string; photoUrl has no default and stays nullable.
            username = getString(USERNAME_ARG, "")
            userMd5 = getString(USER_MD5_ARG, "")
            roomId = getString(ROOM_ID_ARG, "")
            photoUrl = getString(PHOTO_URL_ARG)
        }
    }
}
