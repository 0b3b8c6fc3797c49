/*
 * Handles a tap on the conversation filter popup. Choosing a filter other than the presenter's
 * current one resets paging, reloads conversations and retitles the action bar, and every tap
 * closes the popup.
 */
package app.conversation.filter.ui

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import pl.privozo.sympatia.api.model.response.data.ConversationFilter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FilterClickListener(
    private val popup: ListPopupWindow,
    private val fragment: ConversationListFragment,
    private val filters: List<ConversationFilter>,
    currentFilter: ConversationFilter,
    private val filterList: MutableList<ConversationFilter>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val presenter = fragment.presenter

        // The tapped position indexes filters, so that list must follow the popup adapter's order.
        val filter = filters[position]
        if (filter != presenter.filter) {
            // a new filter resets paging and reloads the list from the start
            presenter.filter = filter
            presenter.lastConversationId = null
            presenter.conversations.clear()
            (presenter.view as ConversationListFragment).clearConversations()
            // Work tied to the old filter is disposed, and a new CompositeDisposable is assigned before
            // loadConversations runs.
            presenter.disposables.dispose()
            // A disposed CompositeDisposable disposes anything added to it later at once, so a
            // fresh one replaces it instead of being reused.
            presenter.disposables = CompositeDisposable()
            presenter.canLoadMore = true

            presenter.loadConversations()

            val listFragment = presenter.view as ConversationListFragment
            // The header is updated before the title is rebuilt; with no support action bar the
            // title step is skipped.
            listFragment.header = filter.name
            (listFragment.activity as AppCompatActivity).supportActionBar?.title = listFragment.buildHeaderTitle()
        }
        // Runs on every tap, including a tap on the filter already active.
        popup.dismiss()
    }
}
