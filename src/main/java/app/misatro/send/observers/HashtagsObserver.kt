/*
 * Applies a new hashtag list to the rv_tiles adapter by diffing it against the current one, so
 * only changed tiles are updated instead of rebinding all of them.
 */
package app.misatro.send.observers

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.client.modules.messenger.R
import app.misatro.questions.adapter.HashTagAdapter
import app.misatro.questions.adapter.HashTagDiffCallback
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.HashTag
import pl.privozo.sympatia.messenger.misatro.activities.SendMisatroActivity

class HashtagsObserver<T>(private val activity: SendMisatroActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<HashTag>
        var adapter = activity.findViewById<RecyclerView>(R.id.rv_tiles).adapter as HashTagAdapter

        // The diff must run before clear, because the callback is handed adapter.hashTags itself,
        // which clear then empties.
        val diffResult = DiffUtil.calculateDiff(HashTagDiffCallback(adapter.hashTags, list))
        adapter.hashTags.clear()
        adapter.hashTags.addAll(list)
        diffResult.dispatchUpdatesTo(adapter)
    }
}
