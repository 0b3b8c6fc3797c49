/*
 * Makes a group of answer buttons behave as a single choice. A click is first passed to the
 * QuestionViewHolder, which records the answer id. Then every child of the layout is unchecked and
 * the clicked button is checked again.
 */
package chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import chat.adapter.answer.QuestionViewHolder
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Answer

class AnswerClickListener(answer: Answer, inflater: LayoutInflater,
                          private val layout: LinearLayout,
                          private val questionHolder: QuestionViewHolder,
                          currentPosition: Int, isActive: Boolean) : View.OnClickListener {

    override fun onClick(view: View) {
        val clickedButton = view as RadioButton
        questionHolder.onAnswerClicked(clickedButton)
        val children = ArrayList<View>()
        if (layout.childCount > 0) {
            for (i in 0 until layout.childCount) {
                children.add(layout.getChildAt(i))
            }
        }
        // The cast assumes every child of the layout is a RadioButton; any other view type throws
        // here.
        children.map { it as RadioButton }
                .forEach({ r -> r.isChecked = false })

        clickedButton.isChecked = true
    }
}
