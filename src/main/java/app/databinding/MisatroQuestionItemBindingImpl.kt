/*
 * Binds one chat list item showing a question with selectable answers to its views, using a bit
 * mask of dirty flags to redo only the view updates whose inputs changed. Setters and observable
 * callbacks set bits under a lock and request a rebind. executeBindings then takes and clears the
 * mask, derives texts, colours and visibilities, and applies them. Two click listeners route
 * through _internalCallbackOnClick. The first expands or collapses the answers and scrolls to
 * them, and the second asks the chat fragment to send another question.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.privozo.sympatia.R
import app.resources.drawable.ViewIds
import chat.adapter.answer.AnswerItemHolder
import chat.adapter.answer.ScrollToAnswerConsumer
import app.chat.ui.DateTimeKt.toTimeString
import pl.privozo.sympatia.messenger.di.MessengerDi
import b2.b.a.s0.click.ClickCallback
import b2.b.a.s0.click.ClickListener
import util.AnswerBinder
import com.vanniktech.emoji.EmojiTextView
import net.cachapa.expandablelayout.ExpandableLayout
import pl.privozo.sympatia.api.model.messages.Message
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Answer
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Dirty bits: 1 question, 2 canSendMisatroQuestion, 4 message, 8 showRead, 16 holder, 32
 * answered, 64 question field 3, 128 full rebind. Each mask in executeBindings is an OR of these,
 * e.g. 177 = 128|32|16|1.
 */
class MisatroQuestionItemBindingImpl : MisatroAnswerBinding, ClickCallback {
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private var mDirtyFlags: Long = -1

    companion object {
        /**
         * Maps layout view ids to slots 10 to 16 of the bindings array; the private constructor
         * reads the same slots, e.g. barrier2 goes to slot 13 and becomes the first Barrier
         * argument.
         */
        val sViewsWithIds: SparseIntArray? = {
                SparseIntArray().apply {
                    put(ViewIds.tv_read, 10)
                    put(ViewIds.iv_read_last, 11)
                    put(ViewIds.cl_content, 12)
                    put(ViewIds.barrier2, 13)
                    put(ViewIds.cl_misatro, 14)
                    put(ViewIds.barrier_ind, 15)
                    put(ViewIds.message_arrow, 16)
                }
        }()
    }

    private val mRootView: ConstraintLayout
    private val mAnswersContainer: LinearLayout
    private val mFirstClickCallback: View.OnClickListener
    private val mSecondClickCallback: View.OnClickListener

