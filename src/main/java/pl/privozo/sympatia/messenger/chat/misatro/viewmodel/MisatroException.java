/*
 * Exception that carries a message and keeps the Question it was raised for; both constructor
 * arguments are checked for null before the question is stored.
 */
package pl.privozo.sympatia.messenger.chat.misatro.viewmodel;

import androidx.annotation.NonNull;

import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

import kotlin.jvm.internal.Intrinsics;

public final class MisatroException extends Exception {
    private final Question question;

    public MisatroException(@NonNull Question question, @NonNull final String message) {
        super(message);
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(message, "message");
        this.question = question;
    }
}
