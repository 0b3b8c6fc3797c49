/*
 * Keeps the chat list's content in place when its height changes, by scrolling the list by the
 * height difference between the old and new bottom edge.
 */
package app.chat.handlers

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.drawable.ViewIds
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

class ChatLayoutChangeListener(private val recycler: RecyclerView,
                               private val fragment: ChatFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int) {
        // Example: bottom going from 1800 to 1000 scrolls by 800, so the items that were at the
        // bottom stay visible.
        if (bottom < oldBottom) { // layout got shorter
            val fastScrollHelper = fragment.fastScrollHelper
            if (fastScrollHelper.view.isShown) {
                fastScrollHelper.hide()
            }
            // The fast-scroll helper is hidden and disabled only around this programmatic scroll,
            // then enabled again.
            fastScrollHelper.enabled = false

            recycler.scrollBy(0, oldBottom - bottom)

            fragment.fastScrollHelper.enabled = true
        } else if (bottom > oldBottom && oldBottom != 0) { // layout got taller
            // True when the adapter is empty or the last item is not visible; with 20 items and
            // position 19 visible it is false, so the list stays at the bottom. An oldBottom of 0,
            // the first layout, is skipped.
            val isNotScrolledToBottom = !(0 < (fragment.requireView().findViewById<RecyclerView>(ViewIds.recycler).adapter?.itemCount
                    ?: 0)
                    && (fragment.requireView().findViewById<RecyclerView>(ViewIds.recycler).adapter?.itemCount
                    ?: 0) - 1 == (fragment.requireView().findViewById<RecyclerView>(ViewIds.recycler).layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
            if (isNotScrolledToBottom) {
                // Growing from 1000 to 1800 scrolls by -800, toward the start of the list.
                recycler.scrollBy(0, oldBottom - bottom)
            }
        }
    }
}
