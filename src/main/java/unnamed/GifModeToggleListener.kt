/*
 * Handles clicks on a MessageInputView in one of two ways, picked by the selector: 0 switches the
 * input into GIF search mode, and 1 calls resetInputState. Entering GIF mode shows the GIF panel
 * and close icon and hides the other controls. It then attaches a new GifAdapter, a results
 * observer and a load-more scroll listener to the previews list, and starts a search. messageInput
 * must be a MessageInputView for both selectors, and any other selector throws.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.drawable.StringResources
import app.resources.drawable.ViewIds
import app.chat.input.search.GifLoadMoreListener
import app.chat.input.search.SearchResultsObserver
import app.chat.input.search.model.GifAdapter
import app.chat.input.search.model.GifEmptyState
import app.state.paging.EndlessScrollListener
import com.vanniktech.emoji.EmojiEditText
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView

/**
 * GIF mode toggle handler
 */
class GifModeToggleListener(@JvmField val selector: Int, @JvmField val messageInput: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when(selector) {
            0 -> {
                val inputView = messageInput as MessageInputView
                val gifContent: ConstraintLayout = inputView.findViewById(ViewIds.fl_gif_content)
                gifContent.visibility = View.VISIBLE
                val gifCheckBox: CheckBox = inputView.findViewById(ViewIds.ch_gif)
                gifCheckBox.isChecked = true
                val stickerCheckBox: CheckBox = inputView.findViewById(ViewIds.ch_sticker)
                // The GIF and sticker checkboxes are kept exclusive, matching the GIF mode set
                // below.
                stickerCheckBox.isChecked = false
                val input: EmojiEditText = inputView.findViewById(ViewIds.et_input)
                input.setHint(StringResources.hint_send_gif)
                input.maxLines = 1
                inputView.gifOpen = true
                // The open-mail layout may be absent from this view; its controls group and camera
                // spacer are hidden only when it exists.
                if (inputView.findViewById<ConstraintLayout>(ViewIds.cl_open_mail) != null) {
                    inputView.findViewById<Group>(ViewIds.g_om_controls)?.visibility = View.GONE
                    val cameraSpace: Space = inputView.findViewById(ViewIds.space_camera_position)
                    cameraSpace.visibility = View.GONE
                }
                inputView.setViewsVisibility(inputView.allControlViews, View.GONE)
                val closeIcon: ImageView = inputView.findViewById(ViewIds.iv_close)
                closeIcon.visibility = View.VISIBLE
                val gifAdapter = GifAdapter(inputView)
                val previews: RecyclerView = inputView.findViewById(ViewIds.rv_previews)
                previews.adapter = gifAdapter
                val searchViewModel = inputView.gifViewModel
                // The version and reset are applied before the observer is attached and before the
                // search below runs.
                searchViewModel.setVersion(GifEmptyState.INSTANCE)
                searchViewModel.reset(true)
                // The observer is bound to the hosting activity's lifecycle, so inputView.context
                // must be an AppCompatActivity or this cast throws.
                searchViewModel.results.observe(inputView.context as AppCompatActivity,
                    SearchResultsObserver(inputView, gifAdapter, searchViewModel))
                // Starts a search with an empty query as soon as GIF mode opens.
                searchViewModel.performSearch("")
                val previewsList: RecyclerView = inputView.findViewById(ViewIds.rv_previews)
                val layoutManager = previewsList.layoutManager as LinearLayoutManager
                val scrollListener: EndlessScrollListener = GifLoadMoreListener(inputView, searchViewModel, layoutManager)
                // The threshold of 15 is set before the listener is attached to the list.
                scrollListener.changeVisibleThreshHold(15)
                // setOnScrollListener replaces any listener set earlier this way, so reopening GIF
                // mode does not stack listeners.
                inputView.findViewById<RecyclerView>(ViewIds.rv_previews).setOnScrollListener(scrollListener)
                val previewsProgress: ProgressBar = inputView.findViewById(ViewIds.progress_bar_previews)
                // The progress bar is shown right after the search is started.
                previewsProgress.visibility = View.VISIBLE
                // Comparing with true treats a null popup as not showing, so toggle runs only to
                // close a popup that is open.
                if (inputView.emojiPopup?.isShowing() == true) {
                    inputView.emojiPopup?.toggle()
                }
            }
            1 -> (messageInput as MessageInputView).resetInputState()
            else -> throw KotlinNullPointerException()
        }
    }

}
