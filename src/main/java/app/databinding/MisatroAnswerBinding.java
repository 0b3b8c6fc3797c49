/*
 * Data-binding base for a chat row bound to a question and a message. It keeps the views that code
 * changes directly: the expandable section, a group, a container, and the time, message, answer,
 * date, status and action texts. It also declares the variables the layout reads: question,
 * message, whether it is answered, the row holder, whether to show read state, and an observable
 * flag for sending a question. Subclasses implement the abstract setters and apply the values on
 * the next binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import chat.adapter.answer.AnswerItemHolder;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

public abstract class MisatroAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final Group group;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final EmojiTextView messageView;
    @NonNull

    public final TextView dateView;

    @Bindable
    public Question question;
    @Bindable
    public Message message;
    @Bindable
    public boolean answered;
    @Bindable
    public AnswerItemHolder holder;
    @Bindable
    public boolean showRead;
    /**
     * Because this is an ObservableField, the layout follows later changes to the flag without the
     * setter being called again.
     */
    @Bindable
    public ObservableField<Boolean> canSendMisatroQuestion;

    public abstract void setHolder(@Nullable AnswerItemHolder viewHolder);

    public abstract void setAnswered(boolean answered);

    public abstract void setMessage(@Nullable Message message);

    public abstract void setQuestion(@Nullable Question question);

    @NonNull
    public final TextView answerView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView actionView;

    public abstract void setShowRead(boolean showRead);

    public abstract void setCanSendMisatroQuestion(@Nullable ObservableField<Boolean> canSendMisatroQuestion);

    /**
     * Not every view passed in is kept. The two barriers, both constraint layouts, the image view
     * and the plain view are accepted but not stored, so code cannot reach them through this
     * binding.
     */
    public MisatroAnswerBinding(Object component, View root, int localFieldCount, Barrier barrier, Barrier barrier2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ExpandableLayout expandableLayout, Group group, ImageView imageView, LinearLayout linearLayout, View view, TextView timeView, EmojiTextView emojiTextView, TextView answerView, TextView dateView, TextView statusView, TextView actionView) {
        super(component, root, localFieldCount);
        this.expandableLayout = expandableLayout;
        this.group = group;
        this.container = linearLayout;
        this.timeView = timeView;
        this.messageView = emojiTextView;
        this.answerView = answerView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.actionView = actionView;
    }
}
