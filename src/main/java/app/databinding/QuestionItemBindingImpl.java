/*
 * Binds one expandable question card. Setters record dirty bits and request a rebind, and
 * executeBindings later reads the question to set its text, expansion, arrow rotation and one
 * freshly inflated row per possible answer, then attaches click listeners. Clicks go through
 * _internalCallbackOnClick by source id: the send icon submits the question using the view model's
 * searchTerm, while the arrow and the title both toggle the holder. Dirty bits are 1 for question,
 * 2 for model, 4 for holder and 8 for full invalidation, and they are read and written under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.firebase.FirebaseTracker;
import pl.privozo.sympatia.R;
import app.resources.drawable.ViewIds;
import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl;
import b2.b.a.s0.click.ClickCallback;
import b2.b.a.s0.click.ClickListener;
import app.misatro.questions.adapter.QuestionViewHolder;
import b2.b.a.s0.viewmodel.MisatroViewModel;
import b2.b.a.s0.viewmodel.LoadingConsumer;
import b2.b.a.s0.viewmodel.ResponseConsumer;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Answer;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

public class QuestionItemBindingImpl extends QuestionItemBinding implements ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final LinearLayout answersLayout;
    @Nullable
    public final View.OnClickListener mCallback55;
    @Nullable
    public final View.OnClickListener mCallback56;
    @Nullable
    public final View.OnClickListener mCallback57;
    /**
     * Bit set of pending work; zero means nothing is waiting to be rebound.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.v_favourite, 7);
    }

    public QuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an array of 8 slots, and the indexes read below must
        // match the ones the layout assigns.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, since they must be looked up before super() runs.
    private QuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ExpandableLayout) bindings[5], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[2], (View) bindings[7], (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        this.arrowImage.setTag(null);
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        LinearLayout answers = (LinearLayout) bindings[6];
        this.answersLayout = answers;
        answers.setTag(null);
        this.titleView.setTag(null);
        this.questionText.setTag(null);
        this.sendIcon.setTag(null);
        // Tagging the root lets the view be matched back to this binding.
        this.setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 sends,
        // while 2 and 3 toggle.
        this.mCallback56 = new ClickListener(this, 2);
        this.mCallback57 = new ClickListener(this, 3);
        this.mCallback55 = new ClickListener(this, 1);
        // Schedules the first full bind, so the listeners and question content get applied.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        QuestionViewHolder holder;
        switch (sourceId) {
            // For the send icon, nothing happens without a model. It throws before any request if
            // the question is null or the model's searchTerm was never set.
            case 1:
                MisatroViewModel model = this.model;
                Question question = this.question;
                if (model != null) {
                    Intrinsics.checkNotNullParameter(question, "question");
                    ReactiveRequestFactory reactiveRequestFactory = ((MessengerComponentImpl) MessengerDi.accessor.getComponent())
                            .getReactiveRequestFactory();
                    String md5 = model.searchTerm;
                    if (md5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("md5");
                        throw null;
                    }
                    // The loading consumer runs when the request is subscribed, and the response
                    // consumer receives the result. The event is logged right after subscribing,
                    // so it does not wait for the outcome.
                    reactiveRequestFactory.sendMisatroQuestion(md5, question.getId())
                            .doOnSubscribe(new LoadingConsumer<>(model))
                            .subscribe(new ResponseConsumer(model));
                    FirebaseTracker.logEvent("misatro_sent");
                }
                break;
            // The arrow image and the title both toggle the holder, and the click is ignored when
            // no holder is bound.
            case 2:
                holder = this.holder;
                if (holder != null) {
                    holder.toggle();
                }
                break;
            case 3:
                holder = this.holder;
                if (holder != null) {
                    holder.toggle();
                }
                break;
            default:
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags together, so setter calls made during this pass set fresh
        // bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Question question = this.question;
        Iterable answers = Collections.emptyList();
        boolean expanded;
        String text;
        int rotation;
        // Mask 9 matches a question change (bit 1) or a full invalidation (bit 8). Changes to only
        // the model or holder (bits 2 and 4) skip this block, because those values are read only
        // when a click arrives.
        long questionChanged = 9L & dirtyFlags;
        if (questionChanged != 0L) {
            if (question != null) {
                answers = question.getPossibleAnswers();
                expanded = question.isExpanded();
                text = question.getText();
            } else {
                // A null question collapses the card, clears the text and leaves the answer list
                // empty.
                text = null;
                expanded = false;
            }

            if (questionChanged != 0L) {
                if (expanded) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // The arrow points up while the answers are shown
            rotation = expanded ? 180 : 0;
        } else {
            text = null;
            rotation = 0;
            expanded = false;
        }

        // Expansion is applied without animation, so rebinding a reused item snaps it to the
        // question's stored state.
        if ((9L & dirtyFlags) != 0L) {
            ExpandableLayout expandableLayout = this.layout;
            Intrinsics.checkNotNullParameter(expandableLayout, "layout");
            if (expanded) {
                expandableLayout.setExpanded(true, false);
            } else {
                expandableLayout.setExpanded(false, false);
            }

            LinearLayout answersContainer = this.answersLayout;
            Intrinsics.checkNotNullParameter(answersContainer, "layout");
            Intrinsics.checkNotNullParameter(answers, "list");
            // Old rows are removed before inflating, so each pass rebuilds the list: a question
            // with three answers ends with exactly three rows, whatever was shown before.
            answersContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(answersContainer.getContext());

            for (Answer answer : (Iterable<Answer>) answers) {
                View answerView = inflater.inflate(R.layout.item_possible_answer, answersContainer, false);
                TextView answerText = (TextView) answerView.findViewById(ViewIds.tv_text);
                // A row without a tv_text view is still added, just without text.
                if (answerText != null) {
                    answerText.setText(answer.getText());
                }

                answersContainer.addView(answerView);
            }

            TextViewBindingAdapter.setText(this.questionText, text);
            // setRotation exists only from API level 11, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.arrowImage.setRotation(rotation);
            }
        }

        // Bit 8 is set only by invalidateAll, so listeners are attached on full rebinds and not on
        // every question update.
        if ((dirtyFlags & 8L) != 0L) {
            this.arrowImage.setOnClickListener(this.mCallback56);
            this.titleView.setOnClickListener(this.mCallback57);
            this.sendIcon.setOnClickListener(this.mCallback55);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit, which satisfies both the
            // content mask 9 and the listener mask 8.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is observed, and that is the question registered in setQuestion. Field id 0
        // marks the question dirty; any other field id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        Question question = (Question) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public void setHolder(@Nullable QuestionViewHolder holder) {
        this.holder = holder;
        synchronized (this) {
            // Bit 4 alone matches neither mask in executeBindings, so this rebind redraws nothing.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable MisatroViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setQuestion(@Nullable Question question) {
        // Registering before storing moves change observation from the previous question to the
        // new one, so the new question's property changes arrive in onFieldChange.
        this.updateRegistration(0, question);
        this.question = question;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Ids 14, 12 and 15 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false without changing state.
        if (14 == variableId) {
            this.setModel((MisatroViewModel) variable);
        } else if (12 == variableId) {
            this.setHolder((QuestionViewHolder) variable);
        } else {
            if (15 != variableId) {
                handled = false;
                return handled;
            }

            this.setQuestion((Question) variable);
        }

        return handled;
    }
}
