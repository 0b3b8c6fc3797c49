/*
 * Keeps the chosen answers of a question bound to the holder as a comma-separated id string in the
 * question's answerId. Each button carries its answer id as an Int tag.
 */
package chat.adapter.answer

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MisatroQuestionBinding

class QuestionViewHolder(@JvmField val binding: MisatroQuestionBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object COMPANION

    fun onAnswerClicked(button: CompoundButton) {
        val checked = button.isChecked
        val answerid = button.tag as Int
        val question = binding.question
        when (button) {
            is CheckBox -> {
                if (checked) {
                    // Checking a box appends its id: null plus 4 gives "4", and "4" plus 9 gives
                    // "4,9".
                    question?.answerId = question?.answerId?.let { "$it,$answerid" } ?:
                            answerid.toString()
                    } else {
                    question?.answerId = question?.answerId?.run {
                        // Only the whole id is removed with its comma, so "3,7" minus 7 gives
                        // "3" and "7,17" minus 7 gives "17". A blank result becomes null.
                        split(",").filter { it != answerid.toString() }.joinToString(",").takeIf { it.isNotBlank() }
                    }
                }
            }
            is RadioButton -> {
                // A radio button replaces the whole value, so only one id is kept.
                question?.answerId = answerid.toString()
            }
        }
    }
}
