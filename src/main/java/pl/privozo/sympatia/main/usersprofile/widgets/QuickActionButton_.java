/*
 * Completes QuickActionButton by inflating its child layout once and then binding the child views.
 * The constructor swaps in this view's own notifier, registers this view with it and restores the
 * previous notifier. onFinishInflate then inflates the layout and fires the notifier, which calls
 * onViewChanged. onViewChanged looks up the four child views, applies the stored icon and text,
 * and attaches the press listener.
 */
package pl.privozo.sympatia.main.usersprofile.widgets;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.userprofile.widgets.actions.PressAnimationListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import pl.privozo.sympatia.R;

public final class QuickActionButton_ extends QuickActionButton
        implements HasViews, OnViewChangedListener
{

    /**
     * This flag stops the child layout from being inflated a second time if onFinishInflate runs
     * again.
     */
    public boolean inflated = false;

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    /**
     * The current notifier is set to this view's notifier only while registering, then the previous value is put
     * back. Other views are not affected by the swap.
     */
    public QuickActionButton_(Context context, AttributeSet attrs) {
        super(context, attrs);

        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }


    @Override
    public void onViewChanged(HasViews finder) {
        icon = finder.internalFindViewById(R.id.iv_icon);
        title = finder.internalFindViewById(R.id.tv_title);
        backgroundHolder = finder.internalFindViewById(R.id.v_background_holder);
        contentHolder = finder.internalFindViewById(R.id.cl_content_holder);

        icon.setImageDrawable(iconDrawable);
        title.setText(text);
        // Clicks are handled on the content holder through a press listener that is given this
        // button.
        contentHolder.setOnClickListener(new PressAnimationListener(this));

    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a mismatch between the expected and the actual view type shows
        // up as a ClassCastException where the result is assigned.
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.profile_quick_action_button, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
