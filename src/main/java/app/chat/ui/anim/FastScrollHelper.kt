/*
 * Shows and hides a jump button as a RecyclerView scrolls, and scrolls the list to one end when
 * the button is tapped. The constructor hides the view, makes itself its click listener and
 * registers as a scroll listener, so creating the helper wires everything. onScrolled uses the
 * scroll direction, the view's visibility and the first or last visible item to choose between the
 * grow-in and shrink-out animations from createAnimator. scrollUp picks the target end for both
 * the scrolling and the visibility rules.
 */
package app.chat.ui.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FastScrollHelper(@JvmField val recyclerView: RecyclerView,
                       @JvmField val view: View,
                       private val scrollUp: Boolean) : RecyclerView.OnScrollListener(), View.OnClickListener {

    /**
     * When false, onScrolled leaves the button as it is, but taps still scroll.
     */
    var enabled: Boolean = true

    /**
     * Distance in items beyond which a tap jumps before smooth-scrolling, so the smooth part
     * covers about this many items.
     */
    private val threshold = 60

    init {
        // The view starts shrunk and transparent so the first show grows it from nothing;
        // visibility must be set to VISIBLE before that animation so isShown reports true.
        view.scaleX = 0.0f
        view.scaleY = 0.0f
        view.alpha = 0.0f
        view.visibility = View.INVISIBLE
        view.setOnClickListener(this)

        recyclerView.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        Log.v("FastScrollHelper", "dy: $dy")
        if (enabled) {
            if (scrollUp) {
                val isFabShown = isShown()

                val layoutManager = this.recyclerView.layoutManager as LinearLayoutManager
                val pos = layoutManager.findFirstVisibleItemPosition()

                // dy > 0 moves toward later items, away from the top target; the third case hides
                // the button once item 0 is in view.
                if (dy > 0 && isFabShown) {
                    hide()
                    Log.v("FastScrollHelper", "hide 1")
                } else if (dy < 0 && !isFabShown && pos != 0) {
                    view.visibility = View.VISIBLE
                    createAnimator(1.0f).start()
                    Log.v("FastScrollHelper", "show")
                } else if (dy < 0 && isFabShown && pos == 0) {
                    hide()
                    Log.v("FastScrollHelper", "hide 2")
                }
            } else {
                val isFabShown = isShown()

                val layoutManager = this.recyclerView.layoutManager as LinearLayoutManager
                val pos = layoutManager.findLastVisibleItemPosition()

                // Index of the last item, or 0 with no adapter; with 10 items the button hides
                // once item 9 is the last visible.
                val totalItems = recyclerView.adapter?.let {
                    it.itemCount - 1
                } ?: 0

                if (dy < 0 && isFabShown) {
                    hide()
                    Log.v("FastScrollHelper", "hide 1")
                } else if (dy > 0 && !isFabShown && pos != totalItems) {
                    view.visibility = View.VISIBLE
                    createAnimator(1.0f).start()
                    Log.v("FastScrollHelper", "show")
                } else if (dy > 0 && isFabShown && pos == totalItems) {
                    hide()
                    Log.v("FastScrollHelper", "hide 2")
                }
            }
        }
    }

    override fun onClick(view: View?) {
        if (scrollUp) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val pos = layoutManager.findFirstVisibleItemPosition()

            // far away: jump near the target first, then smooth-scroll the rest
            if (pos > threshold) {
                // With item 150 first visible, the list jumps to 60, and 20 ms later it
                // smooth-scrolls to 0 through a Handler on the current thread's Looper.
                recyclerView.scrollToPosition(threshold)
                Handler().postDelayed({
                    recyclerView.smoothScrollToPosition(0)
                }, 20)
            } else {
                recyclerView.smoothScrollToPosition(0)
            }
        } else {
            val adapter = this.recyclerView.adapter
            val lastPosition = adapter?.itemCount ?: 0

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Items past the last visible one: with 200 items and item 100 last visible this is
            // 100, so the list jumps to 140 and then smooth-scrolls to 199.
            val pos = lastPosition - layoutManager.findLastVisibleItemPosition()

            if (pos > threshold) {
                recyclerView.scrollToPosition(lastPosition - threshold)
                Handler().postDelayed({ recyclerView.smoothScrollToPosition(lastPosition - 1) }, 20)
            } else {
                recyclerView.smoothScrollToPosition(lastPosition - 1)
            }
        }
    }

    /**
     * Plays alpha and both scales together over 200 ms toward one target value; show passes 1.0
     * and hide passes 0.01.
     */
    private fun createAnimator(alpha: Float): AnimatorSet {
        val animatorList = ArrayList<Animator>()

        animatorList.add(ObjectAnimator.ofFloat(view, View.ALPHA, alpha))
        animatorList.add(ObjectAnimator.ofFloat(view, View.SCALE_X, alpha))
        animatorList.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, alpha))

        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        animatorSet.playTogether(animatorList)
        return animatorSet
    }

    fun hide() {
        val animatorSet = createAnimator(0.01f)
        animatorSet.addListener(HideOnAnimationEndListener(this))
        animatorSet.start()
    }

    /**
     * View.isShown reflects the visibility of the view and its ancestors, not alpha or scale, so a
     * shrunk view still counts as shown.
     */
    fun isShown(): Boolean {
        return view.isShown
    }
}
