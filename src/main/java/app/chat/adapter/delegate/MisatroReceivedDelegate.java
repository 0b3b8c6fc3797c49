/*
 * Selects incoming messages whose metadata is flagged indescreet, inflates a data-bound question
 * layout, and fills its variables from the message, its question and the answer view model.
 */
package app.chat.adapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.R;
import chat.adapter.answer.QuestionViewHolder;
import chat.model.MessageWrapper;
import app.databinding.MisatroQuestionBinding;
import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatComponent;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.MetaData;
import pl.privozo.sympatia.api.model.response.data.metadata.MetaDataBody;
import util.AnswerBinder;

/**
 * Renders misatro questions received from the other user. It overrides bindViewHolder without
 * calling super, so the message-handler chain and avatar click wiring in BaseMessageDelegate are
 * not used for these items.
 */
public final class MisatroReceivedDelegate extends BaseMessageDelegate {
    /**
     * Own messages, non-wrappers and messages without metadata give false; otherwise the
     * indescreet flag decides.
     */
    @Override
    public boolean isDataTypeSupported(@NotNull Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof MessageWrapper) {
            MessageWrapper messageWrapper = (MessageWrapper) data;
            if (!messageWrapper.message.isMine()) {
                MetaData metaData = messageWrapper.message.getMetaData();
                if (metaData != null) {
                    return metaData.isIndescreet();
                }
            }
        }
        return false;
    }
    @Override
    public void bindViewHolder(@NotNull Object data, @NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Other holder types are ignored; only the QuestionViewHolder made by createViewHolder
        // carries the binding.
        if (data instanceof MessageWrapper && viewHolder instanceof QuestionViewHolder) {
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) viewHolder;
            MessageWrapper messageWrapper = (MessageWrapper) data;
            Message message = messageWrapper.message;
            questionViewHolder.binding.setMessage(message);
            MetaData metaData = message.getMetaData();
            // isDataTypeSupported already guarantees the metadata, but the body must still be
            // non-null or this throws.
            Intrinsics.checkNotNullExpressionValue(metaData, "message.metaData");
            MetaDataBody body = metaData.getBody();
            Intrinsics.checkNotNullExpressionValue(body, "message.metaData.body");
            questionViewHolder.binding.setQuestion(body.getQuestion());
            // The holder itself is passed as a binding variable, so the layout can reach it.
            questionViewHolder.binding.setHolder(questionViewHolder);
            ChatComponent chatComponent = MessengerDi.chatComponent;
            // The view model is null when the chat component is not set, which leaves the layout
            // without it.
            questionViewHolder.binding.setViewModel(chatComponent != null ? chatComponent.getSendMisatroAnswerViewModel() : null);
            // Forces the variables into the views now rather than on the next frame, so a recycled
            // row never shows the previous question while it is being measured.
            questionViewHolder.binding.executePendingBindings();
            // Expanded items replay the answer animation, as BaseMessageDelegate does.
            if (messageWrapper.isExpanded) {
                AnswerBinder.animateBind(viewHolder, messageWrapper);
            }
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // DataBindingUtil inflates without attaching and returns the generated binding for the
        // received misatro layout.
        MisatroQuestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.chat_received_item_misatro, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new QuestionViewHolder(binding);
    }
}
