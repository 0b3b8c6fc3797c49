/*
 * Declares the view references and bindable variables for an expandable question list item, which
 * a subclass fills in. Five views arrive through the constructor. The holder, view model and
 * question are assigned later through the abstract setters, and the implementation uses those
 * setters to mark work for the next binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.misatro.questions.adapter.QuestionViewHolder;
import b2.b.a.s0.viewmodel.MisatroViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

public abstract class QuestionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ExpandableLayout layout;
    @NonNull
    public final ImageView sendIcon;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView titleView;
    @Bindable
    public QuestionViewHolder holder;
    @Bindable
    public MisatroViewModel model;
    @Bindable
    public Question question;

    public QuestionItemBinding(Object bindingComponent, View root, int localFieldCount, ExpandableLayout layout,
            ImageView arrowImage, TextView titleView, TextView questionText, View favouriteView, ImageView sendIcon) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.arrowImage = arrowImage;
        this.titleView = titleView;
        this.questionText = questionText;
        this.sendIcon = sendIcon;
    }

    public abstract void setHolder(@Nullable QuestionViewHolder holder);

    public abstract void setModel(@Nullable MisatroViewModel model);

    public abstract void setQuestion(@Nullable Question question);
}
