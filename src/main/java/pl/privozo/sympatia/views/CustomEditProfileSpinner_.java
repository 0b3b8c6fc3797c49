/*
 * Adds child views to CustomEditProfileSpinner. onFinishInflate inflates the spinner layout once
 * and fires this instance's notifier. onViewChanged then binds the title and value views, shows
 * the title and optional empty text, and loads keys and values from the string-array resources
 * named by the attributes.
 */
package pl.privozo.sympatia.views;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import pl.privozo.sympatia.R;

public final class CustomEditProfileSpinner_ extends CustomEditProfileSpinner
        implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    public boolean inflated = false;

    public CustomEditProfileSpinner_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This instance's notifier is made the current one so the registration below attaches this
        // view to it, then the previous notifier is restored.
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

        // The title was read in the parent constructor, so it is available by the time the views
        // are bound.
        _titleView.setText(title);


        // Without an empty text, the value view keeps the text the layout gives it.
        if(!TextUtils.isEmpty(emptyText)){
            _valueView.setText(emptyText);
        }

        // load values and keys from the configured string-array resources
        if (keysResId != -1 && valuesResId != -1) {
            // Wrapped in an ArrayList because Arrays.asList returns a fixed-size list.
            ArrayList<String> values = new ArrayList<>(Arrays.asList(getContext().getResources().
                    getStringArray(valuesResId)));

            ArrayList<String> keys = new ArrayList<>(Arrays.asList(getContext().getResources().
                    getStringArray(keysResId)));

            setValues(values);
            setKeys(keys);
        }
    }
}
