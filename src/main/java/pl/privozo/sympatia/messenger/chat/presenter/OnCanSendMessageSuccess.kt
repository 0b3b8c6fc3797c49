/*
 * Wraps ChatPresenterImpl.onCanSendMessageSuccess as a (CanSendMessageResponse) -> Unit bound to
 * one presenter, so it can be passed wherever a callback of that type is expected.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

import pl.privozo.sympatia.api.model.response.Responses

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OnCanSendMessageSuccess(impl: ChatPresenterImpl) :
        FunctionReferenceImpl(1, impl,
        ChatPresenterImpl::class.java, "onCanSendMessageSuccess",
        "onCanSendMessageSuccess(Lpl/privozo/sympatia/api/model/response/Responses\$CanSendMessageResponse;)V",
        0), (Responses.CanSendMessageResponse) -> Unit {
    override fun invoke(response: Responses.CanSendMessageResponse) {
        return (this.receiver as ChatPresenterImpl).onCanSendMessageSuccess(response)
    }
}
