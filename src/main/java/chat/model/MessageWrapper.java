/*
 * Pairs a Message with mutable isExpanded and isHidden display flags; equality, hashing and the
 * text form depend only on the message.
 */
package chat.model;

import pl.privozo.sympatia.api.model.messages.Message;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.Intrinsics;

public final class MessageWrapper {
    public final Message message;
    /**
     * The flags are left out of equals and hashCode, so toggling them on a wrapper stored in a
     * hash set keeps it findable, and two wrappers of equal messages are equal whatever their
     * flags.
     */
    public boolean isExpanded;
    public boolean isHidden;

    public MessageWrapper(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MessageWrapper) && Intrinsics.areEqual(this.message, ((MessageWrapper) obj).message);
        }
        return true;
    }

    public int hashCode() {
        Message message = this.message;
        if (message != null) {
            return message.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.y("MessageWrapper(message=");
        builder.append(this.message);
        builder.append(")");
        return builder.toString();
    }
}
