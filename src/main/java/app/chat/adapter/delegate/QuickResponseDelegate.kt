/*
 * Renders a List item of the chat as a row of tappable chips, one per QuickResponse element,
 * inside a full-width QuickResponseView.
 */
package app.chat.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.privozo.sympatia.R
import app.chat.list.GenericViewHolder
import pl.privozo.sympatia.api.model.messages.QuickResponse
import pl.privozo.sympatia.messenger.chat.views.QuickResponseView
import pl.privozo.sympatia.messenger.di.MessengerDi

/**
 * Shows the conversation's quick responses, the List item at the end of the chat, as chips. A tap
 * puts its response on the chat's quick response subject, whose consumer sends it.
 */
class QuickResponseDelegate : ChatItemDelegate {

    override fun isDataTypeSupported(data: Any): Boolean {
        // Any List matches, whatever its elements; elements that are not QuickResponse are skipped
        // when binding.
        return data is List<*>
    }

    override fun bindViewHolder(data: Any, viewHolder: RecyclerView.ViewHolder) {
        val holder = (viewHolder.itemView as QuickResponseView).messageHolder
        // Chips of the previous binding are removed first, so a reused holder does not keep old
        // responses.
        holder.removeAllViews()
        (data as List<*>).filterIsInstance<QuickResponse>().forEach { response ->
            val chip = LayoutInflater.from(holder.context).inflate(R.layout.item_icebreaker, holder, false) as TextView
            chip.text = response.messageText
            // Each chip gets dp4 above and below and dp16 on its right, with no left margin.
            val margin = holder.resources.getDimensionPixelSize(R.dimen.dp4)
            (chip.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, margin, holder.resources.getDimensionPixelSize(R.dimen.dp16), margin)
            chip.setOnClickListener {
                // Nothing is sent while the chat component, its provider or the subject is null.
                MessengerDi.chatComponent?.quickResponseSubjectProvider?.get()?.onNext(response)
            }
            holder.addView(chip)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = QuickResponseView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return GenericViewHolder(view)
    }

    /**
     * Chips stay on recycle; the next bind removes them.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {}
}
