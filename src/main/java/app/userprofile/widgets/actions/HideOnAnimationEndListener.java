/*
 * Animator listener that sets the button's title to INVISIBLE when the animation ends. INVISIBLE,
 * unlike GONE, keeps the title's layout space, so the surrounding layout does not shift.
 */
package app.userprofile.widgets.actions;

import android.animation.Animator;
import android.view.View;

import android.animation.AnimatorListenerAdapter;
import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionButton;

public class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    public final QuickActionButton button;

    public HideOnAnimationEndListener(QuickActionButton widget) {
        this.button = widget;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        button.title.setVisibility(View.INVISIBLE);
    }
}
