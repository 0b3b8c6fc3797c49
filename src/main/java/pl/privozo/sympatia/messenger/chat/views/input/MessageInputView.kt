/*
 * Builds the chat's message input bar: an emoji-capable text field, emoji, photo, GIF and other
 * media buttons, a GIF and sticker preview panel, and an animated send button. Construction
 * inflates the layout into this view, attaches text watchers and click-listener objects that each
 * receive the view itself, and creates one emoji popup tied to the activity's content root. GIF
 * search state lives in a GifViewModel fetched from the hosting activity on every access, so all
 * callers share one activity-scoped instance. resetInputState returns the panel, the controls, the
 * text and that model to plain text input. Sending goes through setupSendButton, which casts the
 * action listener to ChatFragment and runs the request on that fragment's presenter.
 */
package pl.privozo.sympatia.messenger.chat.views.input

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import app.analytics.firebase.FirebaseTracker
import pl.privozo.sympatia.api.model.messages.Message
import pl.privozo.sympatia.messenger.R
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl
import pl.privozo.sympatia.messenger.chat.presenter.SendMessageSuccessCallback
import pl.privozo.sympatia.messenger.chat.presenter.SendMessageFailureCallback
import app.chat.photoupload.LambdaInvokeConsumerB
import app.chat.photoupload.SendMessageMapper
import app.chat.photoupload.SendMessageResponseConsumer
import app.chat.input.search.model.GifPickedListener
import app.chat.input.search.model.GifPickerState
import app.chat.input.search.model.GifViewModel
import app.chat.input.search.model.GifAdapter
import app.theme.ThemeHelper
import app.chat.input.search.GifSearchTextWatcher
import app.chat.input.search.MessageInputHolder
import app.chat.input.search.MessageInputTextWatcher
import app.chat.input.search.MisatroButtonListener
import app.chat.input.search.PhotoMenuClickListener
import app.chat.input.search.ToggleClickListener
import unnamed.GifModeToggleListener
import unnamed.MultiActionClickListener

/**
 * The context must be an Activity, because the emoji popup casts it. It must also be an
 * AppCompatActivity whenever the GIF view model is read, or a ClassCastException is thrown.
 */