    /**
     * mapBindings walks the root and fills a 17-slot array; slots 0 to 9 come from the layout's
     * own tags and the rest from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
        root, 17, null, MisatroQuestionItemBindingImpl.sViewsWithIds))

    /**
     * The 2 is the number of observable slots, matching the registration indexes 0 (question) and
     * 1 (canSendMisatroQuestion) used by the setters and onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>?) : super(bindingComponent, root, 2, bindings!![13] as Barrier?, bindings!![15] as Barrier?, bindings!![12] as ConstraintLayout?, bindings!![14] as ConstraintLayout?, bindings!![8] as ExpandableLayout?,
        bindings!![1] as Group?, bindings!![11] as ImageView?, bindings!![4] as LinearLayout?, bindings!![16] as View?, bindings!![6] as TextView?, bindings!![2] as EmojiTextView?, bindings!![10] as TextView?, bindings!![7] as TextView?, bindings!![3] as TextView?, bindings!![5] as TextView?)
    {
        // Clears the tags that mapBindings used to locate these views.
        this.expandableLayout.setTag(null)
        this.group.setTag(null)
        this.container.setTag(null)
        this.mRootView = bindings!![0] as ConstraintLayout
        this.mRootView.setTag(null)
        this.mAnswersContainer = bindings[9] as LinearLayout
        this.mAnswersContainer.setTag(null)
        this.timeView.setTag(null)
        this.messageView.setTag(null)
        this.dateView.setTag(null)
        this.statusView.setTag(null)
        this.actionView.setTag(null)
        this.setRootTag(root)
        // listeners
        mFirstClickCallback = ClickListener(this, 1)
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick; executeBindings
        // attaches the first to timeView and the second to dateView.
        mSecondClickCallback = ClickListener(this, 2)
        // Runs last so every view field and listener is assigned before the first rebind is
        // requested.
        invalidateAll()
    }

    override fun invalidateAll() {
        // 128 is in every mask that executeBindings tests, so the next pass recomputes and
        // reapplies everything.
        synchronized(this) { mDirtyFlags = 128L; }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L; }
    }

    // variable ids of the generated BR class
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids not listed return false so the caller knows this binding has no such variable.
        when (variableId) {
            15 -> setQuestion(variable as Question?)
            5 -> setCanSendMisatroQuestion(variable as ObservableField<Boolean>?)
            13 -> setMessage(variable as Message?)
            16 -> setShowRead(variable as Boolean)
            12 -> setHolder(variable as AnswerItemHolder?)
            4 -> setAnswered(variable as Boolean)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setQuestion(question: Question?) {
        // Registering slot 0 makes property changes on the question arrive in onFieldChange with
        // localFieldId 0.
        this.updateRegistration(0, question)
        this.question = question
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setCanSendMisatroQuestion(canSendMisatroQuestion: ObservableField<Boolean>?) {
        this.updateRegistration(1, canSendMisatroQuestion)
        this.canSendMisatroQuestion = canSendMisatroQuestion
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setMessage(message: Message?) {
        // Not registered as an observable, so changes inside the message after it is set cause no
        // rebind; bit 4 only refreshes the status text.
        this.message = message
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4 }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setShowRead(showRead: Boolean) {
        this.showRead = showRead
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8 }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setHolder(holder: AnswerItemHolder?) {
        this.holder = holder
        synchronized(this) { mDirtyFlags = mDirtyFlags or 16 }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setAnswered(answered: Boolean) {
        this.answered = answered
        synchronized(this) { mDirtyFlags = mDirtyFlags or 32 }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Returns true when the change needs a rebind; other field ids are ignored.
     */
    private fun onChangeQuestion(question: Question?, fieldId: Int): Boolean {

        when (fieldId) {
             0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
            // Bit 64 appears only in masks 241 and 225, so this change rebinds just the two answer
            // lists and leaves the question text and expansion as they are.
            3 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Dispatches by registration slot; a slot other than 0 or 1 never causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeQuestion(`object` as Question?, fieldId)
            }
            1 -> {
                return onChangeCanSendMisatroQuestion(`object` as ObservableField<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeCanSendMisatroQuestion(canSendMisatroQuestion: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Source 1 is the timeView click and source 2 is the dateView click, as set in
     * executeBindings.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                holder?.let {
                    val expandableLayout = it.itemView.findViewById<ExpandableLayout>(ViewIds.expandable_layout)
                    // Read before toggle so newState is the state after the toggle.
                    val isExpanded = expandableLayout.isExpanded
                    val isAnswered = it.binding.answered
                    it.itemView.findViewById<ExpandableLayout>(ViewIds.expandable_layout).toggle(true)

                    val newState = !isExpanded
                    it.itemView.findViewById<TextView>(ViewIds.tv_expand).text = it.itemView.context.getText(it.getTextForExpandedView(newState,isAnswered))
                    // Storing the state on the question lets a later executeBindings restore the
                    // same expansion when it reads question.isExpanded.
                    it.binding.question?.isExpanded = newState
                    // Only expanding, not collapsing, scrolls the list toward the answers.
                    if(!isExpanded) {
                        val recyclerView = it.itemView.parent as RecyclerView
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            // Waits 200 ms before scrolling, and the consumer runs on the main
                            // thread because of observeOn.
                            Single.timer(200L, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ScrollToAnswerConsumer(it, layoutManager, recyclerView))
                        }
                    }
                }
            }
            2 -> {
                // Does nothing when there is no chat component or no action listener.
                MessengerDi.chatComponent?.onMessageActionListener?.let {
                    (it as ChatFragment).onSendMisatroRequested("Send another question by questioning")
                }
            }
        }
    }

