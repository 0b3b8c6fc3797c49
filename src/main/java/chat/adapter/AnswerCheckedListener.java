/*
 * Relays a change in an answer button's checked state to the QuestionViewHolder, handing over the
 * button itself so the holder can work out which answer it belongs to and read its state.
 */
package chat.adapter;

import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.List;

import chat.adapter.answer.QuestionViewHolder;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Answer;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final QuestionViewHolder callback;
    public final List answers;

    public AnswerCheckedListener(Answer answer, LayoutInflater inflater, LinearLayout layout, List answers,
            boolean enabled, QuestionViewHolder callback) {
        this.answers = answers;
        this.callback = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        QuestionViewHolder questionViewHolder = this.callback;
        // Fails fast, with the label "button", if the callback ever receives a null view, rather
        // than passing null on to the holder.
        Intrinsics.checkNotNullExpressionValue(compoundButton, "button");
        questionViewHolder.onAnswerClicked(compoundButton);
    }
}
