package app.chat.adapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.R;
import app.resources.drawable.StringResources;
import chat.adapter.answer.AnswerItemHolder;
import chat.viewmodel.MisatroViewModel;
import chat.model.MessageWrapper;
import app.databinding.MisatroAnswerBinding;
import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatComponent;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.MetaData;
import pl.privozo.sympatia.api.model.response.data.metadata.MetaDataBody;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;
import util.AnswerBinder;

/**
 * Used for displaying sent message.
 */
public final class MisatroSentDelegate implements ChatItemDelegate {
    /**
     * Mirror of the received check, limited to my own messages with misatro metadata.
     */
    public boolean isDataTypeSupported(@NotNull Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof MessageWrapper) {
            MessageWrapper messageWrapper = (MessageWrapper) data;
            if (messageWrapper.message.isMine()) {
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
        if (data instanceof MessageWrapper && viewHolder instanceof AnswerItemHolder) {
            AnswerItemHolder answerItemHolder = (AnswerItemHolder) viewHolder;
            MessageWrapper messageWrapper = (MessageWrapper) data;
            Message message = messageWrapper.message;
            answerItemHolder.binding.setMessage(message);
            MetaData metaData = message.getMetaData();
            Intrinsics.checkNotNullExpressionValue(metaData, "message.metaData");
            MetaDataBody body = metaData.getBody();
            Intrinsics.checkNotNullExpressionValue(body, "message.metaData.body");
            answerItemHolder.binding.setQuestion(body.getQuestion());
            Question question = body.getQuestion();
            Intrinsics.checkNotNullExpressionValue(question, "message.metaData.body.question");
            // The answer counts as given whenever the question carries an answer id, whatever its
            // value.
            answerItemHolder.binding.setAnswered(question.getAnswerId() != null);
            answerItemHolder.binding.setHolder(answerItemHolder);
            // The read indicator is driven by the wrapper's isHidden flag.
            answerItemHolder.binding.setShowRead(messageWrapper.isHidden);
            ChatComponent chatComponent = MessengerDi.chatComponent;
            MisatroViewModel sendMisatroAnswerViewModel;
            ObservableField<Boolean> canSendMisatroQuestion;
            // Falls back to a null field when either the chat component or its view model is
            // absent. Both are read fresh on every bind.
            if (chatComponent != null && (sendMisatroAnswerViewModel = chatComponent.getSendMisatroAnswerViewModel()) != null) {
                canSendMisatroQuestion = sendMisatroAnswerViewModel.canSendMisatroQuestion;
            } else {
                canSendMisatroQuestion = null;
            }
            answerItemHolder.binding.setCanSendMisatroQuestion(canSendMisatroQuestion);
            // Bindings are flushed before tvRead is set by hand, so a pending binding cannot
            // overwrite the text afterwards.
            answerItemHolder.binding.executePendingBindings();
            TextView tvRead = answerItemHolder.binding.answerView;
            Intrinsics.checkNotNullExpressionValue(tvRead, "binding.tvRead");
            // Unread is checked before read. If neither holds, tvRead keeps whatever text a
            // previous bind left on this reused holder.
            if (message.wasMessageUnReadByOtherUser()) {
                tvRead.setText(tvRead.getContext().getString(StringResources.message_unread));
            } else if (message.wasMessageReadByOtherUser()) {
                tvRead.setText(tvRead.getContext().getString(StringResources.message_read));
            }
            if (messageWrapper.isExpanded) {
                AnswerBinder.animateBind(viewHolder, messageWrapper);
            }
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MisatroAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.chat_sent_item_misatro, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new AnswerItemHolder(binding);
    }

    @Override
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
