package pl.privozo.sympatia.messenger.chat.presenter

import io.reactivex.rxjava3.functions.Consumer

// ignore errors.
val ErrorIgnoringConsumer: Consumer<Throwable> = Consumer<Throwable> { kotlin.Unit }
