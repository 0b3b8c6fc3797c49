/*
 * Row holder for one question. Its toggle flips the row between expanded and collapsed, records
 * the new state on the bound question, and turns the arrow to match.
 */
package app.misatro.questions.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

/**
 * {@link RecyclerView.ViewHolder} for {@link Question}!
 */
public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    // Binding for this single question row
    public final QuestionItemBinding binding;

    /**
     * @param binding {@link QuestionItemBinding}
     */
    public QuestionViewHolder(QuestionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Toggle in and out of expanded state
     */
    public final void toggle() {
        // Read before toggling, so it holds the old state; the new state and the arrow angle are
        // both derived from it.
        boolean expanded = binding.layout.isExpanded();
        Question question = binding.question;
        if (question != null) {
            question.setExpanded(!expanded);
        }
        binding.layout.toggle(true);
        // Collapsing an expanded row turns the arrow back to 0 degrees, and expanding a collapsed
        // row turns it to 180, both over 200 ms.
        float degrees = expanded ? 0f : 180f;
        binding.arrowImage.animate()
                .rotation(degrees)
                .setDuration(200)
                .start();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
