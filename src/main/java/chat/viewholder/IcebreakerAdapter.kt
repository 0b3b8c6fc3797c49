/*
 * Shows icebreaker phrases as a horizontal row of tappable text chips, one per string. Tapping a
 * chip passes its text to onClickAction. Margins depend on position so the row gets wider edge
 * spacing.
 */
package chat.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.privozo.sympatia.R

class IcebreakerAdapter(private val list: List<String>, @JvmField val onClickAction: (CharSequence) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TextHolder) {

            val item = list[position]

            textView.text = item

            val layoutParams = textView.layoutParams as RecyclerView.LayoutParams
            // The first chip gets a 16dp left margin and the last a 16dp right margin; inner sides
            // get 4dp. A single item gets 16dp on both sides. Both sides are assigned on each bind
            // because a holder can move between positions.
            if (position == 0) {
                layoutParams.leftMargin = textView.context.resources.getDimensionPixelSize(R.dimen.dp16)
            } else {
                layoutParams.leftMargin = textView.context.resources.getDimensionPixelSize(R.dimen.dp4)
            }

            if (position == list.size - 1) {
                layoutParams.rightMargin = textView.context.resources.getDimensionPixelSize(R.dimen.dp16)
            } else {
                layoutParams.rightMargin = textView.context.resources.getDimensionPixelSize(R.dimen.dp4)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_icebreaker, parent, false) as TextView
        // The width cap is applied once, when the view is created, not on each bind.
        view.maxWidth = TextHolder.textMaxWidth
        return TextHolder(view).also { holder ->
            holder.textView.setOnClickListener {
                // The text is read from the view at click time, so the callback gets whatever item
                // is currently bound to this holder.
                val item = holder.textView.text
                onClickAction(item)
            }
        }
    }
}
