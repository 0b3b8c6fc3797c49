/*
 * Moves a QuickActionLayout in response to snackbars and a NestedScrollView inside a
 * CoordinatorLayout. When a snackbar changes, the layout is lifted by the snackbar's visible
 * height. When the scroll view's position changes, handleScroll animates the button labels out or
 * in close to the starting position. Further away it slides the layout by half the distance moved,
 * kept between 0 and the layout's height. Nested scroll events slide it by half the consumed
 * distance. Calls share initialScrollY, captured from the first nonzero dependency position, and
 * lastScrollY, the position seen by the previous call.
 */
package pl.privozo.sympatia.main.usersprofile.behaviour;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.userprofile.widgets.actions.HideOnAnimationEndListener;
import app.userprofile.widgets.actions.ShowOnAnimationStartListener;

import com.google.android.material.snackbar.Snackbar;

import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionButton;
import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionLayout;

public class QuickActionBackgroundScrollBehaviour extends CoordinatorLayout.Behavior<QuickActionLayout> {

    private static final String TAG = "QuickActionBackgroundScrollBehaviour";
    /**
     * Float.MAX_VALUE until the start position is captured, then the dependency's y from the
     * previous handleScroll call.
     */
    public float lastScrollY = Float.MAX_VALUE;
    /**
     * Zero means not yet captured, so a dependency sitting at y = 0 never starts the tracking.
     */
    public float initialScrollY = 0f;

    public QuickActionBackgroundScrollBehaviour() {
        super();
    }

    public QuickActionBackgroundScrollBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDependentViewRemoved() {
    }

    public final void logScrollState(View dependency, QuickActionLayout child) {
        Log.v(TAG, "last scroll: " + lastScrollY);
        Log.v(TAG, "initial scrollview position: " + initialScrollY);
        Log.v(TAG, "QAL translation y: " + child.getTranslationY() + ", height: " + child.getHeight());
        Log.v(TAG, "Dependancy y: " + dependency.getY());
    }


    public final boolean resetLayoutPosition(QuickActionLayout child, View dependency) {
        child.clearAnimation();
        // As a snackbar slides in, its translation falls from its height to 0, so the result goes
        // from 0 to -height. For example, height 120 and translation 40 give -80. min keeps the
        // layout from ever being pushed below its place.
        float translationYVal = Math.min(0f, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationYVal);
        return true;
    }

    public final boolean handleScroll(QuickActionLayout child, View dependency) {
        // The first nonzero position is only recorded, and false reports that the child was not
        // changed.
        if (initialScrollY == 0f) {
            if (dependency.getY() != 0) {
                lastScrollY = dependency.getY();
                initialScrollY = dependency.getY();
            }
            return false;
        }

        boolean handled = false;

        // The near zone is a 200 px band around the captured start, measured with the previous
        // position.
        boolean scrollNearInitialPos = Math.abs(initialScrollY - lastScrollY) < 200f;


        if (scrollNearInitialPos) {
            // Labels hide once the distance exceeds 90 px; for example, initial 800 and last 700
            // give 1.0.
            float changeValue = (Math.abs(initialScrollY - lastScrollY)) / 100f;
            Log.v(TAG, "Label changeValue: " + changeValue);
            // lastScrollY greater than the current y means the dependency has moved up since the
            // last call.
            if (lastScrollY > dependency.getY() && changeValue > 0.9) {

                for(int i = 0; i < child.getChildCount(); i++) {
                    View view = child.getChildAt(i);
                    if(view instanceof QuickActionButton) {
                        QuickActionButton quickActionButton = ((QuickActionButton) view);
                        // Only labels that are still visible are animated, so repeated scroll
                        // events do not restart the animation.
                        if (quickActionButton.title.getVisibility() == View.VISIBLE) {
                            // Icon and background slide down by the label's height while the label
                            // fades, over 100 ms together.
                            int iconHeight = quickActionButton.title.getHeight();
                            ObjectAnimator hideAnim = ObjectAnimator.ofFloat(quickActionButton.title, "alpha", 0F)
                                    .setDuration(100);
                            hideAnim.addListener(new HideOnAnimationEndListener(quickActionButton));
                            AnimatorSet animatorSet = new AnimatorSet();
                            ObjectAnimator backgroundAnimator = ObjectAnimator.ofPropertyValuesHolder(
                                    quickActionButton.backgroundHolder, PropertyValuesHolder.ofFloat("translationY", 0f, iconHeight)).setDuration(100);
                            ObjectAnimator iconAnimator = ObjectAnimator.ofPropertyValuesHolder(
                                    quickActionButton.icon, PropertyValuesHolder.ofFloat("translationY", 0f, iconHeight)).setDuration(100);
                            animatorSet.playTogether(
                                    hideAnim,
                                    backgroundAnimator,
                                    iconAnimator
                            );
                            animatorSet.start();
                        }
                    }
                }
                child.invalidate();
                child.requestLayout();
            } else {
                for(int i = 0; i < child.getChildCount(); i++) {
                    View view = child.getChildAt(i);
                    if(view instanceof QuickActionButton) {
                        QuickActionButton quickActionButton = ((QuickActionButton) view);
                        // This is the reverse path: hidden labels fade in while icon and
                        // background slide back up from the label's height to 0.
                        if(quickActionButton.title.getVisibility() != View.VISIBLE) {
                            int iconHeight = quickActionButton.title.getHeight();
                            ObjectAnimator showAnim = ObjectAnimator.ofFloat(quickActionButton.title, "alpha", 1F)
                                    .setDuration(100);
                            showAnim.addListener(new ShowOnAnimationStartListener(quickActionButton));
                            AnimatorSet animatorSet = new AnimatorSet();
                            ObjectAnimator backgroundAnimator = ObjectAnimator.ofPropertyValuesHolder(
                                    quickActionButton.backgroundHolder, PropertyValuesHolder.ofFloat("translationY", iconHeight, 0f)).setDuration(100);
                            ObjectAnimator iconAnimator = ObjectAnimator.ofPropertyValuesHolder(
                                    quickActionButton.icon, PropertyValuesHolder.ofFloat("translationY", iconHeight, 0f)).setDuration(100);
                            animatorSet.playTogether(
                                    showAnim,
                                    backgroundAnimator,
                                    iconAnimator
                            );
                            animatorSet.start();
                        }
                    }
                }
                child.invalidate();
                child.requestLayout();
            }
            handled = true;
        } else if (lastScrollY > dependency.getY() && child.getTranslationY() < child.getHeight()) {
            logScrollState(dependency, child);

            float translationValue = (initialScrollY - dependency.getY() - 200f) / 2;
            child.setTranslationY(translationValue > child.getHeight() ? child.getHeight() : translationValue);
            Log.v(TAG, "translation value: " + translationValue);
            handled = true;
        } else if (lastScrollY < dependency.getY() && child.getTranslationY() > 0f) {
            logScrollState(dependency, child);
            float translationValue = child.getTranslationY() - ((dependency.getY() - lastScrollY) / 2);
            child.setTranslationY(translationValue < 0f ? 0 : translationValue);
            Log.v(TAG, "translation value: " + translationValue);
            handled = true;
        }
        // Stored for the next call, whatever branch ran.
        lastScrollY = dependency.getY();

        return handled;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, QuickActionLayout child, View dependency) {
        return layoutDependsOn(dependency);
    }

