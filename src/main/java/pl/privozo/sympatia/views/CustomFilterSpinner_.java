/*
 * Adds child views to CustomFilterSpinner using the same layout as the profile spinner. The
 * constructor registers this view on its own notifier, and onFinishInflate inflates the layout
 * once and fires it. onViewChanged then stores the title and value views and shows the "choose"
 * prompt until a selection is set.
 */
package pl.privozo.sympatia.views;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import pl.privozo.sympatia.R;

public final class CustomFilterSpinner_ extends CustomFilterSpinner
        implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    public boolean inflated = false;

    public CustomFilterSpinner_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This instance's notifier is made current so the registration below attaches this view to
        // it, then the previous notifier is restored.
        OnViewChangedNotifier previousInstance = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        OnViewChangedNotifier.replaceNotifier(previousInstance);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated more than once.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.layout_custom_filter_spinner, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        TextView _titleView = viewFinder.internalFindViewById(R.id.tv_title);
        titleView = _titleView;
        TextView _valueView = viewFinder.internalFindViewById(R.id.tv_choosen);
        valueView = _valueView;
        setClickable(true);
        // Starts with the same prompt that setSelectedValues shows for an empty list, so the view
        // looks the same before and after an empty selection.
        valueView.setText(R.string.choose);

    }
}
