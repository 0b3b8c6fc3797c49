/*
 * Subclass of DistanceSlider that inflates its layout on the first onFinishInflate, binds the
 * slider's views and wires taps and drags to move the selector. The constructor registers itself
 * on its own OnViewChangedNotifier by swapping it in and back out; onFinishInflate inflates
 * distance_slider into this view and notifies it, which calls onViewChanged. onViewChanged assigns
 * the view fields, builds the wrappers and points arrays, tags the five points with 0, 10, 20, 50
 * and 100, installs a logging listener, colours the views and applies the text style. Tapping a
 * wrapper selects it with the full animation; dragging moves the selector freely and, on release,
 * snaps it to a stop and reports that wrapper's value.
 */
package pl.privozo.sympatia.main.search_filter.views;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import pl.privozo.sympatia.R;

public final class DistanceSlider_
        extends DistanceSlider
        implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout a second time if onFinishInflate is called again.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DistanceSlider_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // registerOnViewChangedListener attaches to whichever notifier is current, so this view's
        // notifier is swapped in just long enough to register and the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // A repeated call only runs the superclass callback.
        if (alreadyInflated_) {
            super.onFinishInflate();
            return;
        } else {
            alreadyInflated_ = true;
        }
        // Children are added to this view, and views are bound before super.onFinishInflate runs.
        inflate(getContext(), R.layout.distance_slider, this);
        onViewChangedNotifier_.notifyViewChanged(this);
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The drag handler and the code after the listeners use wrapper1, wrapper2, wrapper5,
        // selectorWrapper and point1 to point5 without null checks, so the layout must contain
        // them.
        selectorView = hasViews.internalFindViewById(R.id.vSelector);
        point1 = hasViews.internalFindViewById(R.id.point1);
        point2 = hasViews.internalFindViewById(R.id.point2);
        point3 = hasViews.internalFindViewById(R.id.point3);
        point4 = hasViews.internalFindViewById(R.id.point4);
        point5 = hasViews.internalFindViewById(R.id.point5);
        selectorWrapper = hasViews.internalFindViewById(R.id.fl_selector_wrapper);
        divider = hasViews.internalFindViewById(R.id.v_line);
        wrapper1 = hasViews.internalFindViewById(R.id.fl_wrapper1);
        wrapper2 = hasViews.internalFindViewById(R.id.fl_wrapper2);
        wrapper3 = hasViews.internalFindViewById(R.id.fl_wrapper3);
        wrapper4 = hasViews.internalFindViewById(R.id.fl_wrapper4);
        wrapper5 = hasViews.internalFindViewById(R.id.fl_wrapper5);
        // The click handlers cast the clicked view, so each wrapper must be a FrameLayout.
        if (wrapper1!= null) {
            wrapper1 .setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            DistanceSlider_.this.selectWrapper(((android.widget.FrameLayout)(view)), true);
                        }

                    }
            );
        }
        if (wrapper2!= null) {
            wrapper2 .setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            DistanceSlider_.this.selectWrapper(((FrameLayout) (view)), true);
                        }

                    }
            );
        }
        if (wrapper3!= null) {
            wrapper3 .setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            DistanceSlider_.this.selectWrapper(((FrameLayout) (view)), true);
                        }

                    }
            );
        }
        if (wrapper4!= null) {
            wrapper4 .setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            DistanceSlider_.this.selectWrapper(((android.widget.FrameLayout)(view)), true);
                        }

                    }
            );
        }
        if (wrapper5!= null) {
            wrapper5 .setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            DistanceSlider_.this.selectWrapper(((android.widget.FrameLayout)(view)), true);
                        }

                    }
            );
        }
        if (selectorWrapper!= null) {
            // Returning true consumes every event, so the selector wrapper receives the whole
            // gesture through MOVE and UP.
            selectorWrapper .setOnTouchListener(
                    new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            Log.v(DistanceSlider.class.getName(), "motion action: " + event.getAction());
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN: {
                                    // Both values are in screen coordinates relative to the
                                    // wrapper's left edge, so x plus this offset keeps the grab
                                    // point under the finger.
                                    dragOffset = view.getX() - event.getRawX();
                                    Animator scaleUpAnimator = createEnlargeAnimator();
                                    scaleUpAnimator.start();
                                    // Keeps parents such as a scrolling container from taking over
                                    // the drag; released again on UP or CANCEL.
                                    requestDisallowInterceptTouchEvent(true);
                                    break;
                                }
                                case MotionEvent.ACTION_MOVE: {
                                    float x = event.getRawX() + dragOffset;
                                    // Positions on or beyond these bounds are ignored, not
                                    // clamped, so the selector stays where it last was. Example:
                                    // wrapper1 at 20, wrapper5 at 400 and selector width 40 allow
                                    // x strictly between 10 and 390.
                                    float firstItemPosition = wrapper1.getX() - selectorWrapper.getWidth() / 4;
                                    float lastItemPosition = wrapper5.getX() - selectorWrapper.getWidth() / 4;
                                    if (x > firstItemPosition && x < lastItemPosition) {
                                        // A zero-duration animation places the wrapper
                                        // immediately.
                                        selectorWrapper.animate().x(x).setDuration(0).start();
                                    }
                                }
                                break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL: {
                                    // The selector's centre at release: its left edge plus half
                                    // its width.
                                    float x = event.getRawX() + dragOffset + selectorWrapper.getWidth() / 2;
                                    // One catch radius for every stop: half a wrapper width plus
                                    // half the gap between the first two wrappers. Example: width
                                    // 40, wrapper1 at 0 and wrapper2 at 100 give 20 + 50 = 70, so
                                    // a wrapper at x 200 catches centres from 130 to 270, measured
                                    // from its left edge.
                                    float defaultScopeDistance = wrapper1.getWidth() / 2 + (wrapper2.getX() - wrapper1.getX()) / 2;

                                    // Catch ranges may overlap, and the first wrapper in array
                                    // order wins. If none matches, the centre is past an end stop,
                                    // and the selector snaps to that stop.
                                    boolean snapped = false;
                                    for (View wrapper : wrappers) {
                                        float minX = wrapper.getX() - defaultScopeDistance;
                                        float maxX = wrapper.getX() + defaultScopeDistance;
                                        if (x >= minX && x <= maxX) {
                                            // A 200 ms move with no enlarge step, since the
                                            // selector was already enlarged on ACTION_DOWN.
                                            Animator moveToItem = createMoveToAnimator(wrapper, 200);
                                            Animator resetScaleAnimator = createResetScaleAnimator();
                                            resetScaleAnimator.setStartDelay(30);

                                            AnimatorSet animatorSet = new AnimatorSet();
                                            animatorSet.playSequentially(moveToItem, resetScaleAnimator);
                                            animatorSet.start();
                                            View child = ((ViewGroup) wrapper).getChildAt(0);
                                            OnIndicatorPositionChangeListener listener = getOnIndicatorPositionChangeListener();
                                            if (listener != null) {
                                                listener.onIndicatorPositionChange((Integer) child.getTag());
                                            }

                                            snapped = true;
                                            break;
                                        }
                                    }

                                    if (!snapped) {
                                        // Beyond an end: a centre left of wrapper1 goes to
                                        // wrapper1, anything else to wrapper5, using
                                        // selectWrapper's longer sequence that enlarges again
                                        // first.
                                        DistanceSlider_.this.selectWrapper(((android.widget.FrameLayout)(x < wrapper1.getX() ? wrapper1 : wrapper5)), true);
                                    }
                                    // Reached only on UP or CANCEL, giving interception back to
                                    // parents.
                                    requestDisallowInterceptTouchEvent(false);
                                }
                            }
                            return true;
                        }

                    }
            );
        }
        // Order here sets which wrapper wins an overlapping catch range on release and pairs each
        // wrapper with the point at the same index.
        wrappers = new View[]{
                wrapper1,
                wrapper2,
                wrapper3,
                wrapper4,
                wrapper5
        };

        points = new View[]{
                point1,
                point2,
                point3,
                point4,
                point5
        };

        // Stored as Integer tags; the click and release handlers read tags from each wrapper's
        // first child and unbox them as Integer.
        point1.setTag(0);
        point2.setTag(10);
        point3.setTag(20);
        point4.setTag(50);
        point5.setTag(100);
        // Only logs. A listener set by a caller before inflation is replaced here; one set
        // afterwards replaces this one.
        setOnIndicatorPositionChangeListener(new OnIndicatorPositionChangeListener() {
            @Override
            public void onIndicatorPositionChange(int value) {
                Log.d(DistanceSlider.class.getSimpleName(), "Position changed: " + value);
            }
        });
        // Runs after points is built, which applyColors iterates.
        applyColors();
        // Only direct TextView children of this layout get the style; TextViews nested inside
        // wrappers are not reached.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView)getChildAt(i)).setTextAppearance(getContext(), textStyle);
            }
        }
    }

}
