/*
 * Click handler for a QuickActionButton. It plays a short pulse on the icon, then runs the
 * button's clickListener a little later, so the action starts while the pulse is still playing
 * rather than at once.
 */
package app.userprofile.widgets.actions;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionButton;

public final class PressAnimationListener implements View.OnClickListener {
    public final QuickActionButton button;

    @Override
    public final void onClick(View view) {
        QuickActionButton button = this.button;
        // Each step is 100 ms and they play one after another: scale to 1.2, then 0.8, then back
        // to 1.0 with overshoot, 300 ms in all. Each animator is given only an end value, so it
        // starts from the icon's current scale, and a quick second tap continues from where the
        // last one left off.
        ObjectAnimator biggerAnim = ObjectAnimator.ofPropertyValuesHolder(button.icon, PropertyValuesHolder.ofFloat("scaleX", new float[]{1.2f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.2f}));
        biggerAnim.setDuration(100);
        ObjectAnimator smallerAnim = ObjectAnimator.ofPropertyValuesHolder(button.icon, PropertyValuesHolder.ofFloat("scaleX", new float[]{0.8f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{0.8f}));
        smallerAnim.setDuration(100);
        ObjectAnimator resetAnim = ObjectAnimator.ofPropertyValuesHolder(button.icon, PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0f}));
        resetAnim.setInterpolator(new OvershootInterpolator());
        resetAnim.setDuration(100);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(biggerAnim, smallerAnim, resetAnim);
        animSet.start();
        // With no listener set, the tap only plays the animation.
        if (button.clickListener != null) {
            // new Handler() uses the current thread's Looper, which is the UI thread for a click,
            // so the listener runs there. The 250 ms delay ends before the 300 ms animation
            // finishes.
            new Handler().postDelayed(new ClickRunnable(button), 250);
        }
    }


    public PressAnimationListener(QuickActionButton widget) {
        super();
        this.button = widget;
    }
}
