/*
 * Feeds a RecyclerView from one mixed list that holds conversation rows, loading footers and any
 * other item, and picks a view type from each item's class. Binding a conversation row builds the
 * preview text through a chain of overrides, formats the time relative to now, loads the avatar
 * and styles unread rows bold. It also wires click and long-click handlers that either toggle
 * selection or open the conversation. These handlers cast the listener to
 * ConversationListFragment. One action-mode flag is shared by binding and the click handlers and
 * decides whether rows show checkboxes. The nested SwipePinCallback paints a pin or unpin strip,
 * icon and label behind a row swiped left, and its subclasses supply the swipe action.
 */
package app.conversation.updates

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.vanniktech.emoji.EmojiTextView
import com.vdurmont.emoji.EmojiParser
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.core.ImageLoader
import pl.privozo.sympatia.R
import app.resources.drawable2.StringIds
import app.di.Injector
import app.resources.drawable.DrawableResources
import app.resources.drawable.StringResources
import app.resources.drawable.ViewIds
import pl.privozo.sympatia.messenger.di.MessengerDi
import app.chat.ui.anim.GenderAware
import app.chat.ui.anim.GenderChecker
import app.chat.ui.placeholder.LoadingFooterItem
import app.conversation.filter.ui.ConversationListFragment
import pl.privozo.sympatia.messenger.list.views.ConversationRowView
import app.conversation.list.ui.EllipsizeListener
import app.conversation.model.ConversationWrapper
import pl.privozo.sympatia.messenger.views.ConversationSkeletonRowView
import app.util.HtmlUtils
import app.util.PhotoUtils
import app.util.TypefaceCache as TypefaceProvider
import pl.privozo.sympatia.views.MaterialCheckbox

class ConversationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Backing list for all rows. ConversationWrapper and LoadingFooterItem get their own view
     * types, and any other object becomes an empty header row. Callers that change it must call
     * the matching notify method themselves.
     */
    @JvmField var items:ArrayList<Any> = ArrayList()
    /**
     * The bind-time click handlers cast this to ConversationListFragment, so any other
     * implementation fails with a ClassCastException on click.
     */
    var listener: Listener? = null
    /**
     * Read both while binding and inside click handlers, so a change shows up on screen only after
     * rows rebind, as actionMode does with a full refresh.
     */
    var actionModeEnabled: Boolean = false

    /**
     * Assigned only when MessengerDi.chatUpdatesComponent is non-null. Binding a conversation row
     * reads it and casts it to GenderChecker, so that step fails if it was never set or does not
     * implement GenderChecker.
     */
    private lateinit var messageFormatter: GenderAware

    init {
        MessengerDi.chatUpdatesComponent?.let {
            messageFormatter = it.updatesProvider.get()
        }
    }

    /**
     * Walks the list and returns the index of the first wrapper whose pin is explicitly false.
     * Null pins and other item types are skipped. For [pinned, pinned, unpinned] it returns 2.
     * When no such row exists it returns 0, the same result as when the first row is unpinned.
     */
    fun findFirstUnpinnedIndex(): Int {
        for (i in 0 until items.size) {
            val conversation = items[i] as? ConversationWrapper
            if (conversation?.conversation?.pin != null && conversation.conversation.pin!! == false) {
                return i;
            }
        }
        return 0
    }

    /**
     * Stores the flag and rebinds every row so checkboxes appear or hide. When leaving action
     * mode, it also clears the checked state of every conversation wrapper.
     */
    fun actionMode(enabled: Boolean) {
        actionModeEnabled = enabled
        notifyDataSetChanged()
        if (!actionModeEnabled) {
            items.filterIsInstance<ConversationWrapper>().forEach { it.checked = false }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the item's class, so the list may hold any object without
        // failing. Unknown ones get TYPE_STATUS_HEADER.
        return when(items[position]) {
            is ConversationWrapper -> TYPE_NORMAL_ITEM
            is LoadingFooterItem -> TYPE_SKELETON_ITEM
            else -> {
                TYPE_STATUS_HEADER
            }
        }
    }

    /**
     * The preview text is built by overrides in a fixed order. A draft replaces everything. After
     * that each later check wins over earlier ones: image, misatro, gif, sticker, video call
     * request, video link, the username special case, the own-message prefix, and finally declined
     * or ended calls. An item flagged both isImage and isGif therefore shows the gif text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only conversation rows get content and handlers. Skeleton rows just start their shimmer,
        // and header rows are left empty.
        if(holder is ConversationViewHolder) {
            var messageText: String
            val wrapper = items[position] as ConversationWrapper
            val item = wrapper.conversation

            // Passing this cast requires messageFormatter to implement GenderChecker. Its
            // isMaleUser result chooses the male or female wording in most branches below.
            val genderChecker = messageFormatter as GenderChecker

            // A draft shows only the draft label and skips every later override, including the
            // own-message prefix.
            if (wrapper.draft) {
                messageText = MessengerDi.component.getContext()
                    .getString(StringResources.messenger_working_copy)
            } else {
                // Messages starting with the wink markup are shown as the wink string with its
                // emoji aliases turned into Unicode. If that parsing throws, the raw wink string
                // is used instead.
                messageText = if (item.message.startsWith("<div class=\"winkMessage\">")) {
                    try {
                        EmojiParser.parseToUnicode(
                            MessengerDi.component.getContext().getString(
                                StringResources.wink_content
                            )
                        )
                    } catch (e: Throwable) {
                        MessengerDi.component.getContext()
                            .getString(StringResources.wink_content)
                    }
                } else {
                    item.message
                }

                // Line breaks are removed before HTML parsing so the preview stays on one line.
                // For example, "a\r\n\nb" becomes "ab".
                val sanitizedMessage = messageText.replace("\\r?\\n+".toRegex(), "")
                messageText = HtmlUtils.fromHtml(sanitizedMessage).toString()

                // Images get an emoji prefix plus a sent or received phrase, chosen by isMine and
                // the user's gender. A later matching check still overwrites this text.
                if(item.isImage) {
                    messageText = if(item.isMine) {
                        if(genderChecker.isMaleUser()) {
                            "\uD83D\uDCF7 " + MessengerDi.component.getContext()
                                .getString(StringResources.you_sent_image_male)
                        } else {
                            "\uD83D\uDCF7 " + MessengerDi.component.getContext()
                                .getString(StringResources.you_sent_image_female)
                        }

                    } else {
                        if(genderChecker.isMaleUser()){
                            "\uD83D\uDCF7 " + MessengerDi.component.getContext()
                                .getString(StringResources.you_received_image_male)
                        } else {
                            "\uD83D\uDCF7 " + MessengerDi.component.getContext()
                                .getString(StringResources.you_received_image_female)
                        }
                    }

                }
                // Here gender comes from userStatusManager rather than genderChecker. isMine and
                // isAnswer pick one of four strings, so an incoming question falls to the else
                // branch.
                if (item.isMisatro) {
                    val userStatusManager = Injector.obtainBaseComponent().userStatusManager
                    val isMale: Boolean = userStatusManager.isMale
                    if (isMale) {
                        messageText = Injector.obtainBaseComponent().context.getString(
                            when {
                                item.isMine && item.metaData.body.isAnswer -> StringResources.cl_misatro_answer_sent_m
                                item.isMine && !item.metaData.body.isAnswer -> StringResources.cl_misatro_question_sent_m
                                !item.isMine && item.metaData.body.isAnswer -> StringResources.cl_misatro_answer_received_m
                                else -> StringResources.cl_misatro_question_received_m

                            }
                        )

                    } else {
                        messageText = Injector.obtainBaseComponent().context.getString(
                            when {
                                item.isMine && item.metaData.body.isAnswer -> StringResources.cl_misatro_answer_sent_f
                                item.isMine && !item.metaData.body.isAnswer -> StringResources.cl_misatro_question_sent_f
                                !item.isMine && item.metaData.body.isAnswer -> StringResources.cl_misatro_answer_received_f
                                else -> StringResources.cl_misatro_question_received_f

                            }
                        )
                    }

                }

                // The gif text reuses the image emoji prefix. Because it comes after the image
                // check, it wins for items flagged as both.
                if(item.isGif) {
                    messageText = if(item.isMine) {
                        if(genderChecker.isMaleUser()) {
                            "\uD83D\uDCF7 " + MessengerDi.component.getContext()
                                .getString(StringResources.you_sent_gif_male)
                        } else {
                            "\uD83D\uDCF7 " + MessengerDi.component.getContext()
                                .getString(StringResources.you_sent_gif_female)
                        }

                    } else {
                        if(genderChecker.isMaleUser()){
                            "\uD83D\uDCF7 " + MessengerDi.component.getContext()
                                .getString(StringResources.you_received_gif_male)
                        } else {
                            "\uD83D\uDCF7 " + MessengerDi.component.getContext()
                                .getString(StringResources.you_received_gif_female)
                        }
                    }
                }

                // Sticker labels have no emoji prefix and replace any image, misatro or gif text
                // set above.
                if(item.isSticker) {
                    messageText = if(item.isMine) {
                        if(genderChecker.isMaleUser()) {
                            MessengerDi.component.getContext()
                                .getString(StringResources.you_sent_sticker_male)
                        } else {
                            MessengerDi.component.getContext()
                                .getString(StringResources.you_sent_sticker_female)
                        }

                    } else {
                        if(genderChecker.isMaleUser()){
                            MessengerDi.component.getContext()
                                .getString(StringResources.you_received_sticker_male)
                        } else {
                            MessengerDi.component.getContext()
                                .getString(StringResources.you_received_sticker_female)
                        }
                    }
                }

                // Only the statuses send, accept and ignore change the text. For received accept
                // and decline messages, and for the sent ignore message, the username is filled
                // into the string.
                if(item.isVideoCallRequest) {
                    when (item.metaData.body.status) {
                        "send" -> {
                            messageText = if (item.isMine) {
                                MessengerDi.component.getContext().getString(
                                    if (genderChecker.isMaleUser())
                                        StringResources.video_sent_video_request_male
                                    else
                                        StringResources.video_sent_video_request_female
                                )
                            } else {
                                MessengerDi.component.getContext().getString(
                                    if (genderChecker.isMaleUser())
                                        StringResources.video_received_video_request_male
                                    else
                                        StringResources.video_received_video_request_female
                                )
                            }
                        }
                        "accept" -> {
                            messageText = if (item.isMine) {
                                MessengerDi.component.getContext().getString(
                                    if (genderChecker.isMaleUser())
                                        StringResources.video_call_request_accepted_sent_male
                                    else
                                        StringResources.video_call_request_accepted_sent_female
                                )
                            } else {
                                Injector.obtainBaseComponent().context.getString(
                                    StringResources.video_notification_accept,
                                    item.username
                                )
                            }
                        }
                        "ignore" -> {
                            messageText = if (item.isMine) {
                                Injector.obtainBaseComponent().context.getString(
                                    StringResources.video_call_request_ignored_sent,
                                    item.username
                                )
                            } else {
                                Injector.obtainBaseComponent().context.getString(
                                    StringResources.video_notification_decline,
                                    item.username
                                )
                            }
                        }
                        else -> {
                            // Any other status keeps the message text set above.
                        }
                    }

                }

                if (item.getMessage().contains("youtube.com/", true) || item.getMessage()
                        .contains("vimeo.com/", true)
                ) {
                    val resId = if(genderChecker.isMaleUser()){
                        if (item.isMine) StringResources.video_message_sent_male
                        else StringResources.video_message_received_male
                    } else {
                        if (item.isMine) StringResources.video_message_sent_female
                        else StringResources.video_message_received_female
                    }

                    messageText = "\uD83C\uDF9E\uFE0F " + Injector.obtainBaseComponent().context.getString(resId)
                }
                // Incoming messages from this one username show the whole message with HTML
                // stripped. Line breaks become spaces and each pair of spaces is collapsed once.
                // This overrides all media labels above.
                if (!item.isMine && wrapper.conversation.username.equals(
                        "ExampleUser",
                        ignoreCase = true
                    )
                ) {
                    messageText = HtmlCompat.fromHtml(item.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toString()
                        .replace(Regex.fromLiteral("[\\n\\r]"), " ")
                        .replace("\n", " ")
                        .replace("  ", " ")
                }

                // Added after all type labels, so an own image or sticker preview also carries the
                // prefix. The declined and ended call texts below replace it, prefix included.
                if (item.isMine) {
                    messageText = ("Ty: $messageText")
                }
                if (item.isVideoCallDeclined) {
                    messageText = Injector.obtainBaseComponent().context.getString(StringResources.video_call_missed)
                }
                if (item.isVideoCallEnd) {
                    // The format argument is an empty string, so the ended-call text has no
                    // caller-specific part.
                    messageText = Injector.obtainBaseComponent().context.getString(StringResources.video_ended_call_message, "")
                }
            }

            holder.rowView.apply {
                val nickname = item.username
                val baseContext = Injector.obtainBaseComponent().context
                val date = item.date
                // Today: minutes ago or hour, yesterday: label, otherwise: day and month (with year if not this year)
                val timeString: String = if (date.toDateTime(DateTimeZone.getDefault()).toString("yyyyMMdd")
                        == DateTime(DateTimeZone.getDefault()).toString("yyyyMMdd")) {
                    // For today's messages the age is counted in whole minutes. A 125000 ms
                    // difference gives 2, which produces the "x min" string. Anything under 60000
                    // ms gives 0, which shows the "now" string. Differences of 3600000 ms or more
                    // show the clock time.
                    val millis = date.toDateTime(DateTimeZone.getDefault()).millis
                    val difference = DateTime(DateTimeZone.getDefault()).millis - millis
                    if (difference < 3600000L) {
                        val minutes = (difference / 60000L).toInt()
                        if (minutes != 0) {
                            baseContext.getString(StringIds.conversation_before_x_min, minutes)
                        } else {
                            baseContext.getString(StringIds.conversation_now)
                        }
                    } else {
                        date.toDateTime(DateTimeZone.getDefault()).toString("HH:mm")
                    }
                } else {
                    // Yesterday is matched by calendar day in the default zone, not by a 24-hour
                    // span.
                    val yesterday = DateTime(DateTimeZone.getDefault()).minusDays(1)
                    if (date.toDateTime(DateTimeZone.getDefault()).toString("yyyyMMdd") == yesterday.toString("yyyyMMdd")) {
                        baseContext.getString(StringIds.conversation_yesterday)
                    } else if (DateTime(DateTimeZone.getDefault()).toString("yyyy") == date.toString("yyyy")) {
                        date.toDateTime(DateTimeZone.getDefault()).toString("dd.MM")
                    } else {
                        date.toDateTime(DateTimeZone.getDefault()).toString("dd.MM.YYYY")
                    }
                }
                val avatar = item.photoPath
                val online = item.isOnline
                val isMine = item.isMine
                // For own messages this means the other user has read it. For received messages it
                // means the current user has read it. It drives both the bold styling and the read
                // tick.
                val readed = if (item.isMine) item.isSecondUserRead else item.isRead
                val checkboxEnabled = actionModeEnabled
                val checked = wrapper.checked
                val pin: Boolean = item.pin ?:  false
                // A real main photo is loaded with a circle crop, but only when the path is
                // non-empty. Otherwise a placeholder resource chosen from the path is loaded,
                // skipping the memory cache.
                if (PhotoUtils.hasUserRealMainPhoto(avatar)) {
                    if (avatar != null && avatar.isNotEmpty()) {
                        ImageLoader.with(holder.rowView)
                                .asDrawable()
                                .load(avatar)
                                .circleCrop()
                                .placeholder(DrawableResources.circle_skeleton)
                                .into(holder.rowView.findViewById<ImageView>(ViewIds.iv_avatar))
                    }

                } else {
                    ImageLoader.with(holder.rowView)
                            .load(PhotoUtils.getPlaceHolderResourceWithBackground(avatar))
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop()
                            .placeholder(DrawableResources.circle_skeleton)
                            .into(holder.rowView.findViewById<ImageView>(ViewIds.iv_avatar))
                }

                val tvNickname = holder.rowView.findViewById<TextView>(ViewIds.tv_title)
                val tvMessage = holder.rowView.findViewById<EmojiTextView>(ViewIds.tv_message)
                val tvTime = holder.rowView.findViewById<TextView>(ViewIds.tv_time)
                // Only unread incoming rows are bold and colored. Both branches set color and
                // typeface on all three views, so a recycled row never keeps the previous row's
                // styling.
                if (!isMine && !readed) {
                    val primaryFontColor: Int =
                            R.color.unread_message_primary_list
                    val secondaryFontColor: Int =
                            R.color.unread_message_secondary_list
                    val fontBold: Typeface = TypefaceProvider.getBoldTypeface(context)
                    tvNickname.setTextColor(
                            ContextCompat.getColor(context, primaryFontColor)
                    )
                    tvNickname.typeface = fontBold
                    tvMessage.setTextColor(
                            ContextCompat.getColor(context, secondaryFontColor)
                    )
                    tvMessage.typeface = fontBold
                    tvTime.setTextColor(
                            ContextCompat.getColor(context, primaryFontColor)
                    )
                    tvTime.typeface = fontBold
                } else {
                    val newMessageFontColor: Int =
                            R.color.secondary_text_color
                    val fontNormal: Typeface = TypefaceProvider.getRegularTypeface(context)
                    tvNickname.setTextColor(
                            ContextCompat.getColor(context, newMessageFontColor)
                    )
                    tvNickname.typeface = fontNormal
                    tvMessage.setTextColor(
                            ContextCompat.getColor(context, newMessageFontColor)
                    )
                    tvMessage.typeface = fontNormal
                    tvTime.setTextColor(
                            ContextCompat.getColor(context, newMessageFontColor)
                    )
                    tvTime.typeface = fontNormal
                }

                val checkbox = holder.rowView.findViewById<MaterialCheckbox>(ViewIds.checkbox)
                // The checkbox state is set on every bind, even when the group holding it is
                // hidden.
                checkbox.setChecked(checked)
                val ivOnlineStatus = holder.rowView.findViewById<ImageView>(ViewIds.iv_online_dot)
                ivOnlineStatus.visibility = if (online) View.VISIBLE else View.GONE
                val ivCheck = holder.rowView.findViewById<ImageView>(ViewIds.iv_check)
                // The read tick shows only for own messages the other side has read. Action mode
                // may hide it again further down.
                ivCheck.visibility = if (isMine && readed) View.VISIBLE else View.GONE
                tvNickname.text = nickname
                tvMessage.text = messageText

                tvTime.text = timeString

                val ivPin = holder.rowView.findViewById<ImageView>(ViewIds.iv_pin)
                ivPin.visibility = if (pin) View.VISIBLE else View.GONE

                // An EllipsizeListener for this row is added to the message view's tree observer
                // on every bind.
                tvMessage.viewTreeObserver?.addOnGlobalLayoutListener(EllipsizeListener(holder.rowView))

                val chbox = holder.rowView.findViewById<Group>(ViewIds.g_chbox)
                // Hiding with INVISIBLE keeps the views' layout space, so the row does not reflow
                // when action mode toggles. Outside action mode, the read tick keeps the
                // visibility it was given earlier.
                if (checkboxEnabled) {
                    chbox.visibility = View.VISIBLE
                    tvTime.visibility = View.INVISIBLE
                    ivCheck.visibility = View.INVISIBLE
                } else {
                    chbox.visibility = View.INVISIBLE
                    tvTime.visibility = View.VISIBLE
                }
            }
            // The handler captures the position from bind time. In action mode, a click flips the
            // wrapper's checked state, rebinds that row and reports the new state, passing the
            // position as the third argument. Outside action mode, it opens the conversation
            // through the fragment presenter's view, passing username, md5, -1 and online state.
            holder.rowView.setOnClickListener {
                if (actionModeEnabled) {
                    wrapper.checked = !wrapper.checked
                    notifyItemChanged(position)
                    listener?.let {
                        (it as ConversationListFragment).onConversationCheckChanged(wrapper, wrapper.checked, position)
                    }
                } else {
                    listener?.let { currentListener ->
                        val fragment = currentListener as ConversationListFragment
                        wrapper.conversation.let {
                            (fragment.presenter.view as ConversationListFragment).showConversationDetails(
                                    it.username,
                                    it.md5,
                                    -1,
                                    it.isOnline
                            )
                        }
                    }
                }
            }
            // A long press ends action mode if it is on. Otherwise it starts action mode, marks
            // this row checked, refreshes it and reports it. A negative position falls back to a
            // full refresh. Returning true consumes the press, so the click handler does not also
            // run.
            holder.rowView.setOnLongClickListener {
                listener?.let {
                    val fragment = it as ConversationListFragment
                    if(actionModeEnabled) {
                        fragment.stopActionMode()
                    } else {
                        fragment.startActionMode()
                        val conversationsAdapter = fragment.conversationsAdapter
                        wrapper.checked = true
                        if(position > -1) conversationsAdapter.notifyItemChanged(position) else conversationsAdapter.notifyDataSetChanged()
                        conversationsAdapter.listener?.let { adapterListener ->
                            (adapterListener as ConversationListFragment).onConversationCheckChanged(wrapper, true, position)
                        }
                    }
                }
                return@setOnLongClickListener true
            }
        } else if(holder is SkeletonViewHolder) {
            holder.skeletonView.startShimmerAnimation()
        }
    }

    /**
     * The inflated roots are cast to the custom row classes, so each layout's root must be that
     * class. Header rows get a bare View with no content.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_NORMAL_ITEM -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(R.layout.conversation_row_item, parent, false)
                ConversationViewHolder(v as ConversationRowView)
            }
            TYPE_SKELETON_ITEM -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(R.layout.shimmer_skeleton_conversation, parent, false)

                SkeletonViewHolder(v as ConversationSkeletonRowView)
            }
            else -> {
                val item = View(parent.context)

                StatusHeaderViewHolder(item)
            }
        }

    }

    /**
     * Looks up the footer by equality with a new LoadingFooterItem instance, then removes it with
     * an item-removed notification. Nothing happens when no equal item is found.
     */
    fun removeSkeleton() {
        val skeletonPosition = items.indexOf(LoadingFooterItem())
        if(skeletonPosition > -1) {
            items.removeAt(skeletonPosition)
            notifyItemRemoved(skeletonPosition)
        }
    }

    /**
     * The adapter never calls this through the interface itself. It always casts the listener to
     * ConversationListFragment first.
     */
    interface Listener {
        fun onConversationCheckChanged(conversationWrapper: ConversationWrapper, active: Boolean, checkedItemsCount: Int)
    }

    class ConversationViewHolder(val rowView: ConversationRowView) : RecyclerView.ViewHolder(rowView)

    class SkeletonViewHolder(val skeletonView: ConversationSkeletonRowView) : RecyclerView.ViewHolder(skeletonView)

    class StatusHeaderViewHolder(statusHeader: View) : RecyclerView.ViewHolder(statusHeader)

    /**
     * Allows left swipes only and no drag directions. Concrete subclasses must implement onSwiped.
     * Drawables, dimensions, strings and the color load once at construction, and the !! throws if
     * either pin drawable cannot be resolved.
     */
    abstract class SwipePinCallback(val context: Context,
                                    @JvmField val conversationsAdapter: ConversationsAdapter) :
            ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        private val background = ColorDrawable()
        private var pinOffDrawable: Drawable = ContextCompat.getDrawable(context, DrawableResources.ic_ico_pin_new_off)!!
        private var pinOnDrawable: Drawable = ContextCompat.getDrawable(context, DrawableResources.ic_ico_pin_new_on)!!
        private var textSize: Float =  context.resources.getDimension(R.dimen.pinning_swipe_text_size)
        private var textMarginTop: Float = context.resources.getDimension(R.dimen.pinning_swipe_text_margin_top)
        private var textOn: String = context.resources.getString(StringResources.conversation_pinning_text_on)
        private var textOff: String = context.resources.getString(StringResources.conversation_pinning_text_off)
        private var swipeMarginTop: Float = context.resources.getDimension(R.dimen.pinning_swipe_margin_top)
        private var swipeColor: Int = ContextCompat.getColor(context, R.color.ourPink)

        /**
         * The CLEAR transfer mode erases the pixels this paint covers instead of drawing color.
         */
        private val paint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        }

        override fun onMove(recyclerView: RecyclerView,
                            viewHolder: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder): Boolean = true

        /**
         * Runs on every frame while a row is swiped or settling. The position check skips rows
         * that are no longer bound or lie past the end of the list. Non-conversation rows get only
         * the default drawing.
         */
        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            val adapterPosition = viewHolder.adapterPosition
            if(adapterPosition != RecyclerView.NO_POSITION && conversationsAdapter.items.size > adapterPosition) {
                val conversation = conversationsAdapter.items[adapterPosition] as? ConversationWrapper
                if(conversation != null) {
                    val drawable: Drawable; val pinText: String
                    // A pinned row shows the unpin icon and label. Any other pin value, including
                    // null, shows the pin icon and label.
                    if(conversation.conversation.pin == true) {
                        drawable = pinOffDrawable
                        pinText = textOff
                    } else {
                        drawable = pinOnDrawable
                        pinText = textOn
                    }
                    val drawableIntrinsicWidth = drawable.intrinsicWidth
                    val drawableIntrinsicHeight = drawable.intrinsicHeight
                    val itemView = viewHolder.itemView
                    val itemHeight = itemView.bottom - itemView.top
                    // When the row is at rest and not being dragged, it draws with the clearing
                    // paint, hands off to the default drawing and returns before any pin visuals.
                    if (dX == 0f && !isCurrentlyActive) {
                        c.drawRect(itemView.right + dX,
                                itemView.top.toFloat(),
                                itemView.right.toFloat(),
                                itemView.bottom.toFloat(),
                                paint)
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        return
                    }
                    // Draw the pin background
                    background.color = swipeColor
                    // On a left swipe dX is negative, so the strip spans the revealed gap. With
                    // right at 1080 and dX at -300, it covers 780 to 1080.
                    background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
                    background.draw(c)
                    // Draw the pin image & text
                    val marginForDrawable = (itemHeight - drawableIntrinsicHeight) / 2
                    val itemTop = itemView.top + swipeMarginTop.toInt()
                    val itemLeft = itemView.right - marginForDrawable - drawableIntrinsicWidth
                    val itemRight = itemView.right - marginForDrawable
                    val itemBottom = itemTop + drawableIntrinsicHeight
                    drawable.setBounds(itemLeft, itemTop, itemRight, itemBottom)
                    drawable.draw(c)
                    // A new paint is built on every frame. The label is drawn centered
                    // horizontally under the icon, at the icon's bottom plus textMarginTop.
                    val textPaint = android.graphics.Paint().apply {
                        color = android.graphics.Color.WHITE
                        this.textSize = this@SwipePinCallback.textSize
                        textAlign = android.graphics.Paint.Align.CENTER
                    }
                    val width = itemRight - itemLeft
                    c.drawText(pinText, itemLeft.toFloat() + width / 2, itemBottom + textMarginTop, textPaint)
                }
            }
            // The default drawing moves the row itself by dX over the strip painted above.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. Any
     * unknown code creates a header row.
     */
    companion object {
        private val TYPE_NORMAL_ITEM: Int = 0
        private val TYPE_STATUS_HEADER: Int = 1
        private val TYPE_SKELETON_ITEM: Int = 2

    }

}
