/*
 * Takes a read-notification response and ignores it, serving as a no-op success consumer.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import pl.privozo.sympatia.api.model.response.Responses
import io.reactivex.rxjava3.functions.Consumer

val SendReadNotifConsumer: Consumer<Responses.SendReadNotifResponse> = Consumer<Responses.SendReadNotifResponse> { kotlin.Unit }