    override fun executeBindings() {
        // Taking and clearing the mask under the lock means changes made during this pass set
        // fresh bits and get their own rebind.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var possibleAnswers: List<Answer>? = null
        val question = this.question
        val showRead = this.showRead
        var position: String? = null
        val canSendMisatroQuestion = this.canSendMisatroQuestion
        var validQuestion = false
        val message = this.message
        var buttonColor = 0
        var showReadIconVisibility = 0
        var selectedAnswerId: String? = null
        var questionIsExpanded = false
        var questionText: String? = null
        var expandedTextId = 0
        val holder = this.holder
        val answered = this.answered
        var notAnsweredVisibility = 0

        // 241 covers the question, holder, answered, question field 3 and full-rebind bits, the
        // only inputs for the block below.
        if ((dirtyFlags and 241L) != 0L) {
            if ((dirtyFlags and 0xa0L) != 0L) {
                if (answered) {
                    dirtyFlags = dirtyFlags or 512L
                } else {
                    dirtyFlags = dirtyFlags or 256L
                }
            }
            // With a null question the answers and selected id stay null and are passed to
            // AnswerBinder as null.
            if ((dirtyFlags and 225L) != 0L && question != null) {
                possibleAnswers = question.possibleAnswers
                selectedAnswerId = question.answerId
            }
            if ((dirtyFlags and 129L) != 0L && question != null) {
                questionText = question.text
            }
            // Also runs on a holder-only change (bit 16), e.g. mask 16 gives 16 and 177 = 16, so
            // the timeView text is rebuilt from the current expansion.
            if ((dirtyFlags and 177L) != 0L && question != null) {
                questionIsExpanded = question.isExpanded

            }
            if ((dirtyFlags and 177L) != 0L && holder != null) {
                // With a null holder expandedTextId stays 0.
                expandedTextId = holder.getTextForExpandedView(questionIsExpanded, answered)
            }
            // The default 0 equals View.VISIBLE, so the action view shows unless answered is true.
            if ((dirtyFlags and 0xa0L) != 0L) {
                if (answered) {
                    notAnsweredVisibility = View.GONE
                }
            }
        }
        if ((dirtyFlags and 132L) != 0L) {
            // The formatted message date goes to statusView below.
            position = toTimeString(message?.date)
        }
        if ((dirtyFlags and 130L) != 0L) {
            // A null field or null value unboxes to false, which disables the send button.
            validQuestion = ViewDataBinding.safeUnbox(canSendMisatroQuestion?.get())

            if ((dirtyFlags and 130L) != 0L) {
                if (validQuestion) {
                    dirtyFlags = dirtyFlags or 2048L
                } else {
                    dirtyFlags = dirtyFlags or 1024L
                }
            }
            if ((dirtyFlags and 130L) != 0L) {
                if (validQuestion) {
                    dirtyFlags = dirtyFlags or 8192L
                } else {
                    dirtyFlags = dirtyFlags or 4096L
                }
            }
            // The colour is resolved against dateView, the view it is later applied to.
            if (validQuestion) {
                buttonColor = getColorFromResource(this.dateView, R.color.blue_link)
            } else {
                buttonColor = getColorFromResource(this.dateView, R.color.tertiary_text_color)
            }
        }
        if ((dirtyFlags and 136L) != 0L) {
            if (showRead) {
                dirtyFlags = dirtyFlags or 32768L
            } else {
                dirtyFlags = dirtyFlags or 16384L
            }
            // As with notAnsweredVisibility, 0 means visible and only false hides the group.
            if (!showRead) {
                showReadIconVisibility = View.GONE
            }
        }
        if ((dirtyFlags and 129L) != 0L) {
            // Applied only for question or full-rebind changes, so a holder or answered change
            // does not reset the layout's expansion.
            this.expandableLayout.isExpanded = questionIsExpanded
            TextViewBindingAdapter.setText(this.messageView, questionText)
        }
        if ((dirtyFlags and 136L) != 0L) {
            this.group.visibility = showReadIconVisibility
        }
        if ((dirtyFlags and 225L) != 0L) {
            // The same answer data fills both containers; only the last argument differs.
            AnswerBinder.bindAnswers(this.container, answered, possibleAnswers, selectedAnswerId, true)
            AnswerBinder.bindAnswers(this.mAnswersContainer, answered, possibleAnswers, selectedAnswerId, false)
        }
        if ((dirtyFlags and 128L) != 0L) {
            // Attached only on a full rebind because the listener objects never change.
            this.timeView.setOnClickListener(this.mFirstClickCallback)
            this.dateView.setOnClickListener(this.mSecondClickCallback)
        }
        if ((dirtyFlags and 177L) != 0L) {
            // Uses the string resource id chosen by the holder from expansion and answered state.
            this.timeView.setText(expandedTextId)
        }
        if ((dirtyFlags and 130L) != 0L) {
            // Enabled state and colour move together, so a disabled button shows the tertiary text
            // colour.
            this.dateView.setEnabled(validQuestion)
            this.dateView.setTextColor(buttonColor)
        }
        if ((dirtyFlags and 132L) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, position)
        }
        if ((dirtyFlags and 0xa0L) != 0L) {
            // Bits 32 and 128 (0xa0) decide this visibility; nothing else changes it.
            this.actionView.visibility = (notAnsweredVisibility)
        }
    }
}
