/*
 * Replaces the items of the rv_questions adapter with the new list, rebinds every row and scrolls
 * back to the top.
 */
package app.misatro.send.observers

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.client.modules.messenger.R
import app.misatro.questions.adapter.QuestionsAdapter
import pl.privozo.sympatia.messenger.misatro.activities.SendMisatroActivity

class QuestionsObserver<T>(private val activity: SendMisatroActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<Any>
        var adapter = activity.findViewById<RecyclerView>(R.id.rv_questions).adapter as QuestionsAdapter

        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()

        // Scrolling to 0 after each update shows the new batch from its start.
        activity.findViewById<RecyclerView>(R.id.rv_questions).scrollToPosition(0)
    }
}
