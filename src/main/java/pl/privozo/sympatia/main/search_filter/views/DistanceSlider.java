/*
 * Base of a five-stop distance picker: a selector circle inside a wrapper that slides between five
 * wrapper views along a divider line, with scale-up, move and scale-back animations and a listener
 * that is told the chosen stop's value. Colour and text style are read from XML attributes in the
 * constructor. The view fields and the wrappers and points arrays are null here and must be
 * assigned before selectWrapper, applyColors or the animators are used. A stop's value is read
 * from the tag of its wrapper's first child, which must be an Integer.
 */
package pl.privozo.sympatia.main.search_filter.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;


import pl.privozo.sympatia.R;

public class DistanceSlider extends ConstraintLayout {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The circle that the enlarge and reset animators scale; its wrapper, selectorWrapper, is what
     * moves.
     */
    public View selectorView;

    /**
     * Gap between the selector wrapper's x and the touch's raw x at touch-down, added back during
     * a drag so the selector keeps its position under the finger instead of jumping.
     */
    public float dragOffset;

    public View point1;

    public View point2;

    public View point3;

    public View point4;

    public View point5;

    public View selectorWrapper;

    public View divider;

    public View wrapper1;

    public View wrapper2;

    public View wrapper3;

    public View wrapper4;

    public View wrapper5;

    /**
     * Same order as points, so index i in both arrays refers to the same stop.
     */
    public View[] wrappers;

    public View[] points;

    /**
     * Resolved colour value, not a resource id, applied to the divider and to every circle.
     */
    public int color;

    public int textStyle;

    public DistanceSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indexes passed to ta are positions in R.styleable.DistanceSlider. The TypedArray is recycled
        // even if reading throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DistanceSlider, 0, 0);
        try {
            color = ContextCompat.getColor(context, ta.getResourceId(1, R.color.primaryButtonColor));
            textStyle = ta.getResourceId(0, R.style.SearchSectionValue);
        } finally {
            ta.recycle();
        }
    }

    public interface OnIndicatorPositionChangeListener {

        void onIndicatorPositionChange(int value);
    }

    /**
     * Returns both axes to scale 1 over 200 ms, undoing createEnlargeAnimator after a move.
     */
    public final Animator createResetScaleAnimator() {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(selectorView,
                "scaleX", 1f).setDuration(200);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(selectorView,
                "scaleY", 1f).setDuration(200);
        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.playTogether(scaleDownX, scaleDownY);
        return scaleDown;
    }

    /**
     * Scales the selector to 1.4 on both axes over 200 ms.
     */
    public final Animator createEnlargeAnimator() {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(selectorView,
                "scaleX", 1.4f).setDuration(200);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(selectorView,
                "scaleY", 1.4f).setDuration(200);
        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.playTogether(scaleDownX, scaleDownY);
        return scaleDown;
    }

    /**
     * Centres the selector wrapper on the target. Example: target at x 100 with width 60 and
     * wrapper width 40 gives 100 + 30 - 20 = 110. Widths are ints, so each half is truncated
     * before the float addition. Overshoot tension 1.3 lets the wrapper pass the stop slightly and
     * settle back.
     */
    public final Animator createMoveToAnimator(View target, long duration) {
        float moveTo = target.getX() + target.getWidth() / 2 - selectorWrapper.getWidth() / 2;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(selectorWrapper, "x", moveTo).setDuration(duration);
        objectAnimator.setInterpolator(new OvershootInterpolator(1.3f));
        return objectAnimator;
    }

    /**
     * Enlarge, a 500 ms move and reset run one after another; the animation plays whether or not
     * animate is true, which only decides whether the listener hears the new value.
     */
    public final void selectWrapper(FrameLayout selectedFrameLayout, boolean animate) {
        Animator scaleUpAnimator = createEnlargeAnimator();
        Animator moveToSelectedItem = createMoveToAnimator(selectedFrameLayout, 500);
        Animator resetScaleAnimator = createResetScaleAnimator();
        resetScaleAnimator.setStartDelay(30);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(scaleUpAnimator, moveToSelectedItem, resetScaleAnimator);
        animatorSet.start();

        if (animate) {
            // The first child's tag is unboxed from Integer, so a null tag throws here.
            View child = selectedFrameLayout.getChildAt(0);
            OnIndicatorPositionChangeListener listener = getOnIndicatorPositionChangeListener();
            if (listener != null) {
                listener.onIndicatorPositionChange((Integer) child.getTag());
            }
        }
    }

    public void applyColors() {
        // Each point and the selector get their own tinted drawable instance as background.
        divider.setBackgroundColor(color);
        for (View point : points) {
            ViewCompat.setBackground(point, createTintedCircle());
        }
        ViewCompat.setBackground(selectorView, createTintedCircle());
    }

    /**
     * mutate() gives this drawable its own state, so recolouring it does not change other users of
     * the same circle resource. Only ShapeDrawable and GradientDrawable are tinted; other types
     * are returned uncoloured, and a missing resource returns null.
     */
    private Drawable createTintedCircle() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.circle);
        if (drawable != null) {
            drawable = drawable.mutate();
        }
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        }
        return drawable;
    }

    public OnIndicatorPositionChangeListener getOnIndicatorPositionChangeListener() {
        return listener;
    }

    public OnIndicatorPositionChangeListener listener;

    /**
     * Fires for this view or any ancestor becoming visible, reapplying colours each time.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            applyColors();
        }
    }

    public void setOnIndicatorPositionChangeListener(OnIndicatorPositionChangeListener listener) {
        this.listener = listener;
    }
}
