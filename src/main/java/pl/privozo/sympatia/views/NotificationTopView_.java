/*
 * Wires NotificationTopView to its layout through the AndroidAnnotations view-change notifier. The
 * constructor registers this view as a listener on its own notifier. When inflation finishes,
 * notification_view is inflated into it once and the notifier calls onViewChanged, which looks up
 * the title and text views. Until onFinishInflate runs, titleView and textView stay null.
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

public final class NotificationTopView_ extends NotificationTopView implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout a second time if onFinishInflate runs again.
     */
    public boolean viewInflated = false;

    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    public NotificationTopView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.notification_view, this);
            // Notifies only after inflating, so the lookups in onViewChanged find the children.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a view of another type fails with ClassCastException where the result is
        // assigned.
        return (T) findViewById(id);
    }

    // registers this view with its own notifier, then restores the previous one
    private void initialize() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = (TextView) hasViews.internalFindViewById(R.id.tv_account_title);
        textView = (TextView) hasViews.internalFindViewById(R.id.tv_account_text);
    }
}
