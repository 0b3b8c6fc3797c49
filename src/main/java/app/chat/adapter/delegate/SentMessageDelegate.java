/*
 * Accepts the user's own plain messages and builds each row around a new SentMessageView, while
 * binding and recycling come from BaseMessageDelegate.
 */
package app.chat.adapter.delegate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.chat.list.MessageViewHolder;
import chat.model.MessageWrapper;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.messenger.chat.views.SentMessageView;

/**
 * My own plain messages. Misatro, call-ended and call-declined messages are rejected so they
 * are left to their dedicated delegates.
 */
public final class SentMessageDelegate extends BaseMessageDelegate {
    @NotNull
    public RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Each holder gets its own view, built from the parent's context with no attribute set.
        return new MessageViewHolder(new SentMessageView(context, (AttributeSet) null, 0, 6));
    }

    public boolean isDataTypeSupported(@NotNull Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof MessageWrapper) {
            MessageWrapper messageWrapper = (MessageWrapper) data;
            // A sent text message passes all four tests. A sent misatro message fails the second
            // test and is left for another delegate.
            if (messageWrapper.message.isMine() && !messageWrapper.message.isMisatro() && !messageWrapper.message.isVideoCallEnd() && !messageWrapper.message.isVideoCallDeclined()) {
                return true;
            }
        }

        return false;
    }
}
