/*
 * Shows a loading row in the chat list. EmptyValue items are claimed here and get an inflated
 * MaterialProgressBar, which needs no item data, so binding and recycling do nothing.
 */
package app.chat.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.privozo.sympatia.R
import app.chat.list.ProgressViewHolder
import chat.model.EmptyValue
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class ProgressItemDelegate : ChatItemDelegate {

    override fun isDataTypeSupported(data: Any): Boolean {
        return data is EmptyValue
    }

    override fun bindViewHolder(data: Any, viewHolder: RecyclerView.ViewHolder) {

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_progress_layout,
                parent, false) as MaterialProgressBar)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {}

}
