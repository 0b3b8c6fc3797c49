/*
 * Draws a row of dot images as a page indicator and animates the highlight as it moves from one
 * dot to another. The constructor reads styled attributes into the size, spacing, scale and
 * drawable fields. Then initDots builds one ImageView per dot, up to the cap from
 * computeMaxItemCount. Each dot's view id and tag both equal its index, and setDotSelection relies
 * on this to find the new and old dots. selection holds the highlighted index between calls and is
 * passed to onSelectListener after each change.
 */
package pl.privozo.sympatia.main.bingo

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import b2.b.a.r0.bingo.Units

import pl.privozo.sympatia.R

import unnamed.ScaleUpdateListener

class DotsIndicator : LinearLayout {

    private var dotCount = 2
    private var dotWidth = Units.dpToPx(4)
    private var dotHeight = Units.dpToPx(4)
    var marginsBetweenDots = Units.dpToPx(12)
    var selectedDotScaleFactor = 10F
    var selectedDotResource = R.drawable.dots_circle_selected
    var unselectedDotResource = R.drawable.dots_circle_unselected
    var selection = 0
        private set

    var onSelectListener: ((Int) -> Unit)? = null

    /**
     * Cap on the number of dots. computeMaxItemCount replaces -1 with a value based on screen
     * width and caches it here, so the display is measured at most once.
     */
    private var maxItemCount = 20

    // -1 means the limit is derived from the screen width
    private fun computeMaxItemCount(): Int {
        if (maxItemCount != -1) {
            return maxItemCount
        }
        val displaymetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        val margins = Units.dpToPx(64)
        // Each dot takes its height plus one gap. For example, with a 1080 px wide screen, 192 px
        // of side margin and 48 px per dot, (1080 - 192) / 48 gives 18 dots.
        maxItemCount = (width - margins) / (dotHeight + marginsBetweenDots)
        return maxItemCount
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        // Attribute values override the field initializers above. When an attribute is absent, the
        // default passed here applies, so an unstyled view gets 3 dots and a 1.4 scale, and keeps
        // its initial sizes and drawables.
        val a = this.context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator, 0, 0)
        // Attribute indices within R.styleable.DotsIndicator
        dotCount = a.getInt(2, 3)
        selectedDotScaleFactor = a.getFloat(9, 1.4F)
        selectedDotResource = a.getResourceId(8, R.drawable.dots_circle_selected)
        unselectedDotResource = a.getResourceId(10, R.drawable.dots_circle_unselected)
        dotWidth = a.getDimensionPixelSize(0, dotWidth)
        dotHeight = a.getDimensionPixelSize(1, dotHeight)
        marginsBetweenDots = a.getDimensionPixelSize(7, marginsBetweenDots)
        // Dots are built only after all sizes and drawables are read, because initDots uses them
        // for each view's layout params and images.
        initDots(dotCount)
        a.recycle()
    }

    fun initDots(dotCount: Int) {
        // A count above the cap is cut down to the cap, so the extra dots are never created.
        val maxDots = if (dotCount > computeMaxItemCount()) computeMaxItemCount() else dotCount
        removeAllViews()
        for (i in 0 until maxDots) {
            val imageView = ImageView(context)
            // Id and tag both carry the index: setDotSelection looks up the new dot by id and the
            // old one by tag.
            imageView.id = i
            imageView.tag = i

            if (i == 0) {
                imageView.layoutParams = LinearLayout.LayoutParams(dotWidth, dotHeight).apply {
                    marginEnd = marginsBetweenDots
                    gravity = Gravity.CENTER_VERTICAL
                }
            } else {
                imageView.layoutParams = LinearLayout.LayoutParams(dotWidth, dotHeight).apply {
                    marginEnd = marginsBetweenDots
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            if (selection == i) {
                imageView.setImageResource(selectedDotResource)
            } else imageView.setImageResource(unselectedDotResource)

            // The dot at the current selection starts at full scale without any animation.
            if (selection == i) {
                imageView.scaleX = selectedDotScaleFactor
                imageView.scaleY = selectedDotScaleFactor
            }
            addView(imageView)
        }
        setDotSelection(selection)
    }

    fun setDotSelection(position: Int) {
        if (position == selection) return
        // Positions above the cap are ignored, and so is any position whose new or old dot view
        // cannot be found; selection stays unchanged in those cases.
        if (position > computeMaxItemCount()) return
        val newSelection = findViewById<ImageView>(position)
        val oldSelection = findViewWithTag<ImageView>(selection)
        if (newSelection == null || oldSelection == null) return
        // The two animators run at the same time: the new dot grows from 1 to the scale factor
        // while the old one shrinks back to 1.
        val scaleUp = ValueAnimator.ofFloat(1.0f, selectedDotScaleFactor)
        val scaleDown = ValueAnimator.ofFloat(selectedDotScaleFactor, 1.0f)

        scaleUp.addUpdateListener(ScaleUpdateListener(0, newSelection))
        scaleDown.addUpdateListener(ScaleUpdateListener(1, oldSelection))

        scaleUp.start()
        scaleDown.start()
        // Both animators share this listener, so it runs once at the end of each one and sets both
        // dots to their final scales, whatever value the last frame left.
        val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                newSelection.scaleX = selectedDotScaleFactor
                newSelection.scaleY = selectedDotScaleFactor
                oldSelection.scaleX = 1.0f
                oldSelection.scaleY = 1.0f
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        }
        scaleUp.addListener(animatorListener)
        scaleDown.addListener(animatorListener)

        // Drawables and selection change at once, before the animation finishes, so
        // onSelectListener receives the new index while the dots are still resizing.
        newSelection.setImageResource(selectedDotResource)
        oldSelection.setImageResource(unselectedDotResource)
        selection = newSelection.tag as Int
        onSelectListener?.invoke(selection)
    }

}
