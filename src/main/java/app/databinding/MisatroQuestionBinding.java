/*
 * Data-binding base for a chat row bound to a question, its message, a view model and the row's
 * holder. It stores the views that code uses directly: the divider, a group, the avatar, a
 * container, and the time, message, name, date, status and action texts. Subclasses implement the
 * abstract setters. The view model type here is the one from chat.viewmodel, not the
 * MisatroViewModel that the hashtag and model bindings use.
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
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

import chat.adapter.answer.QuestionViewHolder;
import chat.viewmodel.MisatroViewModel;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

public abstract class MisatroQuestionBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final EmojiTextView messageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView dateView;
    @Bindable
    public Question question;
    @Bindable
    public Message message;
    @Bindable
    public MisatroViewModel viewModel;
    @Bindable
    public QuestionViewHolder holder;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView actionView;


    /**
     * The two barriers, both constraint layouts and the plain view are accepted but not stored.
     * The divider comes last in the parameter list, and the image view is kept as the avatar.
     */
    public MisatroQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, Barrier barrier2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Group group, ImageView imageView, LinearLayout linearLayout, View view, TextView timeView, EmojiTextView emojiTextView, TextView nameView, TextView dateView, TextView statusView, TextView actionView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.avatarView = imageView;
        this.container = linearLayout;
        this.timeView = timeView;
        this.messageView = emojiTextView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.divider = divider;
    }

    public abstract void setHolder(@Nullable QuestionViewHolder questionViewHolder);

    public abstract void setMessage(@Nullable Message message);

    public abstract void setQuestion(@Nullable Question question);

    public abstract void setViewModel(@Nullable MisatroViewModel misatroViewModel);
}
