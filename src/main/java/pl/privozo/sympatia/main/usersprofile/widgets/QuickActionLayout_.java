/*
 * Inflates the quick-action layout into this view the first time XML inflation finishes. It then
 * fires this view's notifier with the view itself as the finder, so lookups through
 * internalFindViewById search the new children.
 */
package pl.privozo.sympatia.main.usersprofile.widgets;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import pl.privozo.sympatia.R;

public final class QuickActionLayout_ extends QuickActionLayout
    implements HasViews
{

    public boolean inflated = false;

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();


    public QuickActionLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);

        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the caller's expected view type must match the view that is
        // found.
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The inflated flag keeps the child inflation to a single run, and that run happens before
        // the parent's onFinishInflate.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.profile_quick_action_layout, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
