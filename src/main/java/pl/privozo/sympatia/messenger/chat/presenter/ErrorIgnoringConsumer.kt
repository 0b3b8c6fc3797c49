package pl.privozo.sympatia.messenger.chat.presenter

import s1.f.b0.e.f

// ignore errors.
val ErrorIgnoringConsumer: f<Throwable> = f<Throwable> { kotlin.Unit }