    public boolean layoutDependsOn(View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout || dependency instanceof androidx.core.widget.NestedScrollView;
    }

    public void onNestedScroll(QuickActionLayout child, View dependency, int dyConsumed) {
        if(dependency instanceof androidx.core.widget.NestedScrollView) {
            // diff is the distance left to scroll to the bottom. For example, content 2000,
            // viewport 1500 and offset 400 give 100.
            float diff = ((androidx.core.widget.NestedScrollView) dependency).getChildAt(0).getHeight()
                    - (((androidx.core.widget.NestedScrollView) dependency).getHeight() + ((androidx.core.widget.NestedScrollView) dependency).computeVerticalScrollOffset());

            // Close to the bottom while scrolling down, the translation equals the remaining
            // distance, so it reaches 0 at the bottom; the return skips the general step.
            if(diff <= child.getHeight() && dyConsumed > 0) {
                child.setTranslationY(diff);
                return;
            }
        }
        if (dyConsumed > 0 && child.getTranslationY() <= child.getHeight()) {
            // The integer division truncates toward zero: dyConsumed 5 adds 2, and 1 or -1 adds
            // nothing.
            float translation = child.getTranslationY() + (dyConsumed / 2);
            translation = translation > child.getHeight() ? child.getHeight() : translation;
            child.setTranslationY(translation);
        } else if (dyConsumed < 0 && child.getTranslationY() > 0f) {
            float translation = child.getTranslationY() + (dyConsumed / 2);

            translation = translation < 0f ? 0 : translation;
            child.setTranslationY(translation);
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, QuickActionLayout child, View dependency) {
        // Snackbars are checked first; any other dependency type reports no change.
        if (dependency instanceof Snackbar.SnackbarLayout) {
            return resetLayoutPosition(child, dependency);
        } else if (dependency instanceof androidx.core.widget.NestedScrollView) {
            return handleScroll(child, dependency);
        } else {
            return false;
        }
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, QuickActionLayout child, View dependency) {
        onDependentViewRemoved();
    }

    /**
     * Every nested scroll is accepted whatever its axes; a purely horizontal one has dyConsumed 0
     * and moves nothing.
     */
    public boolean onStartNestedScroll() {
        return true;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, QuickActionLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Only the vertical consumed distance is used, with the scroll target standing in as the
        // dependency.
        onNestedScroll(child, target, dyConsumed);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull QuickActionLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return onStartNestedScroll();
    }
}
