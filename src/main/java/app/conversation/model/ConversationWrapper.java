/*
 * Pairs a conversation with two flags, checked and draft, and gives the wrapper value equality
 * over all three fields. The four-argument constructor lets a bit mask force either flag to false.
 */
package app.conversation.model;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.Conversation;

public final class ConversationWrapper {
    public Conversation conversation;
    public boolean checked;
    public boolean draft;

    public ConversationWrapper(Conversation conversation, boolean checked, boolean draft, int mask) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        // Bits 2 and 4 of the mask fall back to false for checked and draft.
        boolean checkedValue = (mask & 2) != 0 ? false : checked;
        // For example, mask 6 sets both bits and gives false for checked and draft whatever was
        // passed. Mask 0 keeps both arguments, and bit 1 has no effect.
        boolean draftValue = (mask & 4) != 0 ? false : draft;
        this.conversation = conversation;
        this.checked = checkedValue;
        this.draft = draftValue;
    }

    public ConversationWrapper(Conversation conversation) {
        // A new wrapper starts with both flags false.
        this(conversation, false, false);
    }

    public ConversationWrapper(Conversation conversation, boolean checked, boolean draft) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        this.conversation = conversation;
        this.checked = checked;
        this.draft = draft;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a wrapper with
        // an equal conversation and equal flags.
        if (this != obj) {
            if (obj instanceof ConversationWrapper) {
                ConversationWrapper conversationWrapper = (ConversationWrapper) obj;
                if (!Intrinsics.areEqual(this.conversation, conversationWrapper.conversation) || this.checked != conversationWrapper.checked || this.draft != conversationWrapper.draft) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Conversation conversation = this.conversation;
        // Hash combines the fields that equals compares, so equal wrappers hash alike. For
        // example, a conversation hash of 10 with checked true and draft false gives (10*31 +
        // 1)*31 + 0 = 9641. Changing a public field changes the hash.
        int hashCode = (conversation != null ? conversation.hashCode() : 0) * 31;
        boolean checkedValue = this.checked;
        int result = (hashCode + (checkedValue ? 1 : 0)) * 31;
        boolean draftValue = this.draft;
        return result + (draftValue ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConversationWrapper(conversation=");
        sb.append(this.conversation);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(", draft=");
        sb.append(this.draft);
        sb.append(")");
        return sb.toString();
    }
}
