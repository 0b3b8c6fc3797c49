/*
 * Binds a chat list item that shows a question with selectable answers, an avatar image taken from
 * the message's photo path, a time text, and three clickable views that start requests. Each
 * setter stores its value, ORs its own bit into dirtyFlags and asks for a rebind. Observable
 * changes on the question and on the view model's sendEnabled field arrive through onFieldChange
 * and set more bits. executeBindings takes and clears those bits under the lock, uses bit masks to
 * pick which views to update, and rebuilds the answer checkboxes or radio buttons. Clicks return
 * through ClickListener ids to _internalCallbackOnClick, which sends the requests.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import util.AnswerBinder
import chat.adapter.AnswerCheckedListener
import chat.adapter.AnswerClickListener
import chat.adapter.answer.QuestionViewHolder
import app.chat.ui.DateTimeKt.toTimeString
import chat.viewmodel.ErrorConsumer
import chat.viewmodel.MisatroViewModel
import chat.viewmodel.SendAnswerConsumer
import chat.viewmodel.SendQuestionConsumer
import b2.b.a.s0.click.ClickCallback
import b2.b.a.s0.click.ClickListener
import app.core.ImageLoader
import app.di.CoreComponentImpl
import app.di.Injector
import pl.privozo.sympatia.messenger.di.MessengerDi
import pl.privozo.sympatia.R
import app.resources.drawable.StringResources
import app.resources.drawable.ViewIds
import app.util.PhotoUtils
import com.vanniktech.emoji.EmojiTextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pl.privozo.sympatia.api.ReactiveRequestFactory
import pl.privozo.sympatia.api.model.messages.Message
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

/**
 * The superclass receives views by their index in the mapped bindings array. Index 0 is kept here
 * as rootLayout, and indices 11 to 15 are filled through sViewsWithIds. The literal 2 passed up is
 * the number of local observable slots, matching the registration ids 0 (question) and 1
 * (sendEnabled) used below.
 */
class MisatroQuestionItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        MisatroQuestionBinding(bindingComponent, root, 2,
                bindings[13] as Barrier,
                bindings[15] as Barrier,
                bindings[12] as ConstraintLayout,
                bindings[14] as ConstraintLayout,
                bindings[8] as Group,
                bindings[1] as ImageView,
                bindings[4] as LinearLayout,
                bindings[11] as View,
                bindings[9] as TextView,
                bindings[2] as EmojiTextView,
                bindings[6] as TextView,
                bindings[7] as TextView,
                bindings[5] as TextView,
                bindings[3] as TextView
                , bindings[10] as View
        ), ClickCallback {

    /**
     * mapBindings walks the inflated view tree into a 16-slot array. Views carrying binding tags
     * land at their tag index, and the id-only views listed in sViewsWithIds land at 11 to 15.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds))

    /**
     * Pending-change bit set guarded by synchronized(this). The initial -1 is replaced by
     * invalidateAll in init before any binding runs.
     */
    var dirtyFlags = -1L

    val rootLayout: ConstraintLayout

    val answerClickListener : View.OnClickListener
    val retryClickListener : View.OnClickListener
    val questionClickListener : View.OnClickListener

    /**
     * Runs after the superclass has stored the views. Clearing their tags removes the binding
     * markers used only by mapBindings, and setRootTag links this binding to the root view.
     * invalidateAll must come last, so the first binding pass sees the listeners already built.
     */
    init {
        group.tag = null
        avatarView.tag = null
        container.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        timeView.tag = null
        messageView.tag = null
        nameView.tag = null
        dateView.tag = null
        statusView.tag = null
        actionView.tag = null
        divider.tag = null
        setRootTag(root)
        // listeners
        answerClickListener = ClickListener(this, 3)
        // The second ClickListener argument is the id that reaches _internalCallbackOnClick: 1
        // sends the question, 2 asks for another question and 3 sends the chosen answer.
        questionClickListener = ClickListener(this, 1)
        retryClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any earlier bits are dropped. Bit 0x100 is in every
            // mask tested in executeBindings, so the next pass updates every view and sets the
            // click listeners.
            dirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Any nonzero bit means executeBindings still has work. The flag is read inside the lock, so a
     * setter running on another thread cannot be half-seen.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Maps generated variable ids to setters: 12 holder, 13 message, 15 question, 17 view model.
     * Returning false for any other id tells the caller that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            15 -> setQuestion(variable as Question?)
            13 -> setMessage(variable as Message?)
            // variable 16 is not used by this binding, only its type is checked
            16 -> variable as Boolean
            12 -> setHolder(variable as QuestionViewHolder?)
            17 -> setViewModel(variable as MisatroViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Setters follow one pattern: store the value, OR a bit under the lock, notify the property
     * id, and schedule a rebind. Bits used: question 0x1, message 0x4, holder 0x10, view model
     * 0x20.
     */
    override fun setHolder(holder: QuestionViewHolder?) {
        this.holder = holder
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setMessage(message: Message?) {
        this.message = message
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setQuestion(question: Question?) {
        // Only the question is registered as an observable, in slot 0. Its later property changes
        // call onFieldChange with localFieldId 0 and do not need setQuestion to be called again.
        updateRegistration(0, question)
        this.question = question
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setViewModel(viewmodel: MisatroViewModel?) {
        this.viewModel = viewmodel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Slot 0 is the question and slot 1 is the view model's sendEnabled field, registered during
     * executeBindings. Returning true marks the binding dirty so a rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeQuestion(`object` as Question?, fieldId)
            }
            1 -> {
                return onChangeViewmodelSendEnabled(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Field id 0 is the whole-object change and sets the same bit as setQuestion. Field 4 sets
     * 0x40, which only the visibility mask 0x141 tests. Field 3 sets 0x80, which only the
     * answer-id mask 0x1a3 tests, so it refreshes hasAnswerId and the divider's enabled state but
     * does not rebuild the answers.
     */
    private fun onChangeQuestion(Question: pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
            4 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
            3 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * A change to sendEnabled sets 0x2. That bit is in the masks for the answer rebuild (0x133),
     * the text colours (0x122) and the divider (0x1a3).
     */
    private fun onChangeViewmodelSendEnabled(ViewmodelSendEnabled: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        // The flags are copied and zeroed in one locked step. A change made while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlagsLocal = 0L
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val question = this.question
        val message = this.message
        val holder = this.holder
        val viewmodel = this.viewModel
        var hasAnswerId = false
        var questionText: String? = null
        var misatroTitle = 0
        var chooseAnswerText: String? = null
        var indispreetMsgInt = 0
        // 0x1f3 is the union of every bit that involves the question or sendEnabled. Example:
        // after only setQuestion (0x1), the answer-id, text and visibility steps run, the answers
        // are rebuilt and the avatar is left untouched.
        if ((dirtyFlagsLocal and 0x1f3L) != 0L) {
            if ((dirtyFlagsLocal and 0x1a3L) != 0L) {
                // read question.answerId != null
                hasAnswerId = question?.answerId != null
                // Bits from 0x200 up are set only on this local copy during the pass. Of those,
                // only 0x400000, meaning the question has an answer id, is tested again below.
                dirtyFlagsLocal = if (hasAnswerId) {
                    dirtyFlagsLocal or 0x400000L
                } else {
                    dirtyFlagsLocal or 0x200000L
                }
            }
            if ((dirtyFlagsLocal and 0x101L) != 0L) {
                // read question.text
                questionText = question?.text
                val multiAnswersPossible = question?.isMultiAnswersPossible ?: false
                dirtyFlagsLocal = if (multiAnswersPossible) {
                    dirtyFlagsLocal or 0x100000L
                } else {
                    dirtyFlagsLocal or 0x80000L
                }
                // The resources are taken from timeView, and the chosen string later goes into
                // timeView. A multi-answer question asks for at least one answer, any other
                // question for exactly one.
                chooseAnswerText = timeView.resources.getString(
                        if (multiAnswersPossible) StringResources.choose_at_least_one_answer else StringResources.chooose_one_answer)
            }
            if ((dirtyFlagsLocal and 0x141L) != 0L) {
                // read question.answered
                val profileAnswered = question?.isAnswered ?: false
                dirtyFlagsLocal = if (profileAnswered) {
                    dirtyFlagsLocal or 0x400L or 0x10000L
                } else {
                    dirtyFlagsLocal or 0x200L or 0x8000L
                }

                // read question.answered ? View.GONE : View.VISIBLE
                misatroTitle = if (profileAnswered) View.GONE else View.VISIBLE
                // read question.answered ? View.VISIBLE : View.GONE
                indispreetMsgInt = if (profileAnswered) View.VISIBLE else View.GONE
            }
        }
        var photoPath: String? = null
        var timeText: String? = null
        if ((dirtyFlagsLocal and 0x104L) != 0L) {
            // read message.date
            val questionDatetime = message?.date
            photoPath = message?.getPhotoPath()
            // toTimeString receives message?.date even when the message is null. The resulting
            // text is shown in actionView, not timeView.
            timeText = toTimeString(questionDatetime)
        }
        var viewmodelSendEnabled: ObservableField<Boolean>? = null
        var viewmodelSendEnabledGet: Boolean? = null
        var dateViewColor = 0
        var nameViewColor = 0
        var statusViewColor = 0
        var sendEnabled = false
        if ((dirtyFlagsLocal and 0x133L) != 0L) {
            // read viewmodel.sendEnabled.get()
            viewmodelSendEnabled = viewmodel?.sendEnabled
            // Registers sendEnabled in slot 1, so later changes to it reach
            // onChangeViewmodelSendEnabled. safeUnbox turns a null value or a missing view model
            // into false.
            updateRegistration(1, viewmodelSendEnabled)
            viewmodelSendEnabledGet = viewmodelSendEnabled?.get()
            sendEnabled = ViewDataBinding.safeUnbox(viewmodelSendEnabledGet)
            if ((dirtyFlagsLocal and 0x122L) != 0L) {
                dirtyFlagsLocal = if (sendEnabled) {
                    dirtyFlagsLocal or 0x1000L or 0x4000L or 0x40000L
                } else {
                    dirtyFlagsLocal or 0x800L or 0x2000L or 0x20000L
                }
            }
            if ((dirtyFlagsLocal and 0x122L) != 0L) {
                // Enabled gives blue_link for the date and status views and primary_text_color for
                // the name view. Disabled gives tertiary_text_color for all three.
                dateViewColor = getColorFromResource(dateView,
                        if (sendEnabled) R.color.blue_link else R.color.tertiary_text_color)
                nameViewColor = getColorFromResource(nameView,
                        if (sendEnabled) R.color.primary_text_color else R.color.tertiary_text_color)
                statusViewColor = getColorFromResource(statusView,
                        if (sendEnabled) R.color.blue_link else R.color.tertiary_text_color)
            }
        }
        // Reached only when the question had an answer id, that is, when 0x400000 was set above.
        // It reads sendEnabled from the view model again and re-registers slot 1.
        if ((dirtyFlagsLocal and 0x400000L) != 0L) {
            // question has an answer id, so the enabled state is read again
            if (viewmodel != null) {
                viewmodelSendEnabled = viewmodel.sendEnabled
            }
            updateRegistration(1, viewmodelSendEnabled)
            sendEnabled = ViewDataBinding.safeUnbox(
                    if (viewmodelSendEnabled != null) viewmodelSendEnabled.get() else viewmodelSendEnabledGet)
            if ((dirtyFlagsLocal and 0x122L) != 0L) {
                dirtyFlagsLocal = if (sendEnabled) {
                    dirtyFlagsLocal or 0x1000L or 0x4000L or 0x40000L
                } else {
                    dirtyFlagsLocal or 0x800L or 0x2000L or 0x20000L
                }
            }
        }
        val dividerFlags = dirtyFlagsLocal and 0x1a3L
        var dividerEnabled = false
        if (dividerFlags != 0L) {
            // read question.answerId != null ? viewmodel.sendEnabled.get() : false
            dividerEnabled = if (hasAnswerId) sendEnabled else false
        }
        if ((dirtyFlagsLocal and 0x141L) != 0L) {
            this.group.setVisibility(indispreetMsgInt)
            this.timeView.setVisibility(misatroTitle)
            this.divider.setVisibility(misatroTitle)
        }
        if ((dirtyFlagsLocal and 0x104L) != 0L) {
            // A non-blank path that hasUserRealMainPhoto accepts is loaded and circle-cropped. Any
            // other non-blank path loads the placeholder resource derived from it, disk-cached and
            // skipping the memory cache. A null or blank path clears the image.
            if (!photoPath.isNullOrBlank()) {
                if (PhotoUtils.hasUserRealMainPhoto(photoPath)) {
                    val request = ImageLoader.with(avatarView).asDrawable()
                    request.load(photoPath)
                    request.circleCrop()
                    request.into(avatarView)
                } else {
                    val request = ImageLoader.with(avatarView)
                            .load(PhotoUtils.getPlaceHolderResourceWithBackground(photoPath))
                    request.diskCacheStrategy(DiskCacheStrategy.ALL)
                    request.skipMemoryCache(true)
                    request.circleCrop()
                    request.into(avatarView)
                }
            } else {
                avatarView.setImageBitmap(null)
            }
            TextViewBindingAdapter.setText(actionView, timeText)
        }
        // Bit 0x100 is in this mask, so the first pass after invalidateAll reaches here. The
        // question and holder must therefore already be set, since both are asserted non-null.
        // Removing all views first keeps repeated passes from adding the answers twice.
        if ((dirtyFlagsLocal and 0x133L) != 0L) {
            val layout = container
            question!!
            holder!!
            layout.removeAllViews()
            if (question.isAnswered) {
                // An answered question is handed to AnswerBinder with its possible answers and
                // stored answer id, and no checkboxes or radio buttons are built here.
                AnswerBinder.bindAnswers(layout, question.isAnswered, question.possibleAnswers, question.answerId, true)
            } else if (question.isMultiAnswersPossible) {
                // answer ids of a multi answer question are separated by commas
                val answerIds: List<Int> = question.answerId?.split(",")?.map { it.toInt() } ?: emptyList()
                val inflater = LayoutInflater.from(layout.context)
                for (answer in question.possibleAnswers) {
                    // One checkbox per possible answer, tagged with the answer id. It is disabled
                    // when sending is disabled, and its listener receives the current checked ids,
                    // the holder and the send state.
                    val box = inflater.inflate(R.layout.item_checkbox, layout, false) as CheckBox
                    box.text = answer.text
                    box.tag = answer.id
                    box.isChecked = answerIds.contains(answer.id)
                    box.isEnabled = sendEnabled
                    box.setOnCheckedChangeListener(AnswerCheckedListener(answer, inflater, layout, answerIds, sendEnabled, holder))
                    layout.addView(box)
                }
            } else {
                // A null answerId becomes -1, so no radio button starts checked unless an answer's
                // id equals -1.
                val answerId = question.answerId?.toInt() ?: -1
                val inflater = LayoutInflater.from(layout.context)
                for (answer in question.possibleAnswers) {
                    val button = inflater.inflate(R.layout.item_radio_button, layout, false) as RadioButton
                    button.text = answer.text
                    button.tag = answer.id
                    button.setOnClickListener(AnswerClickListener(answer, inflater, layout, holder, answerId, sendEnabled))
                    button.isChecked = answer.id == answerId
                    button.isEnabled = sendEnabled
                    layout.addView(button)
                }
            }
        }
        if ((dirtyFlagsLocal and 0x101L) != 0L) {
            // timeView shows the prompt to choose answers, and messageView shows the question
            // text.
            TextViewBindingAdapter.setText(this.timeView, chooseAnswerText)
            TextViewBindingAdapter.setText(messageView, questionText)
        }
        if ((dirtyFlagsLocal and 0x122L) != 0L) {
            nameView.setTextColor(nameViewColor)
            // The date and status views are also disabled together with the colour change, so
            // their click listeners cannot fire while sending is disabled.
            dateView.setEnabled(sendEnabled)
            dateView.setTextColor(dateViewColor)
            statusView.setEnabled(sendEnabled)
            statusView.setTextColor(statusViewColor)
        }
        // The listeners never change, so they are set only on a full invalidation. dateView
        // triggers callback 2, statusView callback 1, and divider callback 3.
        if ((dirtyFlagsLocal and 0x100L) != 0L) {
            dateView.setOnClickListener(this.retryClickListener)
            statusView.setOnClickListener(this.questionClickListener)
            divider.setOnClickListener(this.answerClickListener)
        }
        if (dividerFlags != 0L) {
            this.divider.setEnabled(dividerEnabled)
        }
    }

    /**
     * Nothing is sent when the view model or the user md5 is missing. A missing question still
     * throws.
     */
    override fun _internalCallbackOnClick(_internalBindingCallbackId: Int, view: View?) {
        // The ids match the second ClickListener argument from init.
        when (_internalBindingCallbackId) {
            1 -> {
                val viewmodel = this.viewModel
                val question = this.question
                if (viewmodel != null) {
                    question!!
                    // Nothing is sent when chatComponent, its userMd5Provider or that provider's
                    // name is null. The request uses question.questionId, and SendQuestionConsumer
                    // receives the result with the view model and question.
                    val userMd5 = MessengerDi.chatComponent?.userMd5Provider?.name
                    if (userMd5 != null) {
                        val component = Injector.obtainBaseComponent()
                        val reactiveRequestFactory: ReactiveRequestFactory = component.reactiveRequestFactory
                        reactiveRequestFactory.sendMisatroQuestion(userMd5, question.questionId)
                                .subscribe(SendQuestionConsumer(viewmodel, question))
                    }
                }
            }

            2 -> {
                val onMessageActionListener = MessengerDi.chatComponent?.onMessageActionListener
                if (onMessageActionListener != null) {
                    (onMessageActionListener as ChatFragment).onSendMisatroRequested("Send another question by responding")
                }
            }
            3 -> {
                val holder = this.holder
                val viewmodel = this.viewModel
                val question = this.question
                val message = this.message
                if (viewmodel != null && holder != null) {
                    // The adapter position is read at click time and passed to both consumers. The
                    // request sends question.id together with the stored answerId text.
                    val holderAdapterPosition = holder.adapterPosition
                    question!!
                    message!!
                    val userMd5 = MessengerDi.chatComponent?.userMd5Provider?.name
                    if (userMd5 != null) {
                        val component = Injector.obtainBaseComponent()
                        // A success goes to SendAnswerConsumer and an error goes to ErrorConsumer.
                        // Both receive the same view model, question, message and position.
                        component.reactiveRequestFactory
                                .sendMisatroAnswer(userMd5, question.id, question.answerId)
                                .subscribe(SendAnswerConsumer(viewmodel, question, message, holderAdapterPosition),
                                        ErrorConsumer(viewmodel, question, message, holderAdapterPosition))
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These ids have no binding tag. Mapping them here puts each view at the index the
            // constructor casts it from, for example message_arrow at 11, which is passed as a
            // plain View.
            sViewsWithIds.put(ViewIds.message_arrow, 11)
            sViewsWithIds.put(ViewIds.cl_content, 12)
            sViewsWithIds.put(ViewIds.barrier2, 13)
            sViewsWithIds.put(ViewIds.cl_misatro, 14)
            sViewsWithIds.put(ViewIds.barrier_ind, 15)
        }
    }
}
