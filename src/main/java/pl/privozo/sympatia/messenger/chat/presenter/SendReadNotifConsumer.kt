package pl.privozo.sympatia.messenger.chat.presenter

import pl.privozo.sympatia.api.model.response.Responses
import s1.f.b0.e.f

/**
 * Discards the read-notification response; a successful send needs no further handling.
 */
val SendReadNotifConsumer: f<Responses.SendReadNotifResponse> = f<Responses.SendReadNotifResponse> { kotlin.Unit }
