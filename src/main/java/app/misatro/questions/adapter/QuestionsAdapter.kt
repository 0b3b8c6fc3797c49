/*
 * Feeds a mixed list to a RecyclerView. Question entries get a question row bound to the question,
 * the shared MisatroViewModel and its own holder, and every other entry gets a button row bound
 * only to the model. View type 0 or 1 links getItemViewType to onCreateViewHolder.
 */
package app.misatro.questions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.client.modules.messenger.R
import b2.b.a.s0.viewmodel.MisatroViewModel
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question

/**
 * Question items use item_misatro_question. Any other item becomes the next-questions button
 * row.
 */
class QuestionsAdapter(private val model: MisatroViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from outside; whoever changes it must notify the adapter afterwards.
     */
    val items: MutableList<Any> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
            when(items[position]) {
                is Question -> 0
                else -> 1
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is QuestionViewHolder) {
            val question = items[position] as Question
            holder.binding.question = question
            holder.binding.model = model
            holder.binding.holder = holder
            // executePendingBindings applies the new variables at once, so a recycled row does not
            // show old values for a frame.
            holder.binding.executePendingBindings()
        }
        else if(holder is BindingViewHolder) {
            holder.binding.model = model
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType) {
            // Rows inflate without attaching to parent because RecyclerView adds them itself.
            0 -> QuestionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_misatro_question, parent, false))
            else -> BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.button_next_questions, parent, false))
        }
}
