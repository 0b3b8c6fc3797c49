/*
 * Shared binding for chat rows that show a MessageView. The constructor pulls a handler group from
 * the DI chat component. bindViewHolder passes each message to the first handler in that list that
 * accepts it, then wires the expansion animation, the avatar click and the read-status group.
 * Subclasses supply isDataTypeSupported and createViewHolder, and onViewRecycled clears the view
 * so a reused holder starts blank.
 */
package app.chat.adapter.delegate;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

import app.chat.list.MessageViewHolder;
import app.chat.recycler.handlers.HandlerGroup;
import app.chat.recycler.handlers.HandlerList;
import app.chat.recycler.handlers.MessageHandler;
import chat.model.MessageWrapper;
import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatComponent;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.messenger.chat.views.MessageView;
import util.AnswerBinder;

public abstract class BaseMessageDelegate implements ChatItemDelegate {
    /**
     * Stays null when MessengerDi.chatComponent was not yet set at construction, and
     * bindViewHolder then throws for matching items instead of binding them.
     */
    public HandlerGroup messageHandlerManager;
    public BaseMessageDelegate() {
        ChatComponent chatComponent = MessengerDi.chatComponent;
        if (chatComponent != null) {
            messageHandlerManager = chatComponent.messageHandlerManagerProvider.get();
        }
    }

    @Override
    public void bindViewHolder(@NotNull Object data, @NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Other data or holder types are ignored without error.
        if (data instanceof MessageWrapper && viewHolder instanceof MessageViewHolder) {
            HandlerGroup handlerGroup = messageHandlerManager;
            if (handlerGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageHandlerManager");
                return;
            }
            MessageWrapper messageWrapper = (MessageWrapper) data;
            Message message = messageWrapper.message;
            MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
            // The cast assumes the injected group is a HandlerList and fails with
            // ClassCastException otherwise.
            HandlerList handlerList = (HandlerList) handlerGroup;
            // the first handler that supports the message handles it
            Iterator<MessageHandler> iterator = handlerList.handlers.iterator();
            MessageHandler handler;
            // Handlers are tried in list order, so a general handler placed before a specific one
            // will take its messages; an empty list or no match throws.
            do {
                if (!iterator.hasNext()) {
                    throw new IllegalArgumentException("No message handler found for message");
                }
                handler = iterator.next();
            } while (!handler.isMessageSupported(message));
            handler.handle(message, messageViewHolder);
            if (messageWrapper.isExpanded) {
                AnswerBinder.animateBind(viewHolder, messageWrapper);
            }
            // Set on every bind, replacing the previous item's listener in a recycled holder; the
            // username is read only when the avatar is clicked.
            messageViewHolder.messageView.setAvatarOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String userName = ((MessageWrapper) data).message.getUsername();
                    Intrinsics.checkNotNullExpressionValue(userName, "data.message.username");
                    AnswerBinder.executeProfileIntent(userName);
                }
            });
            MessageView messageView = messageViewHolder.messageView;
            // Visibility follows isHidden: true shows the group and false removes it from layout,
            // while views without the group are skipped.
            boolean showRead = messageWrapper.isHidden;
            Group readStatusGroup = messageView.lastReadGroup;
            if (readStatusGroup != null) {
                if (showRead) {
                    readStatusGroup.setVisibility(View.VISIBLE);
                } else {
                    readStatusGroup.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only MessageViewHolder instances are reset; other holder types pass through untouched.
     */
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (viewHolder instanceof MessageViewHolder) {
            ((MessageViewHolder) viewHolder).messageView.reset();
        }
    }
}
