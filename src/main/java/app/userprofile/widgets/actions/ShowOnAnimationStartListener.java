/*
 * Animator listener that sets the button's title to VISIBLE as soon as the animation starts, so
 * the title shows for the whole run. It undoes the INVISIBLE state that HideOnAnimationEndListener
 * sets.
 */
package app.userprofile.widgets.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionButton;

public class ShowOnAnimationStartListener extends AnimatorListenerAdapter {

    public final QuickActionButton button;

    public ShowOnAnimationStartListener(QuickActionButton widget) {
        this.button = widget;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        button.title.setVisibility(View.VISIBLE);
    }
}