class MessageInputView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0),
    GifPickedListener {

    /**
     * The send button's click handler casts this to ChatFragment. While it is null, a tap on send
     * does nothing.
     */
    var onMessageActionListener: OnMessageActionListener? = null
    var onMessageTypedListener: OnMessageTypedListener? = null

    /**
     * resetInputState sets this to false; nothing in this class sets it to true.
     */
    internal var gifOpen: Boolean = false
    @JvmField var emojiPopup: EmojiPopup? = null

    /**
     * Becomes true at the end of construction and again on every resetInputState.
     */
    @JvmField var readyToSend: Boolean = false

    /**
     * resetInputState clears this rather than disposing it, so it can keep collecting
     * subscriptions after a reset.
     */
    val gifTermDisposable = CompositeDisposable()

    init {
        // Applied before inflation so the inflated views pick up the red accent; the true flag
        // overrides values already set in the theme.
        context.theme.applyStyle(R.style.MessengerColorAccentRed, true)
        // With attachToRoot true, inflate returns this view itself, so the later view.findViewById
        // calls search the same tree as plain findViewById.
        val view = LayoutInflater.from(context).inflate(R.layout.message_input, this, true)
        // Both watchers receive this view, and every edit of the input notifies them in the order
        // they were added.
        view.findViewById<EmojiEditText>(R.id.et_input).addTextChangedListener(
            MessageInputTextWatcher(
                this
            )
        )
        view.findViewById<EmojiEditText>(R.id.et_input).addTextChangedListener(
            GifSearchTextWatcher(
                this
            )
        )
        view.findViewById<ImageView>(R.id.iv_emoji_input)?.setOnClickListener(
            ToggleClickListener(
                this
            )
        )

        // The popup is anchored to the activity's android.R.id.content root and types into
        // et_input. Its shown callback is a MessageInputHolder wrapping this view.
        val emojiPopup =
            EmojiPopup.Builder.fromRootView((context as Activity).window.decorView.findViewById(android.R.id.content))
                .setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_color
                    )
                )
                .setOnEmojiPopupShownListener(MessageInputHolder(this))
                .build(view.findViewById(R.id.et_input))
        this.emojiPopup = emojiPopup
        view.findViewById<ImageView>(R.id.iv_photo_input)
            ?.setOnClickListener(PhotoMenuClickListener(this))
        view.findViewById<ImageView>(R.id.iv_misatro)
            ?.setOnClickListener(MisatroButtonListener(this))
        // The same listener class serves the GIF button and the close button; only its first
        // argument tells them apart.
        view.findViewById<ImageView>(R.id.iv_gif_input)?.setOnClickListener(
            GifModeToggleListener(
                0,
                this
            )
        )
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener(GifModeToggleListener(1, this))
        // The gif and sticker checkboxes each pass themselves to their listener alongside this
        // view.
        view.findViewById<CheckBox>(R.id.ch_gif).setOnClickListener(MultiActionClickListener(6,
                view.findViewById(R.id.ch_gif), this))
        view.findViewById<CheckBox>(R.id.ch_sticker).setOnClickListener(MultiActionClickListener(7,
                view.findViewById(R.id.ch_sticker), this))

        // The second separator is forced visible only in night mode; otherwise it keeps the
        // visibility set in the layout.
        if (ThemeHelper.isNightMode(context)) {
            findViewById<View>(R.id.v_separator2).visibility = View.VISIBLE
        }
        // Set last, so the flag turns true only after every listener and the popup are in place.
        readyToSend = true
    }

    /**
     * Checks [checked], unchecks [other] and, when [version] differs from the current one,
     * reloads the previews for it and updates the input hint.
     */
    fun performChangeGifVersion(checked: CheckBox, other: CheckBox, version: GifPickerState, hintRes: Int) {
        // The checkbox is set even when the version is unchanged, so tapping the current option
        // cannot leave it unchecked.
        checked.isChecked = true
        // If searchType already equals version, only the check above runs. With a different
        // version, the previews are cleared, a new search runs on the current input text, other is
        // unchecked and the hint changes.
        if (version != gifViewModel.searchType) {
            findViewById<ProgressBar>(R.id.progress_bar_previews).visibility = View.VISIBLE
            gifViewModel.setVersion(version)
            (findViewById<RecyclerView>(R.id.rv_previews).adapter as GifAdapter).clear()
            gifViewModel.performSearch(findViewById<EmojiEditText>(R.id.et_input).text.toString())
            other.isChecked = false
            findViewById<TextView?>(R.id.tv_no_gif)?.visibility = View.INVISIBLE
            findViewById<EmojiEditText>(R.id.et_input).hint = context.getString(hintRes)
        }
    }

    /**
     * Seven views: the emoji button first, then the six media controls in their listed order.
     */
    val allControlViews: List<View>
        get() {
            val list =
                mutableListOf(
                    findViewById<View>(R.id.iv_emoji_input)
                )
            list.addAll(mediaControlViews)
            return list
        }

    /**
     * Includes the spacer views, so hiding this list also removes the gaps they hold in the
     * layout.
     */
    val mediaControlViews: List<View>
        get() = listOf(
            findViewById<View>(R.id.iv_photo_input),
            findViewById<View>(R.id.iv_misatro),
            findViewById<View>(R.id.space_indiscreete_position),
            findViewById<View>(R.id.space_emoji_position),
            findViewById<View>(R.id.iv_gif_input),
            findViewById<View>(R.id.space_gif_position)
        )

    /**
     * Applies one visibility value to every view in list; an empty list changes nothing.
     */
    fun setViewsVisibility(list: List<View>, visibility: Int) {
        for(view in list) {
            view.visibility = visibility
        }
    }

    /**
     * Each read asks ViewModelProviders again. The provider returns the existing instance for the
     * activity, so state set through one read is seen by the next.
     */
    val gifViewModel: GifViewModel
        get() = androidx.lifecycle.ViewModelProviders.of(context as AppCompatActivity)
            .get(GifViewModel::class.java)

    /**
     * Leaves GIF mode: empties the preview adapter and resets the model, then shows every control
     * view and the camera spacer. It also hides the close button and the GIF panel and restores an
     * empty four-line input with the default hint.
     */
    fun resetInputState() {
        (findViewById<View>(R.id.rv_previews) as RecyclerView).adapter.let { (it as GifAdapter).clear() }
        ViewModelProviders.of(context as AppCompatActivity).get(GifViewModel::class.java)
            .reset()
        setViewsVisibility(
            allControlViews,
            View.VISIBLE
        )
        findViewById<View>(R.id.iv_close).visibility = View.GONE
        findViewById<Group?>(R.id.g_om_controls)?.visibility = View.VISIBLE
        findViewById<View>(R.id.space_camera_position).visibility =
            View.VISIBLE
        val et = findViewById<EmojiEditText>(R.id.et_input)
        gifOpen = false
        // Clearing the text also notifies both text watchers added in init.
        et.setText(null)
        et.setHint(R.string.hint_message_input)
        et.maxLines = 4
        readyToSend = true
        findViewById<ConstraintLayout>(R.id.fl_gif_content).visibility =
            View.GONE
        findViewById<TextView?>(R.id.tv_no_gif)?.visibility =
            View.INVISIBLE
        // Runs last, after the views are restored, and disposes every pending GIF term
        // subscription.
        gifTermDisposable.clear()
    }

    fun hideSendButton() {
        val sendButton = findViewById<ImageView>(R.id.v_send)
        // The click listener is removed before the shrink starts, so a tap during the 200 ms
        // animation sends nothing. The button stays in the layout at zero scale.
        sendButton?.setOnClickListener(null)
        sendButton?.animate()?.scaleY(0f)?.scaleX(0f)?.setDuration(200)?.start()
    }

    /**
     * Only ever opens the popup. When it is already showing, toggle is skipped, but the icon is
     * still switched to the keyboard image.
     */
    fun toggleEmojiKeyboard() {
        emojiPopup?.let {
            if (!it.isShowing)
                it.toggle()
            findViewById<ImageView>(R.id.iv_emoji_input)?.setImageResource(R.drawable.ic_input_keyboard)
        } ?: toggleEmojiKeyboard()
    }

    /**
     * Returns the untrimmed text only when it has non-whitespace characters and the GIF panel is
     * not visible. For example, "  " gives null, and so does any text typed while the panel is
     * open.
     */
    fun getMessage(): String? =
        findViewById<EmojiEditText>(R.id.et_input)?.text?.let { text ->
            if (text.isNotBlank() && findViewById<ConstraintLayout>(R.id.fl_gif_content).visibility != View.VISIBLE) {
                text.toString()
            } else null
        }

    /**
     * Each call replaces the click listener. The grow animation runs only when the button is
     * currently collapsed.
     */
    fun setupSendButton() {
        findViewById<ImageView>(R.id.v_send)?.apply {
            setOnClickListener {
                this@MessageInputView.findViewById<EmojiEditText>(R.id.et_input)?.text?.let { text ->
                    onMessageActionListener?.let { listener ->
                        val message = text.toString()
                        // Both casts must hold on every tap: the listener must be a ChatFragment
                        // and its presenter a ChatPresenterImpl.
                        val fragment = listener as ChatFragment
                        val presenter = fragment.presenter as ChatPresenterImpl
                        // Blank input skips the request. Otherwise the trimmed text is both sent
                        // and used for the locally built Message; for example, "  hi " becomes
                        // "hi".
                        if (!message.isBlank()) {
                            val trimmedMessage = message.trim()
                            (presenter.view as ChatFragment?)?.showSendingMessage()
                            val sendingMessage = Message.build(
                                null, presenter.chatUsername, trimmedMessage, DateTime.now(), true, null, false
                            )
                            // The response consumer sees the raw response first, the mapping to
                            // the sending message runs on the io scheduler, and both callbacks run
                            // on the main thread. The subscription joins the presenter's
                            // disposables.
                            presenter.disposables.add(
                                presenter.requestFactory.sendMessage(presenter.chatUsername, trimmedMessage)
                                    .doOnSuccess(SendMessageResponseConsumer(presenter))
                                    .observeOn(Schedulers.io())
                                    .flatMap(SendMessageMapper(sendingMessage))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        LambdaInvokeConsumerB(SendMessageSuccessCallback(presenter)),
                                        LambdaInvokeConsumerB(SendMessageFailureCallback(presenter))
                                    )
                            )
                        }
                        // Runs whether or not a message was sent; it clears the flag so the event
                        // is logged once per selection.
                        if (fragment.icebreakerSelected) {
                            fragment.icebreakerSelected = false
                            FirebaseTracker.logEvent("messenger_ice_breaker_sent")
                        }
                    }
                }
            }
            // A button already at positive scale keeps its size. One at zero or negative scale, as
            // after hideSendButton, is set to 0 and grows back to full size over 200 ms.
            if (!(scaleX > 0)) {
                scaleX = 0f
                scaleY = 0f
                animate()
                    .scaleY(1f)
                    .scaleX(1f)
                    .setDuration(200)
                    .start()
            }
        }
    }

    /**
     * Shows the text field once the overlay is gone and moves focus to it.
     */
    fun hideOverlay() {
        findViewById<RelativeLayout>(R.id.rl_overlay).visibility = View.GONE
        findViewById<EmojiEditText>(R.id.et_input)?.visibility = View.VISIBLE
        findViewById<EmojiEditText>(R.id.et_input)?.requestFocus()
    }

    /**
     * A null text clears the field and skips the cursor placement below.
     */
    fun setMessage(text: CharSequence?) {
        findViewById<EmojiEditText>(R.id.et_input)?.setText(text)
        text?.let {
            // Places the cursor after the last character; for example, "hello" puts it at index 5.
            // An empty text skips this.
            if (!it.isEmpty()) {
                findViewById<EmojiEditText>(R.id.et_input)?.setSelection(it.length)
            }
        }
    }

    /**
     * Sending itself does not go through this interface; its only method is the misatro request.
     */
    interface OnMessageActionListener {
        fun onSendMisatroRequested(analyticsLabel: String)
    }

    /**
     * Declares no methods, so an implementation carries no callbacks.
     */
    interface OnMessageTypedListener

    companion object {
        /**
         * Equals the default style attribute value that the constructor passes to
         * ConstraintLayout.
         */
        const val DEFAULT_STYLE_ATTR = 0
    }
}
